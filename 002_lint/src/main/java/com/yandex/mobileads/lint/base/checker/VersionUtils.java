/*
 * Compares the major and minor components of two versions, ignoring anything after them.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;

import com.android.ide.common.repository.GradleVersion;

class VersionUtils {
    public boolean isMinorUpdate(@NonNull GradleVersion currentVersion, @NonNull GradleVersion newVersion) {
        // Requires equal majors, so 1.9 to 2.0 is left to isMajorUpdate, and 2.3 to 2.1 counts as
        // neither.
        return currentVersion.getMajor() == newVersion.getMajor() && currentVersion.getMinor() < newVersion.getMinor();
    }

    public boolean isMajorUpdate(@NonNull GradleVersion currentVersion, @NonNull GradleVersion newVersion) {
        return currentVersion.getMajor() < newVersion.getMajor();
    }
}
