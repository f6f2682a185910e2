package com.tornevo.core.fragment;

import android.view.View;

/** The subjective answer upload screen's buttons: 0 re-upload, 1 upload a file, 2 submit. */
public final class UploadClickListener implements View.OnClickListener {
    private final TestSubjectiveUploadNewFragment fragment;
    private final int kind;

    public UploadClickListener(TestSubjectiveUploadNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TestSubjectiveUploadNewFragment.handleReuploadClick(fragment, view);
                return;
            case 1:
                TestSubjectiveUploadNewFragment.handleUploadClick(fragment, view);
                return;
            default:
                TestSubjectiveUploadNewFragment.handleSubmitUploadClick(fragment, view);
        }
    }
}
