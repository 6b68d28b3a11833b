/*
 * Supplies the fixed issue id, group and artifact ids and version bounds for the interval check,
 * and names AppMetricaIntervalVersionDetector as the issue's detector class.
 */
package com.yandex.mobileads.lint.appmetrica;

import androidx.annotation.NonNull;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class AppMetricaIssueInfoProvider implements IssueInfoProvider {
    /**
     * IntervalVersionChecker treats the range as half-open: a version equal to MIN_VERSION passes
     * and one equal to MAX_VERSION is reported.
     */
    private static final String MIN_VERSION = "4.0.0";
    private static final String MAX_VERSION = "5.0.0";
    private static final String ARTIFACT_ID = "mobmetricalib";
    private static final String GROUP_ID = "com.yandex.android";
    private static final String ISSUE_ID = "AppMetricaSdkVersion";

    @Override
    @NonNull
    public IntervalVersionIssueInfo getIssueInfo() {
        return new IntervalVersionIssueInfo(ISSUE_ID, GROUP_ID, ARTIFACT_ID, MIN_VERSION, MAX_VERSION,
                AppMetricaIntervalVersionDetector.class);
    }
}
