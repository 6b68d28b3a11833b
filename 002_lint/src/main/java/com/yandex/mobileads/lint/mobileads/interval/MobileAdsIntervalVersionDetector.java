/*
 * A lint Gradle scanner that checks mobileads dependency versions against a fixed interval. The
 * constructor builds an IntervalVersionChecker from the interval info provider's coordinates and
 * bounds plus the shared mobileads interval issue. It then wraps that checker in a
 * GradleVersionDetector, which handles every Gradle DSL assignment lint reports.
 */
package com.yandex.mobileads.lint.mobileads.interval;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.lint.detector.api.Detector;
import com.android.tools.lint.detector.api.GradleContext;
import com.yandex.mobileads.lint.base.GradleVersionDetector;
import com.yandex.mobileads.lint.base.checker.IntervalVersionChecker;
import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;

public class MobileAdsIntervalVersionDetector extends Detector implements Detector.GradleScanner {

    @NonNull
    private final GradleVersionDetector mGradleVersionDetector;

    public MobileAdsIntervalVersionDetector() {
        // Going through the singleton means every detector instance reports against the one Issue
        // the provider creates.
        MobileAdsIntervalVersionIssueProvider issueProvider =
                MobileAdsIntervalVersionIssueProvider.getInstance();
        MobileAdsIntervalIssueInfoProvider infoProvider = new MobileAdsIntervalIssueInfoProvider();
        IntervalVersionIssueInfo issueInfo = infoProvider.getIssueInfo();
        IntervalVersionChecker versionChecker = new IntervalVersionChecker(
                issueInfo.getGroupId(),
                issueInfo.getArtifactId(),
                issueInfo.getMinVersion(),
                issueInfo.getMaxVersion(),
                issueProvider.getMobileAdsIssue()
        );

        // Built once per detector instance, so the checker and its bounds stay fixed for the
        // detector's lifetime.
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
        // Only the assigned value, its enclosing block name and the value cookie are forwarded;
        // property, parentParent and statementCookie go unused.
        mGradleVersionDetector.checkDslPropertyAssignment(context, value, parent, valueCookie);
    }
}
