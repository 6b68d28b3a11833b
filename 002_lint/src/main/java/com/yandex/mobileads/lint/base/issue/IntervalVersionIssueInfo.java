/*
 * Describes a Lint issue that requires a library version inside a half-open range, from a minimum
 * up to but not including a maximum. All values are fixed at construction and exposed read-only.
 * IssueCreator reads the IssueInfo getters to build the Lint Issue, while the group, artifact and
 * bound getters expose the coordinates and range to code outside the IssueInfo contract.
 */
package com.yandex.mobileads.lint.base.issue;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.Detector;
import com.android.tools.lint.detector.api.Severity;

public class IntervalVersionIssueInfo implements IssueInfo {

    /**
     * Filled by getDescription in the order artifact, minimum, maximum; the group id does not
     * appear in the message.
     */
    @NonNull
    private static final String ISSUE_DESCRIPTION_PATTERN =
            "For the adapter to work correctly, use %s library versions starting from %s and prior to %s.";

    @NonNull
    private final String mIssueId;
    @NonNull
    private final String mGroupId;
    @NonNull
    private final String mArtifactId;
    @NonNull
    private final String mMinVersion;
    @NonNull
    private final String mMaxVersion;

    @NonNull
    private final Class<? extends Detector> mDetectorClass;

    /**
     * The bounds are kept as plain strings with no parsing or ordering check, so a minimum above
     * the maximum is accepted as given.
     */
    public IntervalVersionIssueInfo(@NonNull final String issueId,
                                    @NonNull final String groupId,
                                    @NonNull final String artifactId,
                                    @NonNull final String minVersion,
                                    @NonNull final String maxVersion,
                                    @NonNull final Class<? extends Detector> detectorClass) {
        mIssueId = issueId;
        mGroupId = groupId;
        mArtifactId = artifactId;
        mMinVersion = minVersion;
        mMaxVersion = maxVersion;
        mDetectorClass = detectorClass;
    }

    @NonNull
    @Override
    public String getIssueId() {
        return mIssueId;
    }

    @NonNull
    @Override
    public String getDescription() {
        // Example: artifact "ads-lib", min "1.2" and max "2.0" give "...use ads-lib library
        // versions starting from 1.2 and prior to 2.0."
        return String.format(ISSUE_DESCRIPTION_PATTERN, mArtifactId, mMinVersion, mMaxVersion);
    }

    @NonNull
    @Override
    public Severity getSeverity() {
        // Fixed at FATAL for every instance, whatever the range.
        return Severity.FATAL;
    }

    @NonNull
    public String getGroupId() {
        return mGroupId;
    }

    @NonNull
    public String getArtifactId() {
        return mArtifactId;
    }

    @NonNull
    public String getMinVersion() {
        return mMinVersion;
    }

    @NonNull
    public String getMaxVersion() {
        return mMaxVersion;
    }

    @NonNull
    @Override
    public Class<? extends Detector> getDetectorClass() {
        return mDetectorClass;
    }

}
