/*
 * Holds one process-wide provider and lazily builds the mobileads interval Issue from
 * MobileAdsIntervalIssueInfoProvider. Creating the instance and creating the issue both lock on
 * the same static LOCK.
 */
package com.yandex.mobileads.lint.mobileads.interval;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.lint.detector.api.Issue;
import com.yandex.mobileads.lint.base.issue.IssueCreator;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public final class MobileAdsIntervalVersionIssueProvider {

    private static final Object LOCK = new Object();
    /**
     * It is volatile so the unlocked first check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile MobileAdsIntervalVersionIssueProvider sInstance;

    @NonNull
    private final IssueCreator mIssueCreator;
    @Nullable
    private Issue mIssue;

    @NonNull
    public static MobileAdsIntervalVersionIssueProvider getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new MobileAdsIntervalVersionIssueProvider();
                }
            }
        }
        return sInstance;
    }

    private MobileAdsIntervalVersionIssueProvider() {
        this.mIssueCreator = new IssueCreator();
    }

    @NonNull
    public Issue getMobileAdsIssue() {
        // The null check and assignment run under LOCK, so IssueCreator runs at most once and
        // every caller gets the same Issue.
        synchronized (LOCK) {
            if (mIssue == null) {
                IssueInfoProvider issueInfoProvider = new MobileAdsIntervalIssueInfoProvider();
                mIssue = mIssueCreator.createIssue(issueInfoProvider);
            }
            return mIssue;
        }
    }
}
