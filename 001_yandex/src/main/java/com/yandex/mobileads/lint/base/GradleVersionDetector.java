/*
 * Filters Gradle DSL property assignments down to those sitting directly inside a dependencies
 * block and hands their values to a VersionChecker, so both detectors in the detector package
 * share this filtering.
 */
package com.yandex.mobileads.lint.base;

import com.android.tools.lint.detector.api.GradleContext;
import com.yandex.mobileads.lint.base.checker.VersionChecker;

import org.jetbrains.annotations.NotNull;

public class GradleVersionDetector {

    private static final String DEPENDENCIES_ROOT_NAME = "dependencies";

    @NotNull
    private final VersionChecker mVersionChecker;

    public GradleVersionDetector(final VersionChecker versionChecker) {
        mVersionChecker = versionChecker;
    }

    public void checkDslPropertyAssignment(@NotNull final GradleContext context,
                                           @NotNull final String value,
                                           @NotNull final String parent,
                                           @NotNull final Object valueCookie) {
        // Only the immediate parent block name is compared, so the configuration name and any
        // outer block are ignored.
        if (isDependenciesBlock(parent)) {
            mVersionChecker.checkDependencyVersion(value, context, valueCookie);
        }
    }

    private boolean isDependenciesBlock(@NotNull final String blockName) {
        return DEPENDENCIES_ROOT_NAME.equals(blockName);
    }

}
