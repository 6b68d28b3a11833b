package com.yandex.mobileads.lint.base.version.maven;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MavenUrlBuilder {

    public static final String REGEX_SEPARATORS = "[.:]";

    private static final String BASE_URL = "https://repo1.maven.org/maven2";
    private static final String METADATA_FILENAME = "maven-metadata.xml";

    @NonNull
    public String getMetadataUrl(@NonNull final String groupId, @NonNull final String artifactId) {
        List<String> pathParts = new ArrayList<>();

        pathParts.add(BASE_URL);
        // Dots and colons both become path separators, so "com.yandex.android" yields
        // com/yandex/android.
        pathParts.addAll(Arrays.asList(groupId.split(REGEX_SEPARATORS)));
        pathParts.add(artifactId);
        pathParts.add(METADATA_FILENAME);

        return String.join("/", pathParts);
    }
}
