/*
 * Supplies an IssueInfo that IssueCreator turns into a Lint Issue.
 */
package com.yandex.mobileads.lint.base.issue;

import androidx.annotation.NonNull;

public interface IssueInfoProvider {

    @NonNull
    IssueInfo getIssueInfo();

}
