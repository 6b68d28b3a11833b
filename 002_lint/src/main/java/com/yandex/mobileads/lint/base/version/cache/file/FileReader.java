/*
 * Reads the whole file named at construction into one string, decoding its bytes as UTF-8.
 */
package com.yandex.mobileads.lint.base.version.cache.file;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileReader {

    @NonNull
    private final String mFilename;

    public FileReader(@NonNull final String filename) {
        mFilename = filename;
    }

    @NonNull
    public String readFromFile() throws IOException {
        Path path = Paths.get(mFilename);
        // The path is resolved again on every call, and a relative name is taken against the
        // working directory. A missing or unreadable file raises IOException rather than returning
        // an empty string.
        byte[] bytes = Files.readAllBytes(path);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
