/*
 * Builds the lint issue descriptor for the AppMetrica SDK dependency by pairing its Maven
 * coordinates and a version bound pair with AppMetricaVersionDetector.
 */
package com.yandex.mobileads.lint.appmetrica;

import com.yandex.mobileads.lint.base.issue.IssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class AppMetricaIssueInfoProvider implements IssueInfoProvider {

    private final static String MIN_VERSION = "3.14.3";
    private final static String MAX_VERSION = "4.0.0";

    private final static String ARTIFACT_ID = "mobmetricalib";
    private final static String GROUP_ID = "com.yandex.android";

    private final static String ISSUE_ID = "AppMetricaSdkVersion";

    @Override
    public IssueInfo getIssueInfo() {
        // A new IssueInfo is built on every call, with arguments in the order id, group, artifact,
        // minimum, maximum, detector.
        return new IssueInfo(ISSUE_ID, GROUP_ID, ARTIFACT_ID, MIN_VERSION, MAX_VERSION, AppMetricaVersionDetector.class);
    }
}
