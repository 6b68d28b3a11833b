/*
 * Builds the lint issue description for the mobileads SDK version check from constant coordinates,
 * version bounds and the detector class that runs it.
 */
package com.yandex.mobileads.lint.mobileads;

import com.yandex.mobileads.lint.base.issue.IssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class MobileAdsIssueInfoProvider implements IssueInfoProvider {
    private static final String MIN_VERSION = "2.141";
    private static final String MAX_VERSION = "3.0";
    private static final String ARTIFACT_ID = "mobileads";
    private static final String GROUP_ID = "com.yandex.android";
    private static final String ISSUE_ID = "MobileAdsSdkVersion";

    @Override
    public IssueInfo getIssueInfo() {
        // The arguments are passed positionally, so their order must match IssueInfo's
        // constructor.
        return new IssueInfo(ISSUE_ID, GROUP_ID, ARTIFACT_ID, MIN_VERSION, MAX_VERSION, MobileAdsVersionDetector.class);
    }
}
