/*
 * Reports the tracked dependency when a newer release is known and differs in major or minor
 * version. The constructor looks up the latest version once from ActualVersionProvider. Each
 * dependency string is then parsed, matched by group and artifact and compared against it, and an
 * outdated one produces one report naming the version to update to.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ide.common.repository.GradleCoordinate;
import com.android.ide.common.repository.GradleVersion;
import com.android.tools.lint.detector.api.GradleContext;
import com.android.tools.lint.detector.api.Issue;
import com.android.tools.lint.detector.api.Location;
import com.yandex.mobileads.lint.base.version.ActualVersionProvider;

public class OutdatedVersionChecker implements VersionChecker {
    @NonNull
    private final Issue mVersionIssue;
    @NonNull
    private final DependencyParser mDependencyParser;
    @NonNull
    private final DependencyMatcher mDependencyMatcher;
    @NonNull
    private final OutdatedVersionIssueMessageComposer mMessageComposer;
    @Nullable
    private final GradleVersion mActualVersion;
    @NonNull
    private final MobileAdsVersionOutdatedValidator mVersionOutdatedValidator;

    public OutdatedVersionChecker(@NonNull String groupId, @NonNull String artifactId,
            @NonNull ActualVersionProvider actualVersionProvider, @NonNull Issue versionIssue) {
        mVersionIssue = versionIssue;
        mDependencyMatcher = new DependencyMatcher(groupId, artifactId);
        // This may be null. The lookup is not retried, so a null here makes every later check skip
        // for this checker's lifetime.
        mActualVersion = actualVersionProvider.getActualVersion(groupId, artifactId);
        mMessageComposer = new OutdatedVersionIssueMessageComposer(artifactId);
        mDependencyParser = new DependencyParser();
        mVersionOutdatedValidator = new MobileAdsVersionOutdatedValidator();
    }

    @Override
    public void checkDependencyVersion(@NonNull String dependency, @NonNull GradleContext context,
            @NonNull Object valueCookie) {
        if (context.isEnabled(mVersionIssue) && mActualVersion != null) {
            GradleCoordinate gradleDependency = mDependencyParser.parseDependency(dependency);
            // Example: declared 1.2.5 against latest 1.3.0 is a minor update and is reported;
            // declared 1.3.0 against latest 1.3.4 is not.
            if (gradleDependency != null && mDependencyMatcher.matches(gradleDependency)) {
                if (mVersionOutdatedValidator.isVersionOutdated(gradleDependency.getVersion(), mActualVersion)) {
                    Location location = context.getLocation(valueCookie);
                    // The message names the looked-up version, not the declared one.
                    String message = mMessageComposer.getOutdatedVersionErrorMessage(mActualVersion.toString());
                    context.report(mVersionIssue, location, message);
                }
            }
        }
    }
}
