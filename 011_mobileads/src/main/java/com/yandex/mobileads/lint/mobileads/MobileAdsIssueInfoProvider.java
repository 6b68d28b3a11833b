/*
 * Supplies the lint framework with one issue description that binds an issue id to the mobileads
 * artifact coordinates, a version range, and the detector class that performs the check.
 */
package com.yandex.mobileads.lint.mobileads;

import com.yandex.mobileads.lint.base.issue.IssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class MobileAdsIssueInfoProvider implements IssueInfoProvider {

    private static final String ISSUE_ID = "MobileAdsSdkVersion";
    private static final String GROUP_ID = "com.yandex.android";
    private static final String ARTIFACT_ID = "mobileads";
    /**
     * Both bounds stay strings here and are passed through unchanged, so parsing and comparing
     * them is left to IssueInfo and its users.
     */
    private static final String MIN_VERSION = "2.142";
    private static final String MAX_VERSION = "3.0";

    @Override
    public IssueInfo getIssueInfo() {
        // Builds a fresh IssueInfo on each call.
        return new IssueInfo(ISSUE_ID, GROUP_ID, ARTIFACT_ID, MIN_VERSION, MAX_VERSION, MobileAdsVersionDetector.class);
    }
}
