/*
 * Narrows Gradle DSL assignments to those whose enclosing block is dependencies and hands their
 * value to the injected VersionChecker. This lets one detector shell drive either the interval
 * check or the outdated check.
 */
package com.yandex.mobileads.lint.base;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.GradleContext;
import com.yandex.mobileads.lint.base.checker.VersionChecker;

public class GradleVersionDetector {
    private static final String DEPENDENCIES_ROOT_NAME = "dependencies";

    @NonNull
    private final VersionChecker mVersionChecker;

    public GradleVersionDetector(@NonNull VersionChecker versionChecker) {
        mVersionChecker = versionChecker;
    }

    public void checkDslPropertyAssignment(@NonNull GradleContext context, @NonNull String value,
            @NonNull String parent, @NonNull Object valueCookie) {
        // The immediate parent name is compared exactly, so assignments in any other block never
        // reach the checker.
        if (isDependenciesBlock(parent)) {
            mVersionChecker.checkDependencyVersion(value, context, valueCookie);
        }
    }

    private boolean isDependenciesBlock(@NonNull String blockName) {
        return DEPENDENCIES_ROOT_NAME.equals(blockName);
    }
}
