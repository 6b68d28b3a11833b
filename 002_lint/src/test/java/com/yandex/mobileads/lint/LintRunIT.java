/*
 * Runs Android Lint's command-line entry point in-process against a temporary project, then checks
 * the issue lines and the exit code it reports. For each run, runLint writes a build.gradle and a
 * hand-made lint model, then filters the text report down to its build.gradle lines. Most tests
 * use the packaged rule jar. One test uses a manifest-only jar whose registry adds the mobileads
 * range check. A version cache file in the working directory is shared between runs and is deleted
 * before each test.
 */
package com.yandex.mobileads.lint;

import static org.junit.Assert.assertEquals;

import com.android.tools.lint.Main;
import com.android.tools.lint.client.api.IssueRegistry;
import com.android.tools.lint.client.api.Vendor;
import com.android.tools.lint.detector.api.ApiKt;
import com.android.tools.lint.detector.api.Issue;
import com.yandex.mobileads.lint.base.vendor.VendorProvider;
import com.yandex.mobileads.lint.mobileads.interval.MobileAdsIntervalVersionIssueProvider;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs real Android Lint in-process on a lint model of a temporary project, with the packaged jar as its rule jar.
 */
public class LintRunIT {

    /**
     * Path of the packaged rule jar, taken from a system property that the test run must set.
     */
    private static final String RULE_JAR = System.getProperty("lint.rule.jar");
    /**
     * Relative path, so the cache file lives in the process working directory.
     */
    private static final String CACHE_FILE = "mobileads_sdk_version_cache";

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    @Before
    public void removeVersionCache() throws IOException {
        // Without this, a version cached by an earlier test would let a run skip the Maven lookup
        // that the test means to exercise.
        Files.deleteIfExists(Paths.get(CACHE_FILE));
    }

    @Test
    public void reportsMobmetricalibBelowRange() throws Exception {
        List<String> report = runLint(RULE_JAR, "AppMetricaSdkVersion",
                "implementation 'com.yandex.android:mobmetricalib:3.8.0'");

        assertEquals(List.of(
                "build.gradle:2: Error: mobmetricalib version should be above 4.0.0 [AppMetricaSdkVersion]"),
                report);
    }

    @Test
    public void reportsOutdatedMobileadsAndKeepsVersionForADay() throws Exception {
        String dependency = "implementation 'com.yandex.android:mobileads:7.0.0'";
        List<String> expected = List.of(
                "build.gradle:2: Error: mobileads version should be updated to 7.8.1 [MobileAdsSdkOutdatedVersion]");
        // The server is closed at the end of this block, so only the first lint run can reach it.
        try (StubMavenServer server = new StubMavenServer()) {
            // Points the version lookup at the local stub server.
            System.setProperty("mobileads.lint.maven.url", server.getUrl());
            assertEquals(expected, runLint(RULE_JAR, "MobileAdsSdkOutdatedVersion", dependency));
        }
        // The stand-in is stopped: the second run takes the version from the cache file.
        assertEquals(expected, runLint(RULE_JAR, "MobileAdsSdkOutdatedVersion", dependency));
    }

    @Test
    public void reportsOnlyLiteralVersionsOutsideRangeInDependencies() throws Exception {
        List<String> report = runLint(RULE_JAR, "AppMetricaSdkVersion",
                "implementation 'com.yandex.android:mobmetricalib:3.9.9'",
                "implementation 'com.yandex.android:mobmetricalib:4.0.0'",
                "implementation 'com.yandex.android:mobmetricalib:4.9.9'",
                "implementation 'com.yandex.android:mobmetricalib:5.0.0'",
                "implementation \"com.yandex.android:mobmetricalib:$metricaVersion\"",
                "implementation 'com.example:mobmetricalib:1.0.0'",
                "}",
                "ext {",
                "    oldMetrica = 'com.yandex.android:mobmetricalib:3.0.0'");

        assertEquals(List.of(
                "build.gradle:2: Error: mobmetricalib version should be above 4.0.0 [AppMetricaSdkVersion]",
                "build.gradle:5: Error: mobmetricalib version should be below 5.0.0 [AppMetricaSdkVersion]"),
                report);
    }

    @Test
    public void disabledIssueIsNotReported() throws Exception {
        // Only the outdated-version issue is enabled, so the mobmetricalib finding that the first
        // test reports stays silent here.
        List<String> report = runLint(RULE_JAR, "MobileAdsSdkOutdatedVersion",
                "implementation 'com.yandex.android:mobmetricalib:3.8.0'");

        assertEquals(Collections.emptyList(), report);
    }

