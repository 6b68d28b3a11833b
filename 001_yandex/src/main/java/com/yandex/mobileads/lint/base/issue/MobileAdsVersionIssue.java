/*
 * Supplies the mobileads version bounds and a lazily created lint Issue for
 * MobileAdsVersionDetector, marked as a fatal correctness problem with priority 10. getInstance
 * creates it at most once, and createIssue formats the description with both bounds, yielding
 * 'between 2.101 incl. and 3.0 excl.'.
 */
package com.yandex.mobileads.lint.base.issue;

import com.android.tools.lint.detector.api.Category;
import com.android.tools.lint.detector.api.Implementation;
import com.android.tools.lint.detector.api.Issue;
import com.android.tools.lint.detector.api.Scope;
import com.android.tools.lint.detector.api.Severity;
import com.yandex.mobileads.lint.base.detector.MobileAdsVersionDetector;

import org.jetbrains.annotations.NotNull;

public class MobileAdsVersionIssue {

    public static final String MIN_MOBILEADS_VERSION = "2.101";
    public static final String MAX_MOBILEADS_VERSION = "3.0";

    private static final String ISSUE_ID = "MobileAdsSdkVersion";
    private static final String ISSUE_EXPLANATION = "It is necessary for correct integration with Yandex Mobile Ads mediation adapter. Application will fail in runtime with unsuitable version.";
    private static final String ISSUE_DESCRIPTION_PATTERN = "You must use appropriate version of mobileads library between %s incl. and %s excl. to work properly.";
    private static final int ISSUE_PRIORITY = 10;

    private static final Object LOCK = new Object();

    /**
     * volatile makes a fully built Issue visible to threads that read it outside the lock.
     */
    private static volatile Issue sInstance;

    @NotNull
    public static Issue getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = createIssue();
                }
            }
        }
        return sInstance;
    }

    @NotNull
    private static Issue createIssue() {
        final String decription = String.format(ISSUE_DESCRIPTION_PATTERN, MIN_MOBILEADS_VERSION, MAX_MOBILEADS_VERSION);
        // The Implementation names the detector class and Gradle scope, telling lint which
        // detector to run for this issue and on which files.
        final Implementation implementation = new Implementation(MobileAdsVersionDetector.class, Scope.GRADLE_SCOPE);
        return Issue.create(ISSUE_ID, decription, ISSUE_EXPLANATION,
                Category.CORRECTNESS,
                ISSUE_PRIORITY,
                Severity.FATAL,
                implementation);
    }

}
