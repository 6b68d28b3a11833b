package com.yandex.mobileads.lint.base.version.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ide.common.repository.GradleVersion;

/**
 * A singleton class that provides access to the SDK version cache which is stored as a file. Stored
 * version is relevant within 24 hours.
 */
public final class VersionCache {

    /**
     * volatile is required for double-checked locking, so no thread sees a partly built instance.
     */
    @Nullable
    private volatile static VersionCache sInstance;
    @NonNull
    private static final Object LOCK = new Object();

    @NonNull
    private final CacheFile mCacheFile = new CacheFile();
    @NonNull
    private final CachedVersionValidator mCachedVersionValidator = new CachedVersionValidator();

    @NonNull
    public static VersionCache getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new VersionCache();
                }
            }
        }

        return sInstance;
    }

    private VersionCache() {}

    /**
     * Saves a new SDK version to a file along with the current timestamp.
     *
     * @param version saving Yandex Mobile Ads version.
     */
    public void updateVersion(@NonNull final GradleVersion version) {
        // Stored as text so getVersion can parse it back with tryParse.
        final String versionString = version.toString();
        // Expiry counts from this write time.
        final long updateTime = System.currentTimeMillis();
        final CachedVersion cachedVersion = new CachedVersion(versionString, updateTime);

        mCacheFile.writeVersion(cachedVersion);
    }

    /**
     * Gets the version from a file if it is relevant.
     *
     * @return version from a file if it is relevant or null if it is not.
     */
    @Nullable
    public GradleVersion getVersion() {
        final CachedVersion cachedVersion = mCacheFile.readVersion();

        final GradleVersion gradleVersion;
        if (mCachedVersionValidator.isCachedVersionValid(cachedVersion)) {
            // Non-null here because the validator rejects null. tryParse gives null for bad text,
            // so a corrupt entry reads as a miss.
            gradleVersion = GradleVersion.tryParse(cachedVersion.getVersion());
        } else {
            gradleVersion = null;
        }

        return gradleVersion;
    }

}
