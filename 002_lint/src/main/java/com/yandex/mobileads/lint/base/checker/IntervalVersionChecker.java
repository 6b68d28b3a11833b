/*
 * Reports the tracked dependency when its declared version lies outside the range from the minimum
 * (inclusive) to the maximum (exclusive). The constructor parses both bounds once. For each
 * dependency string, the checker parses it, matches group and artifact, compares versions and
 * reports at most one issue, with wording from IntervalVersionIssueMessageComposer.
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

    public IntervalVersionChecker(@NonNull String groupId, @NonNull String artifactId,
            @NonNull String minVersion, @NonNull String maxVersion, @NonNull Issue versionIssue) {
        mDependencyMatcher = new DependencyMatcher(groupId, artifactId);
        mMinVersion = GradleVersion.parse(minVersion);
        mMaxVersion = GradleVersion.parse(maxVersion);
        mVersionIssue = versionIssue;
        mMessageComposer = new IntervalVersionIssueMessageComposer(artifactId, minVersion, maxVersion);
        mDependencyParser = new DependencyParser();
    }

    @Override
    public void checkDependencyVersion(@NonNull String dependency, @NonNull GradleContext context,
            @NonNull Object valueCookie) {
        // When the issue is disabled for this project, the check returns before parsing anything
        // and nothing is reported.
        if (context.isEnabled(mVersionIssue)) {
            GradleCoordinate gradleDependency = mDependencyParser.parseDependency(dependency);
            // matches returns false for a null parse result, so getVersion below is only reached
            // on a parsed coordinate.
            if (mDependencyMatcher.matches(gradleDependency)) {
                Location location = context.getLocation(valueCookie);
                // A positive result means the minimum exceeds the declared version: with minimum
                // 4.0.0, version 3.8.0 is reported while 4.0.0 itself passes.
                if (mMinVersion.compareTo(gradleDependency.getVersion()) > 0) {
                    context.report(mVersionIssue,
                            location,
                            mMessageComposer.getMinVersionErrorMessage()
                    );
                } else if (mMaxVersion.compareTo(gradleDependency.getVersion()) <= 0) {
                    context.report(mVersionIssue,
                            location,
                            mMessageComposer.getMaxVersionErrorMessage()
                    );
                }
            }
        }
    }
}
