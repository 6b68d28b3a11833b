/*
 * Checks when an installed version counts as outdated against the latest release. Only a later
 * major or minor counts; a newer patch alone does not.
 */
package com.yandex.mobileads.lint.base.checker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.ide.common.repository.GradleVersion;

import org.junit.Test;

public class MobileAdsVersionOutdatedValidatorTest {

    private boolean isOutdated(String current, String latest) {
        return new MobileAdsVersionOutdatedValidator()
                .isVersionOutdated(GradleVersion.parse(current), GradleVersion.parse(latest));
    }

    @Test
    public void onlyMinorOrMajorReleasesAheadAreOutdated() {
        // 7.0.0 against 7.8.1 is a minor behind, and 6.9.9 against 7.0.0 is a major behind. 7.8.0
        // differs only in the patch number, and a current version ahead of the latest is never
        // outdated.
        assertTrue(isOutdated("7.0.0", "7.8.1"));
        assertTrue(isOutdated("6.9.9", "7.0.0"));
        assertFalse(isOutdated("7.8.0", "7.8.1"));
        assertFalse(isOutdated("7.9.0", "7.8.1"));
        assertFalse(isOutdated("8.0.0", "7.9.0"));
    }
}
