/*
 * Turns a raw Gradle dependency string into a GradleCoordinate. It first removes every character
 * that is not a word character, dot, dash, colon, caret, at sign, dollar sign or brace, then
 * parses the rest.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ide.common.repository.GradleCoordinate;

public class DependencyParser {
    private static final String VALID_VERSION_SYMBOLS_REGEX = "[^\\w\\d.\\-:^@${}]";

    @Nullable
    public GradleCoordinate parseDependency(@NonNull String dependency) {
        String cleanedValue = cleanDependencyValue(dependency);
        // For example, a quoted 'g:a:1.2.3' loses its quotes and parses to group g, artifact a,
        // version 1.2.3. The result may be null, which DependencyMatcher treats as no match.
        return GradleCoordinate.parseCoordinateString(cleanedValue);
    }

    // Strips quotes and any other characters that can't be part of a coordinate
    @NonNull
    private String cleanDependencyValue(@NonNull String value) {
        return value.replaceAll(VALID_VERSION_SYMBOLS_REGEX, "");
    }
}
