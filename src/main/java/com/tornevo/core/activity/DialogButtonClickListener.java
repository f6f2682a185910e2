package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.fragment.QuizVerticalFragment;
import com.tornevo.core.fragment.TestSubjectiveResultNewFragment;
import com.tornevo.core.fragment.TestSubjectiveUploadNewFragment;
import com.tornevo.core.model.TestSubjectiveResultModel;

/**
 * Buttons of the subjective test screens that open a PDF of the user's result: 23 the result
 * sheet (TestSubjectiveResultNewFragment), 25 the answer sheet sent (TestSubjectiveUploadNewFragment).
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    private final int kind;
    private final Object fragment;
    private final TestSubjectiveResultModel result;
    private Dialog dialog;

    public DialogButtonClickListener(int kind, Object fragment, TestSubjectiveResultModel result) {
        this.kind = kind;
        this.fragment = fragment;
        this.result = result;
    }

    /** A button of a dialog the fragment shows (20: the vertical quiz's end-of-time "view result"). */
    public DialogButtonClickListener(Dialog dialog, Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.result = null;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 23) {
            TestSubjectiveResultNewFragment.openResultPdf((TestSubjectiveResultNewFragment) fragment, result, view);
        } else if (kind == 25) {
            TestSubjectiveUploadNewFragment.viewPaperClick((TestSubjectiveUploadNewFragment) fragment, result, view);
        }
        else if (kind == 20) {
            QuizVerticalFragment.onEndDialogButtonClicked(dialog, (QuizVerticalFragment) fragment, view);
        }
    }
}
