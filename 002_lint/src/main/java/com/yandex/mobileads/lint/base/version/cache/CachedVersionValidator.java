package com.yandex.mobileads.lint.base.version.cache;

import androidx.annotation.Nullable;

class CachedVersionValidator {

    /**
     * Cache time-to-live.
     */
    private static final int VALIDITY_DURATION_MS = 24 * 60 * 60 * 1000;

    /**
     * Checks the relevance of the version.
     *
     * @param cachedVersion an object deserialized from a file containing a stored version.
     * @return true if the version is relevant and false if it is not.
     */
    public boolean isCachedVersionValid(@Nullable final CachedVersion cachedVersion) {
        final long currentTimeMillis = System.currentTimeMillis();

        // Null is invalid. An entry stored at T is still valid at T + 86,400,000 ms and expires
        // one millisecond later.
        return cachedVersion != null
                && (cachedVersion.getUpdateTime() + VALIDITY_DURATION_MS) >= currentTimeMillis;
    }

}
