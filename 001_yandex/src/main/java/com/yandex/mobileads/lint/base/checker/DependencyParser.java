/*
 * Cleans a dependency string down to coordinate characters and parses it into a GradleCoordinate,
 * or null if it cannot be parsed.
 */
package com.yandex.mobileads.lint.base.checker;

import com.android.ide.common.repository.GradleCoordinate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DependencyParser {

    /**
     * Negated class: every character other than word characters and . - : ^ @ $ { } is removed, so
     * quotes and spaces around 'group:artifact:1.0' disappear.
     */
    private static final String VALID_VERSION_SYMBOLS_REGEX = "[^\\w\\d.\\-:^@${}]";

    @Nullable
    public GradleCoordinate parseDependency(@NotNull final String dependency) {
        final String cleanedValue = cleanDependencyValue(dependency);
        return GradleCoordinate.parseCoordinateString(cleanedValue);
    }

    @NotNull
    private String cleanDependencyValue(@NotNull final String value) {
        return value.replaceAll(VALID_VERSION_SYMBOLS_REGEX, "");
    }
}
