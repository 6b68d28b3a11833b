/*
 * Immutable pair of a version string and the time it was stored, in milliseconds since the epoch
 * as VersionCache sets it.
 */
package com.yandex.mobileads.lint.base.version.cache;

import androidx.annotation.NonNull;

class CachedVersion {

    @NonNull
    private final String mVersion;
    private final long mUpdateTime;

    public CachedVersion(@NonNull final String version,
                         final long updateTime) {
        mVersion = version;
        mUpdateTime = updateTime;
    }

    @NonNull
    public String getVersion() {
        return mVersion;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

}
