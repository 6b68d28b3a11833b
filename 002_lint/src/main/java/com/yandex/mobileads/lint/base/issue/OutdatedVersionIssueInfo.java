/*
 * Describes a Lint issue reporting that an integrated SDK artifact is older than the latest
 * release. It holds the id, coordinates and detector class fixed at construction. IssueCreator
 * reads them through IssueInfo, and the coordinate getters expose the group and artifact ids to
 * other code.
 */
package com.yandex.mobileads.lint.base.issue;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.Detector;
import com.android.tools.lint.detector.api.Severity;

public class OutdatedVersionIssueInfo implements IssueInfo {

    /**
     * The %n tokens put the message on its own lines with the platform separator; the two %s take
     * group then artifact, giving text like "Please update com.example:ads to the latest version."
     */
    @NonNull
    private static final String ISSUE_DESCRIPTION_PATTERN =
            "%nThe integrated version of the Yandex Mobile Ads SDK is outdated. Please update %s:%s to the latest version.%n" +
            "Learn more about the latest version of the SDK here: https://yandex.ru/dev/mobile-ads/doc/android/quick-start/android-ads-component.html%n" +
            "Changelog: https://yandex.ru/dev/mobile-ads/doc/intro/changelog-android.html%n";

    @NonNull
    private final String mIssueId;
    @NonNull
    private final String mArtifactId;
    @NonNull
    private final String mGroupId;

    @NonNull
    private final Class<? extends Detector> mDetectorClass;

    /**
     * Arguments arrive as group then artifact, the same order the description formats them in.
     */
    public OutdatedVersionIssueInfo(@NonNull final String issueId,
                                    @NonNull final String groupId,
                                    @NonNull final String artifactId,
                                    @NonNull final Class<? extends Detector> classDetector) {
        mIssueId = issueId;
        mArtifactId = artifactId;
        mGroupId = groupId;
        mDetectorClass = classDetector;
    }

    @NonNull
    public String getArtifactId() { return mArtifactId; }

    @NonNull
    public String getGroupId() { return mGroupId; }

    @NonNull
    @Override
    public String getIssueId() {
        return mIssueId;
    }

    @NonNull
    @Override
    public String getDescription() {
        return String.format(ISSUE_DESCRIPTION_PATTERN, mGroupId, mArtifactId);
    }

    @NonNull
    @Override
    public Severity getSeverity() {
        // FATAL regardless of how far behind the integrated version is.
        return Severity.FATAL;
    }

    @NonNull
    @Override
    public Class<? extends Detector> getDetectorClass() {
        return mDetectorClass;
    }

}
