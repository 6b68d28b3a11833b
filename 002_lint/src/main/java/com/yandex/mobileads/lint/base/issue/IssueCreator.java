/*
 * Turns the data from an IssueInfoProvider into a Lint Issue, adding the parts every issue shares:
 * the correctness category, one priority and one explanation text.
 */
package com.yandex.mobileads.lint.base.issue;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.Category;
import com.android.tools.lint.detector.api.Implementation;
import com.android.tools.lint.detector.api.Issue;
import com.android.tools.lint.detector.api.Scope;

public class IssueCreator {

    /**
     * Lint priorities run from 1 to 10, so every issue built here gets the highest.
     */
    private static final int ISSUE_PRIORITY = 10;
    private static final String ISSUE_EXPLANATION =
            "This is necessary to ensure the proper integration of the Yandex Mobile Ads." +
            " The app can crash if you use an incorrect version.";

    @NonNull
    public Issue createIssue(@NonNull final IssueInfoProvider issueInfoProvider) {
        final IssueInfo issueInfo = issueInfoProvider.getIssueInfo();

        // Scoping the implementation to Gradle files makes Lint run the given detector class on
        // build scripts.
        return Issue.create(
                issueInfo.getIssueId(),
                issueInfo.getDescription(),
                getExplanation(),
                Category.CORRECTNESS,
                ISSUE_PRIORITY,
                issueInfo.getSeverity(),
                new Implementation(issueInfo.getDetectorClass(), Scope.GRADLE_SCOPE)
        );
    }

    @NonNull
    private String getExplanation() {
        return ISSUE_EXPLANATION;
    }

}
