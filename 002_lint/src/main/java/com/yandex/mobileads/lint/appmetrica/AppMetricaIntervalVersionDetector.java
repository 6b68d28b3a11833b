/*
 * Lint detector that flags the configured artifact in Gradle build files when its version falls
 * outside a fixed interval. The constructor takes the shared Issue from the singleton provider and
 * the coordinates and bounds from AppMetricaIssueInfoProvider. It builds an IntervalVersionChecker
 * from them and wraps it in a GradleVersionDetector. Lint then passes every DSL property
 * assignment to that wrapper, which filters and reports.
 */
package com.yandex.mobileads.lint.appmetrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.lint.detector.api.Detector;
import com.android.tools.lint.detector.api.GradleContext;
import com.yandex.mobileads.lint.base.GradleVersionDetector;
import com.yandex.mobileads.lint.base.checker.IntervalVersionChecker;
import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;

public class AppMetricaIntervalVersionDetector extends Detector implements Detector.GradleScanner {
    @NonNull
    private final GradleVersionDetector mGradleVersionDetector;

    public AppMetricaIntervalVersionDetector() {
        AppMetricaIntervalVersionIssueProvider issueProvider = AppMetricaIntervalVersionIssueProvider.getInstance();
        IntervalVersionIssueInfo issueInfo = new AppMetricaIssueInfoProvider().getIssueInfo();
        IntervalVersionChecker gradleVersionChecker = new IntervalVersionChecker(issueInfo.getGroupId(),
                issueInfo.getArtifactId(), issueInfo.getMinVersion(), issueInfo.getMaxVersion(),
                issueProvider.getAppMetricaIssue());
        mGradleVersionDetector = new GradleVersionDetector(gradleVersionChecker);
    }

    @Override
    public void checkDslPropertyAssignment(@NonNull GradleContext context, @NonNull String property,
            @NonNull String value, @NonNull String parent, @Nullable String parentParent,
            @NonNull Object valueCookie, @NonNull Object statementCookie) {
        // Downstream code needs only the value, the enclosing block name and the value cookie, so
        // the property name, grandparent block and statement cookie are dropped.
        mGradleVersionDetector.checkDslPropertyAssignment(context, value, parent, valueCookie);
    }
}
