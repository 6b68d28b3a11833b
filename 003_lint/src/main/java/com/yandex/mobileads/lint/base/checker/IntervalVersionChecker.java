/*
 * Reports a lint issue when one Gradle dependency string names the configured artifact and its
 * version lies outside a half-open interval. The constructor parses both bounds and builds the
 * matcher, parser and message composer once. Each dependency then goes through parse, artifact
 * match and bound comparison, and at most one report is made.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;

import com.android.ide.common.repository.GradleCoordinate;
import com.android.ide.common.repository.GradleVersion;
import com.android.tools.lint.detector.api.GradleContext;
import com.android.tools.lint.detector.api.Issue;
import com.android.tools.lint.detector.api.Location;

public class IntervalVersionChecker implements VersionChecker {

    @NonNull
    private final Issue mVersionIssue;
    @NonNull
    private final IntervalVersionIssueMessageComposer mMessageComposer;
    @NonNull
    private final DependencyMatcher mDependencyMatcher;
    @NonNull
    private final GradleVersion mMinVersion;
    @NonNull
    private final GradleVersion mMaxVersion;
    @NonNull
    private final DependencyParser mDependencyParser;

    public IntervalVersionChecker(@NonNull final String groupId,
                                  @NonNull final String artifactId,
                                  @NonNull final String minVersion,
                                  @NonNull final String maxVersion,
                                  @NonNull final Issue versionIssue) {

        mDependencyMatcher = new DependencyMatcher(groupId, artifactId);
        mMinVersion = GradleVersion.parse(minVersion);
        mMaxVersion = GradleVersion.parse(maxVersion);
        mVersionIssue = versionIssue;
        // The composer receives the raw bound strings rather than the parsed versions, so messages
        // show the bounds exactly as configured.
        mMessageComposer = new IntervalVersionIssueMessageComposer(artifactId, minVersion, maxVersion);
        mDependencyParser = new DependencyParser();
    }

    @Override
    public void checkDependencyVersion(@NonNull final String dependency,
                                       @NonNull final GradleContext context,
                                       @NonNull final Object valueCookie) {

        // When the issue is disabled for this context, the method returns before any parsing work
        // is done.
        if (!context.isEnabled(mVersionIssue)) {
            return;
        }

        final GradleCoordinate gradleDependency = mDependencyParser.parseDependency(dependency);
        final GradleVersion version = gradleDependency.getVersion();

        // A dependency on any other group or artifact is ignored, even though its version was
        // already read.
        if (!mDependencyMatcher.matches(gradleDependency)) {
            return;
        }

        // The cookie ties the report to the dependency value's position in the Gradle file.
        final Location location = context.getLocation(valueCookie);

        // Only a version string holding at least one digit is compared; a string with no digit
        // produces no report.
        if (version.toString().matches(".*[0-9].*")) {
            // The minimum is inclusive: with min 5.0.0, version 4.9.1 gives a positive result and
            // is reported, while 5.0.0 itself passes.
            if (mMinVersion.compareTo(version) > 0) {
                context.report(
                        mVersionIssue,
                        location,
                        mMessageComposer.getMinVersionErrorMessage()
                );
            } else if (mMaxVersion.compareTo(version) <= 0) {
                // The maximum is exclusive, since equality also reports: with max 6.0.0, version
                // 6.0.0 is flagged while 5.9.9 is not.
                context.report(
                        mVersionIssue,
                        location,
                        mMessageComposer.getMaxVersionErrorMessage()
                );
            }
        }

    }

}
