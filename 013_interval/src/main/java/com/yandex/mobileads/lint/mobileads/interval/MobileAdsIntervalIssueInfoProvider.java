/*
 * Supplies the lint issue description that ties one dependency, identified by group and artifact,
 * to a version interval, and names MobileAdsIntervalVersionDetector as the detector class for that
 * issue.
 */
package com.yandex.mobileads.lint.mobileads.interval;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class MobileAdsIntervalIssueInfoProvider implements IssueInfoProvider {

    private static final String ISSUE_ID = "MobileAdsSdkVersion";
    private static final String GROUP_ID = "com.yandex.android";
    private static final String ARTIFACT_ID = "mobileads";
    private static final String MAX_VERSION = "5.0.0";
    private static final String MIN_VERSION = "4.2.0";

    @Override
    public IntervalVersionIssueInfo getIssueInfo() {
        // The constructor takes the minimum version before the maximum, the reverse of the order
        // the constants are declared in, so keep MIN_VERSION and MAX_VERSION in these positions
        // when editing.
        return new IntervalVersionIssueInfo(ISSUE_ID, GROUP_ID, ARTIFACT_ID,
                MIN_VERSION, MAX_VERSION, MobileAdsIntervalVersionDetector.class);
    }
}
