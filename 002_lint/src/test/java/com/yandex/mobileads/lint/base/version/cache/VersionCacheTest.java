/*
 * Checks the file-backed cache of the latest version. The file is named
 * mobileads_sdk_version_cache and holds a millisecond timestamp, a line break and the version. An
 * entry is used only while the timestamp is less than a day old.
 */
package com.yandex.mobileads.lint.base.version.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.ide.common.repository.GradleVersion;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class VersionCacheTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    /**
     * Writes the cache file in the working directory directly, then reads it through the shared
     * singleton.
     */
    private GradleVersion readCacheFile(String content) throws IOException {
        Files.writeString(Paths.get("mobileads_sdk_version_cache"), content);
        return VersionCache.getInstance().getVersion();
    }

    @Test
    public void storedVersionIsReadBackWithinADay() {
        VersionCache.getInstance().updateVersion(GradleVersion.parse("7.8.1"));

        assertEquals(GradleVersion.parse("7.8.1"), VersionCache.getInstance().getVersion());
    }

    @Test
    public void versionOlderThanADayOrCorruptIsAMiss() throws IOException {
        long now = System.currentTimeMillis();

        // A timestamp one minute short of a day old is a hit, and one minute past a day old is a
        // miss. A timestamp that does not parse is a miss, and so is a file with no version line.
        assertEquals(GradleVersion.parse("7.0.0"), readCacheFile((now - DAY_MS + 60_000) + "\n7.0.0"));
        assertNull(readCacheFile((now - DAY_MS - 60_000) + "\n7.0.0"));
        assertNull(readCacheFile("not a time\n7.0.0"));
        assertNull(readCacheFile(String.valueOf(now)));
    }

    @Test
    public void cacheWrittenWithCarriageReturnLineFeedIsRead() throws IOException {
        // The line break may be \r\n, as written on Windows.
        assertEquals(GradleVersion.parse("7.0.0"), readCacheFile(System.currentTimeMillis() + "\r\n7.0.0"));
    }
}
