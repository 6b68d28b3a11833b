/*
 * A lint Gradle scanner that checks mobileads dependency versions through an
 * OutdatedVersionChecker. The constructor takes the coordinates from the outdated info provider
 * and pairs them with a new ActualVersionProvider and the shared outdated issue. It then wraps
 * that checker in a GradleVersionDetector, which receives every Gradle DSL assignment lint passes
 * in.
 */
package com.yandex.mobileads.lint.mobileads.outdated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.lint.detector.api.Detector;
import com.android.tools.lint.detector.api.GradleContext;
import com.yandex.mobileads.lint.base.GradleVersionDetector;
import com.yandex.mobileads.lint.base.checker.OutdatedVersionChecker;
import com.yandex.mobileads.lint.base.issue.OutdatedVersionIssueInfo;
import com.yandex.mobileads.lint.base.version.ActualVersionProvider;

public class MobileAdsOutdatedVersionDetector extends Detector implements Detector.GradleScanner {

    @NonNull
    private final GradleVersionDetector mGradleVersionDetector;

    public MobileAdsOutdatedVersionDetector() {
        MobileAdsOutdatedVersionIssueProvider issueProvider =
                MobileAdsOutdatedVersionIssueProvider.getInstance();
        // Each detector instance gets its own ActualVersionProvider; only the Issue is shared,
        // through the singleton.
        ActualVersionProvider versionProvider = new ActualVersionProvider();
        MobileAdsOutdatedIssueInfoProvider infoProvider = new MobileAdsOutdatedIssueInfoProvider();
        OutdatedVersionIssueInfo issueInfo = infoProvider.getIssueInfo();
        OutdatedVersionChecker versionChecker = new OutdatedVersionChecker(
                issueInfo.getGroupId(),
                issueInfo.getArtifactId(),
                versionProvider,
                issueProvider.getMobileAdsIssue()
        );

        // Built once per detector instance, so all scanning goes through this one wrapper and its
        // checker.
        mGradleVersionDetector = new GradleVersionDetector(versionChecker);
    }

    @Override
    public void checkDslPropertyAssignment(@NonNull final GradleContext context,
                                           @NonNull final String property,
                                           @NonNull final String value,
                                           @NonNull final String parent,
                                           @Nullable final String parentParent,
                                           @NonNull final Object valueCookie,
                                           @NonNull final Object statementCookie) {
        // Only the value, its enclosing block name and the value cookie are forwarded; property,
        // parentParent and statementCookie go unused.
        mGradleVersionDetector.checkDslPropertyAssignment(context, value, parent, valueCookie);
    }
}
