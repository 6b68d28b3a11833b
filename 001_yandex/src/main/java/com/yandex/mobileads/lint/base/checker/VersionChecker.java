/*
 * Decides whether one dependency string names the configured group and artifact with a literal
 * version, and reports the lint issue when that version falls outside the half-open range from the
 * minimum (included) to the maximum (excluded). checkDependencyVersion parses through
 * DependencyParser, filters with shouldCheckDependency, then compares against GradleVersion bounds
 * parsed once in the constructor. Messages come from a VersionIssueMessageComposer built from the
 * same raw strings.
 */
package com.yandex.mobileads.lint.base.checker;

import com.android.ide.common.repository.GradleCoordinate;
import com.android.ide.common.repository.GradleVersion;
import com.android.tools.lint.detector.api.GradleContext;
import com.android.tools.lint.detector.api.Issue;
import com.android.tools.lint.detector.api.Location;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VersionChecker {

    /**
     * Versions starting with '$', such as '$sdkVersion', are interpolated expressions and are
     * skipped rather than compared.
     */
    private static final Pattern EXPRESSION_PATTERN = Pattern.compile("^\\$.+");

    @NotNull
    private final String mGroupId;
    @NotNull
    private final String mArtifactId;
    @NotNull
    private final GradleVersion mMinVersion;
    @NotNull
    private final GradleVersion mMaxVersion;
    @NotNull
    private final Issue mVersionIssue;
    @NotNull
    private final VersionIssueMessageComposer mMessageComposer;
    @NotNull
    private final DependencyParser mDependencyParser;

    public VersionChecker(@NotNull final String groupId,
                          @NotNull final String artifactId,
                          @NotNull final String minVersion,
                          @NotNull final String maxVersion,
                          @NotNull final Issue versionIssue) {
        mGroupId = groupId;
        mArtifactId = artifactId;
        mMinVersion = GradleVersion.parse(minVersion);
        mMaxVersion = GradleVersion.parse(maxVersion);
        mVersionIssue = versionIssue;
        mMessageComposer = new VersionIssueMessageComposer(artifactId, minVersion, maxVersion);
        mDependencyParser = new DependencyParser();
    }

    public void checkDependencyVersion(@NotNull final String dependency,
                                       @NotNull final GradleContext context,
                                       @NotNull final Object valueCookie) {
        // Checking isEnabled first skips parsing entirely when the issue is turned off.
        if (context.isEnabled(mVersionIssue)) {
            final GradleCoordinate gradleDependency = mDependencyParser.parseDependency(dependency);
            if (shouldCheckDependency(gradleDependency)) {
                final Location location = context.getLocation(valueCookie);
                // Example with min 2.101 and max 3.0: 2.100 gets the minimum message, 3.0 or 3.1
                // get the maximum message, and 2.101 and 2.110 pass, because only versions below
                // min or at or above max are reported.
                if (mMinVersion.compareTo(gradleDependency.getVersion()) > 0) {
                    context.report(mVersionIssue, location, mMessageComposer.getMinVersionErrorMessage());
                } else if (mMaxVersion.compareTo(gradleDependency.getVersion()) <= 0) {
                    context.report(mVersionIssue, location, mMessageComposer.getMaxVersionErrorMessage());
                }
            }
        }
    }

    public boolean shouldCheckDependency(@Nullable final GradleCoordinate dependency) {
        // The null check comes first because parsing yields null for unparseable strings; group
        // and artifact must both match exactly.
        return dependency != null
                && mGroupId.equals(dependency.getGroupId())
                && mArtifactId.equals(dependency.getArtifactId())
                && !EXPRESSION_PATTERN.matcher(dependency.getVersion().toString()).matches();
    }

}
