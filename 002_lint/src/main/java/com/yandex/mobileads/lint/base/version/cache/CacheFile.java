/*
 * Persists one cached version in a file with a fixed name, converting it to and from text with
 * CachedVersionSerializationUtils. Reads and writes share one lock, so within this instance a read
 * never runs alongside a write.
 */
package com.yandex.mobileads.lint.base.version.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobileads.lint.base.version.cache.file.FileReader;
import com.yandex.mobileads.lint.base.version.cache.file.FileWriter;

import java.io.IOException;

/**
 * A class for reading and storing data from a file.
 */
class CacheFile {

    /**
     * The reader and the writer are both built with this name, so they address the same file.
     */
    private final static String FILENAME = "mobileads_sdk_version_cache";

    @NonNull
    private final Object mLock = new Object();
    @NonNull
    private final FileReader mFileReader = new FileReader(FILENAME);
    @NonNull
    private final FileWriter mFileWriter = new FileWriter(FILENAME);
    @NonNull
    private final CachedVersionSerializationUtils mCachedVersionSerializationUtils =
            new CachedVersionSerializationUtils();

    public CacheFile() {}

    /**
     * Serialization happens before the lock is taken. A failed write is ignored, so callers get no
     * signal that the cache was not saved.
     */
    public void writeVersion(@NonNull final CachedVersion cachedVersion) {
        final String serializedVersion = mCachedVersionSerializationUtils.serialize(cachedVersion);

        synchronized (mLock) {
            try {
                mFileWriter.writeFile(serializedVersion);
            } catch (IOException ignored) {}
        }
    }

    @Nullable
    public CachedVersion readVersion() {
        // Null comes back either when reading throws or when the text cannot be deserialized.
        final CachedVersion cachedVersion;

        synchronized (mLock) {
            try {
                final String stringVersion = mFileReader.readFromFile();
                cachedVersion = mCachedVersionSerializationUtils.deserialize(stringVersion);
            } catch (IOException e) {
                return null;
            }
        }

        return cachedVersion;
    }

}
