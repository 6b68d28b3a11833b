/*
 * Builds the two report texts for a version checker from the artifact id and the bounds kept as
 * the original strings, so messages show the bounds exactly as configured.
 */
package com.yandex.mobileads.lint.base.checker;

import org.jetbrains.annotations.NotNull;

public class VersionIssueMessageComposer {

    @NotNull
    private final String mArtifactId;
    @NotNull
    private final String mMinVersion;
    @NotNull
    private final String mMaxVersion;

    public VersionIssueMessageComposer(@NotNull final String artifactId,
                                       @NotNull final String minVersion,
                                       @NotNull final String maxVersion) {
        mArtifactId = artifactId;
        mMinVersion = minVersion;
        mMaxVersion = maxVersion;
    }

    @NotNull
    public String getMinVersionErrorMessage() {
        // Example: artifact mobileads with minimum 2.101 yields 'mobileads version should be above
        // 2.101'.
        return String.format("%s version should be above %s", mArtifactId, mMinVersion);
    }

    @NotNull
    public String getMaxVersionErrorMessage() {
        return String.format("%s version should be below %s", mArtifactId, mMaxVersion);
    }

}
