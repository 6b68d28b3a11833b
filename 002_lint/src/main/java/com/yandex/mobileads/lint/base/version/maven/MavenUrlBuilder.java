package com.yandex.mobileads.lint.base.version.maven;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MavenUrlBuilder {

    public static final String REGEX_SEPARATORS = "[.:]";

    private static final String BASE_URL = "https://repo1.maven.org/maven2";
    /**
     * JVM system property that points the lookup at another Maven repository, such as the stand-in
     * under stubs/maven served on this machine.
     */
    public static final String BASE_URL_PROPERTY = "mobileads.lint.maven.url";
    private static final String METADATA_FILENAME = "maven-metadata.xml";

    @NonNull
    public String getMetadataUrl(@NonNull final String groupId, @NonNull final String artifactId) {
        List<String> pathParts = new ArrayList<>();

        pathParts.add(System.getProperty(BASE_URL_PROPERTY, BASE_URL));
        // Dots and colons both become path separators, so "com.yandex.android" yields
        // com/yandex/android.
        pathParts.addAll(Arrays.asList(groupId.split(REGEX_SEPARATORS)));
        pathParts.add(artifactId);
        pathParts.add(METADATA_FILENAME);

        return String.join("/", pathParts);
    }
}
