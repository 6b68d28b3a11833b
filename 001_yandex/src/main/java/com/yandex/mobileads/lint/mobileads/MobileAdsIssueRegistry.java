/*
 * Supplies Android Lint with this library's checks: the registry lists one issue and reports the
 * lint API level it was built against.
 */
package com.yandex.mobileads.lint.mobileads;

import com.android.tools.lint.client.api.IssueRegistry;
import com.android.tools.lint.detector.api.Issue;
import com.yandex.mobileads.lint.base.issue.AppMetricaVersionIssue;

import java.util.Arrays;
import java.util.List;

public class MobileAdsIssueRegistry extends IssueRegistry {
    @Override
    public List<Issue> getIssues() {
        // Lint runs only the issues returned here, so a new check must be added to this list.
        return Arrays.asList(
                AppMetricaVersionIssue.getInstance()
        );
    }

    @Override
    public int getApi() {
        // Lint compares this API level with its own.
        return 2;
    }
}
