/*
 * Formats the outdated-version message: artifact a and version 2.1.0 give "a version should be
 * updated to 2.1.0".
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;

public class OutdatedVersionIssueMessageComposer {
    @NonNull
    private final String mArtifactId;

    public OutdatedVersionIssueMessageComposer(@NonNull String artifactId) {
        mArtifactId = artifactId;
    }

    @NonNull
    public String getOutdatedVersionErrorMessage(@NonNull String actualVersion) {
        return String.format("%s version should be updated to %s", mArtifactId, actualVersion);
    }
}
