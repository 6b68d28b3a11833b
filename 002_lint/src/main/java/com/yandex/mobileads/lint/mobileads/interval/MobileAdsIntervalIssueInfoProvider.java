/*
 * Supplies the fixed description of the mobileads interval check: issue id, Maven coordinates, the
 * bounds 5.0.0 and 6.0.0, and the detector class tied to the issue.
 */
package com.yandex.mobileads.lint.mobileads.interval;

import androidx.annotation.NonNull;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class MobileAdsIntervalIssueInfoProvider implements IssueInfoProvider {

    private static final String ISSUE_ID = "MobileAdsSdkVersion";
    private static final String GROUP_ID = "com.yandex.android";
    private static final String ARTIFACT_ID = "mobileads";
    private static final String MIN_VERSION = "5.0.0";
    private static final String MAX_VERSION = "6.0.0";

    @NonNull
    @Override
    public IntervalVersionIssueInfo getIssueInfo() {
        return new IntervalVersionIssueInfo(
                ISSUE_ID,
                GROUP_ID,
                ARTIFACT_ID,
                MIN_VERSION,
                MAX_VERSION,
                MobileAdsIntervalVersionDetector.class
        );
    }
}