    @Test
    public void callerRegistryRunsMobileadsRangeCheck() throws Exception {
        List<String> report = runLint(callerRuleJar(), "MobileAdsSdkVersion",
                "implementation 'com.yandex.android:mobileads:4.9.9'",
                "implementation 'com.yandex.android:mobileads:5.0.0'",
                "implementation 'com.yandex.android:mobileads:6.0.0'");

        assertEquals(List.of(
                "build.gradle:2: Error: mobileads version should be above 5.0.0 [MobileAdsSdkVersion]",
                "build.gradle:4: Error: mobileads version should be below 6.0.0 [MobileAdsSdkVersion]"),
                report);
    }

    /**
     * A registry of a program that uses this library: it lists the range issue that the shipped registry leaves out.
     */
    public static class CallerRegistry extends IssueRegistry {
        @Override
        public List<Issue> getIssues() {
            return List.of(MobileAdsIntervalVersionIssueProvider.getInstance().getMobileAdsIssue());
        }

        @Override
        public int getApi() {
            return ApiKt.CURRENT_API;
        }

        @Override
        public Vendor getVendor() {
            return VendorProvider.INSTANCE.createVendorInfo();
        }
    }

    /**
     * Builds a rule jar that holds no classes, only a manifest. Its Lint-Registry-v2 attribute
     * names CallerRegistry as the registry for lint to load.
     */
    private String callerRuleJar() throws IOException {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().putValue("Lint-Registry-v2", CallerRegistry.class.getName());
        Path jar = mTemp.getRoot().toPath().resolve("caller.jar");
        // Opening and closing the stream at once writes just the manifest entry.
        new JarOutputStream(new FileOutputStream(jar.toFile()), manifest).close();
        return jar.toString();
    }

    /**
     * Writes a build.gradle whose dependencies block holds the given lines, and the lint model that describes
     * the project, then returns the report's issue lines.
     */
    private List<String> runLint(String ruleJar, String checks, String... dependencyLines) throws IOException {
        // The project and its lint model go in separate fresh folders, so repeated calls within
        // one test never see each other's files.
        Path project = mTemp.newFolder().toPath();
        Files.writeString(project.resolve("build.gradle"),
                "dependencies {\n" + String.join("\n", dependencyLines) + "\n}\n");
        Files.writeString(project.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.example\"/>\n");
        Path model = mTemp.newFolder().toPath();
        // The module model points its dir at the project folder. It also turns on abortOnError and
        // declares one variant, release, which the files below describe.
        Files.writeString(model.resolve("module.xml"), "<lint-module dir=\"" + project + "\" name=\"app\" type=\"APP\""
                + " agpVersion=\"8.11.2\" buildFolder=\"" + project.resolve("build") + "\" javaSourceLevel=\"17\""
                + " compileTarget=\"android-35\"><lintOptions abortOnError=\"true\"/><variant name=\"release\"/>"
                + "</lint-module>");
        Files.writeString(model.resolve("release.xml"), "<variant name=\"release\"><buildFeatures/><sourceProviders>"
                + "<sourceProvider manifest=\"" + project.resolve("AndroidManifest.xml") + "\"/></sourceProviders>"
                + "<mainArtifact applicationId=\"com.example\"/></variant>");
        // Empty dependency and library lists, so the model needs no external artifacts.
        Files.writeString(model.resolve("release-mainArtifact-dependencies.xml"), "<dependencies/>");
        Files.writeString(model.resolve("release-mainArtifact-libraries.xml"), "<libraries/>");
        Path report = project.resolve("report.txt");

        // --exitcode makes a run with errors exit non-zero, and --check limits the run to the
        // named issue ids. The text report goes to report.txt inside the project.
        int code = new Main().run(new String[] {"--offline", "--exitcode", "--lint-rule-jars", ruleJar,
                "--check", checks, "--text", report.toString(), "--lint-model", model.toString()});

        // Keeps only the issue lines and drops the summary and any other lines lint writes.
        List<String> issues = Files.readAllLines(report).stream()
                .filter(line -> line.startsWith("build.gradle:"))
                .collect(Collectors.toList());
        // An exit code of 1 is expected exactly when issues were reported, and 0 otherwise.
        assertEquals(issues.isEmpty() ? 0 : 1, code);
        return issues;
    }
}
