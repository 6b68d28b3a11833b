/*
 * Contract for the per-issue data that IssueCreator needs: id, description, severity and the
 * detector class Lint instantiates.
 */
package com.yandex.mobileads.lint.base.issue;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.Detector;
import com.android.tools.lint.detector.api.Severity;

public interface IssueInfo {

    @NonNull
    String getIssueId();

    @NonNull
    String getDescription();

    @NonNull
    Severity getSeverity();

    @NonNull
    Class<? extends Detector> getDetectorClass();

}
