/*
 * Lint detector for the Gradle coordinates of the AppMetrica library. The constructor pairs the
 * group and artifact ids with the bounds and the shared Issue from AppMetricaVersionIssue in a
 * VersionChecker, and wraps that in a GradleVersionDetector. Each DSL property assignment that
 * lint reports is then passed to the wrapper.
 */
package com.yandex.mobileads.lint.base.detector;

import com.android.tools.lint.detector.api.Detector;
import com.android.tools.lint.detector.api.GradleContext;
import com.yandex.mobileads.lint.base.GradleVersionDetector;
import com.yandex.mobileads.lint.base.checker.VersionChecker;
import com.yandex.mobileads.lint.base.issue.AppMetricaVersionIssue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("UnstableApiUsage")
public class AppMetricaVersionDetector extends Detector implements Detector.GradleScanner {

    /**
     * These coordinates are passed, with the bounds, to the VersionChecker built in the
     * constructor.
     */
    private static final String APPMETRICA_GROUP_ID    = "com.yandex.android";

    private static final String APPMETRICA_ARTIFACT_ID = "mobmetricalib";

    /**
     * Built once per detector instance and reused for every callback, so all assignments reported
     * to this instance go through one checker.
     */
    @NotNull
    private final GradleVersionDetector mGradleVersionDetector;

    public AppMetricaVersionDetector() {
        // AppMetricaVersionIssue.getInstance() returns the same lazily created Issue on every
        // call, so every detector instance reports against one Issue object.
        final VersionChecker versionChecker = new VersionChecker(APPMETRICA_GROUP_ID,
                APPMETRICA_ARTIFACT_ID,
                AppMetricaVersionIssue.MIN_APPMETRICA_VERSION,
                AppMetricaVersionIssue.MAX_APPMETRICA_VERSION,
                AppMetricaVersionIssue.getInstance());
        mGradleVersionDetector = new GradleVersionDetector(versionChecker);
    }

    @Override
    public void checkDslPropertyAssignment(@NotNull GradleContext context,
                                           @NotNull String property,
                                           @NotNull String value,
                                           @NotNull String parent,
                                           @Nullable String parentParent,
                                           @NotNull Object valueCookie,
                                           @NotNull Object statementCookie) {
        // Only value, parent and valueCookie are forwarded. property, parentParent and
        // statementCookie are dropped, so the wrapper never sees which property was assigned.
        mGradleVersionDetector.checkDslPropertyAssignment(context, value, parent, valueCookie);
    }
}
