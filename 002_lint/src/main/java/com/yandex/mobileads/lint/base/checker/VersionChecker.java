/*
 * Check that each detector shell calls once per dependency assignment, with the raw value and the
 * cookie used to locate a report.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.GradleContext;

public interface VersionChecker {
    void checkDependencyVersion(@NonNull String dependency, @NonNull GradleContext context,
            @NonNull Object valueCookie);
}
