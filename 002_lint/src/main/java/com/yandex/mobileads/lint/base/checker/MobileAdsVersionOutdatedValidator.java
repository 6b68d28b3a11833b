/*
 * Treats a dependency as outdated when the newer version raises the major number, or keeps the
 * major and raises the minor. A difference only in the patch number is not reported.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;

import com.android.ide.common.repository.GradleVersion;

class MobileAdsVersionOutdatedValidator {
    @NonNull
    private final VersionUtils mVersionUtils;

    public MobileAdsVersionOutdatedValidator() {
        mVersionUtils = new VersionUtils();
    }

    public boolean isVersionOutdated(@NonNull GradleVersion currentVersion, @NonNull GradleVersion newVersion) {
        return mVersionUtils.isMinorUpdate(currentVersion, newVersion)
                || mVersionUtils.isMajorUpdate(currentVersion, newVersion);
    }
}
