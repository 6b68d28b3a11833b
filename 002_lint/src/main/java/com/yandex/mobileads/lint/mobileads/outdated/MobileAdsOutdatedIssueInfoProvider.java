/*
 * Supplies the fixed description of the outdated mobileads check: issue id, Maven coordinates and
 * detector class. Unlike the interval variant, it carries no version bounds.
 */
package com.yandex.mobileads.lint.mobileads.outdated;

import androidx.annotation.NonNull;

import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;
import com.yandex.mobileads.lint.base.issue.OutdatedVersionIssueInfo;

public class MobileAdsOutdatedIssueInfoProvider implements IssueInfoProvider {

    private static final String ISSUE_ID = "MobileAdsSdkOutdatedVersion";
    private static final String GROUP_ID = "com.yandex.android";
    private static final String ARTIFACT_ID = "mobileads";

    @NonNull
    @Override
    public OutdatedVersionIssueInfo getIssueInfo() {
        return new OutdatedVersionIssueInfo(
                ISSUE_ID,
                GROUP_ID,
                ARTIFACT_ID,
                MobileAdsOutdatedVersionDetector.class
        );
    }
}
