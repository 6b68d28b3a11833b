/*
 * Writes a string as UTF-8 to the file named at construction, so a FileReader given the same name
 * reads it back unchanged.
 */
package com.yandex.mobileads.lint.base.version.cache.file;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileWriter {

    @NonNull
    private final String mFilename;

    public FileWriter(@NonNull final String filename) {
        mFilename = filename;
    }

    public void writeFile(@NonNull final String fileContent) throws IOException {
        Path path = Paths.get(mFilename);
        byte[] bytes = fileContent.getBytes(StandardCharsets.UTF_8);
        // With no open options, Files.write creates the file or truncates an existing one, so each
        // call replaces the whole content. A missing parent directory raises IOException.
        Files.write(path, bytes);
    }

}
