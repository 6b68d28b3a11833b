/*
 * Builds the two report messages for the interval check from the artifact id and the bound strings
 * exactly as they were passed in.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;

public class IntervalVersionIssueMessageComposer {
    @NonNull
    private final String mArtifactId;
    @NonNull
    private final String mMinVersion;
    @NonNull
    private final String mMaxVersion;

    public IntervalVersionIssueMessageComposer(@NonNull String artifactId, @NonNull String minVersion,
                                               @NonNull String maxVersion) {
        mArtifactId = artifactId;
        mMinVersion = minVersion;
        mMaxVersion = maxVersion;
    }

    @NonNull
    public String getMinVersionErrorMessage() {
        // With artifact a and minimum 4.0.0 this yields "a version should be above 4.0.0".
        return String.format("%s version should be above %s", mArtifactId, mMinVersion);
    }

    @NonNull
    public String getMaxVersionErrorMessage() {
        return String.format("%s version should be below %s", mArtifactId, mMaxVersion);
    }
}
