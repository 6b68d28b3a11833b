/*
 * Process-wide holder for the single Issue object the detector reports. The instance and the Issue
 * are each built on first request under the same LOCK, so repeated calls return the same objects.
 */
package com.yandex.mobileads.lint.appmetrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.lint.detector.api.Issue;
import com.yandex.mobileads.lint.base.issue.IssueCreator;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public final class AppMetricaIntervalVersionIssueProvider {
    private static final Object LOCK = new Object();
    @Nullable
    private static volatile AppMetricaIntervalVersionIssueProvider sInstance = null;
    @NonNull
    private final IssueCreator mIssueCreator;
    @Nullable
    private Issue mIssue;

    @NonNull
    public static AppMetricaIntervalVersionIssueProvider getInstance() {
        // Double-checked locking: the field is volatile, so the second null test inside the lock
        // sees an instance another thread has fully constructed.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppMetricaIntervalVersionIssueProvider();
                }
            }
        }
        return sInstance;
    }

    @NonNull
    public Issue getAppMetricaIssue() {
        // The Issue is built at most once, so every caller, including each new detector instance,
        // gets the same Issue object.
        synchronized (LOCK) {
            if (mIssue == null) {
                IssueInfoProvider infoProvider = new AppMetricaIssueInfoProvider();
                mIssue = mIssueCreator.createIssue(infoProvider);
            }
        }
        return mIssue;
    }

    private AppMetricaIntervalVersionIssueProvider() {
        mIssueCreator = new IssueCreator();
    }
}
