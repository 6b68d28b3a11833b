/*
 * Decides whether a parsed coordinate is the tracked library. Group and artifact must equal the
 * configured ids, and the version must be a literal rather than a dollar-prefixed variable
 * reference.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.ide.common.repository.GradleCoordinate;

import java.util.regex.Pattern;

class DependencyMatcher {
    // Versions given as a variable reference (e.g. "$sdkVersion") can't be checked
    private static final Pattern EXPRESSION_PATTERN = Pattern.compile("^\\$.+");

    @NonNull
    private final String mGroupId;
    @NonNull
    private final String mArtifactId;

    public DependencyMatcher(@NonNull String groupId, @NonNull String artifactId) {
        mGroupId = groupId;
        mArtifactId = artifactId;
    }

    boolean matches(@Nullable GradleCoordinate dependency) {
        // A null coordinate, meaning the string did not parse, never matches. Once this returns
        // true, callers can use the coordinate without another null check.
        return dependency != null
                && mGroupId.equals(dependency.getGroupId())
                && mArtifactId.equals(dependency.getArtifactId())
                && !EXPRESSION_PATTERN.matcher(dependency.getVersion().toString()).matches();
    }
}
