package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.model.TestSubjectiveModel;

/**
 * The subjective test's download links: 0 the question paper, 1 the second solutions PDF, 2 the
 * solutions PDF.
 */
public final class SubjectiveClickListener implements View.OnClickListener {
    private final TestSubjectiveDownloadFragment fragment;
    private final TestSubjectiveModel model;
    private final int kind;

    public SubjectiveClickListener(TestSubjectiveDownloadFragment fragment, TestSubjectiveModel model, int kind) {
        this.fragment = fragment;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TestSubjectiveDownloadFragment.onPdfClick(fragment, model, view);
                return;
            case 1:
                TestSubjectiveDownloadFragment.onSolutionsPdf2Click(fragment, model, view);
                return;
            default:
                TestSubjectiveDownloadFragment.onSolutionsPdfClick(fragment, model, view);
        }
    }
}
