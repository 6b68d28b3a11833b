package com.yandex.mobileads.lint.base.version.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class CachedVersionSerializationUtils {

    @Nullable
    public CachedVersion deserialize(@NonNull final String stringVersion) {
        final CachedVersion cachedVersion;

        try {
            // Expects the time on the first line and the version on the second, split by "\n" or
            // "\r\n". Extra lines are ignored, and fewer lines or a non-numeric time give null.
            final String[] lines = stringVersion.split("\r?\n");
            final long updateTime = Long.parseLong(lines[0]);
            final String version = lines[1];

            cachedVersion = new CachedVersion(version, updateTime);
        } catch (NumberFormatException | IndexOutOfBoundsException ignored) {
            return null;
        }

        return cachedVersion;
    }

    @NonNull
    public String serialize(@NonNull final CachedVersion cachedVersion) {
        // Example: time 1000 and version "1.2.3" give "1000", a line separator, then "1.2.3".
        return String.format("%s%n%s", cachedVersion.getUpdateTime(), cachedVersion.getVersion());
    }

}
