/*
 * Lint check that reports a Gradle dependency whose version lies outside a configured interval.
 * The constructor parses the bounds and builds a matcher and a message composer, and
 * checkDependencyVersion parses each dependency string. If the group and artifact match, it
 * compares the version to both bounds and reports at most one issue.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;

import com.android.ide.common.repository.GradleCoordinate;
import com.android.ide.common.repository.GradleVersion;
import com.android.tools.lint.detector.api.GradleContext;
import com.android.tools.lint.detector.api.Issue;
import com.android.tools.lint.detector.api.Location;

/**
 * Holds no mutable state after construction, so each check call is independent.
 */
public class IntervalVersionChecker implements VersionChecker {
    @NonNull
    private final GradleVersion mMinVersion;
    @NonNull
    private final GradleVersion mMaxVersion;
    @NonNull
    private final Issue mVersionIssue;
    @NonNull
    private final IntervalVersionIssueMessageComposer mMessageComposer;

    @NonNull
    private final DependencyParser mDependencyParser;
    @NonNull
    private final DependencyMatcher mDependencyMatcher;

    public IntervalVersionChecker(@NonNull String groupId,
                                  @NonNull String artifactId,
                                  @NonNull String minVersion,
                                  @NonNull String maxVersion,
                                  @NonNull Issue versionIssue) {
        mDependencyMatcher = new DependencyMatcher(groupId, artifactId);
        mMinVersion = GradleVersion.parse(minVersion);
        mMaxVersion = GradleVersion.parse(maxVersion);
        mVersionIssue = versionIssue;
        mMessageComposer = new IntervalVersionIssueMessageComposer(artifactId, minVersion, maxVersion);
        mDependencyParser = new DependencyParser();
    }

    @Override
    public void checkDependencyVersion(@NonNull String dependency,
                                       @NonNull GradleContext context,
                                       @NonNull Object valueCookie) {
        // Returning before parsing skips all work when the issue is switched off in this project.
        if (!context.isEnabled(mVersionIssue)) {
            return;
        }

        GradleCoordinate gradleDependency = mDependencyParser.parseDependency(dependency);
        // Dependencies for other group or artifact ids are ignored silently.
        if (mDependencyMatcher.matches(gradleDependency)) {
            String errorMessage;
            // The location comes from the cookie, so the report points at the dependency value in
            // the build file.
            final Location location = context.getLocation(valueCookie);
            // Accepted versions lie in [min, max): min is inclusive, max is exclusive
            if (mMinVersion.compareIgnoringQualifiers(gradleDependency.getVersion()) > 0) {
                // With min 2.0.0 and max 3.0.0, version 1.9.0 makes this comparison positive and
                // gets the minimum message.
                errorMessage = mMessageComposer.getMinVersionErrorMessage();
                context.report(mVersionIssue, location, errorMessage);
            } else if (mMaxVersion.compareIgnoringQualifiers(gradleDependency.getVersion()) <= 0) {
                // With the same bounds, 3.0.0 compares equal to max, so it is reported; qualifiers
                // are ignored, so 3.0.0-alpha is reported too.
                errorMessage = mMessageComposer.getMaxVersionErrorMessage();
                context.report(mVersionIssue, location, errorMessage);
            }
        }
    }
}
