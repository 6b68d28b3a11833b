/*
 * Declares the AppMetrica dependency rule: the artifact group and name, an interval from 5.0.0 to
 * 6.0.0, and an issue id. It bundles them with the detector class into one
 * IntervalVersionIssueInfo.
 */
package com.yandex.mobileads.lint.appmetrica;

import androidx.annotation.NonNull;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class AppMetricaIssueInfoProvider implements IssueInfoProvider {

    private static final String GROUP_ID = "com.yandex.android";
    private static final String ARTIFACT_ID = "mobmetricalib";
    private static final String MIN_VERSION = "5.0.0";
    private static final String MAX_VERSION = "6.0.0";
    private static final String ISSUE_ID = "AppMetricaSdkVersion";

    @NonNull
    @Override
    public IntervalVersionIssueInfo getIssueInfo() {
        // A new info object is built on each call from the constants, with the version bounds
        // given as strings in min-then-max order.
        return new IntervalVersionIssueInfo(ISSUE_ID,
                GROUP_ID,
                ARTIFACT_ID,
                MIN_VERSION,
                MAX_VERSION,
                AppMetricaIntervalVersionDetector.class);
    }

}
