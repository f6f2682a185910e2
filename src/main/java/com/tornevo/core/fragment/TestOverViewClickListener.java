package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.model.TestTitleModel;

/**
 * The test overview's links for the selected test: 0 join Telegram, 1 share the score, 2 the
 * solutions PDF, 3 the second solutions PDF.
 */
public final class TestOverViewClickListener implements View.OnClickListener {
    private final TestOverViewFragment fragment;
    private final TestTitleModel model;
    private final int kind;

    public TestOverViewClickListener(TestOverViewFragment fragment, TestTitleModel model, int kind) {
        this.fragment = fragment;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TestOverViewFragment.onTelegramClick(fragment, model, view);
                return;
            case 1:
                TestOverViewFragment.onShareClick(fragment, model, view);
                return;
            case 2:
                TestOverViewFragment.onSolutionPdfClick(fragment, model, view);
                return;
            default:
                TestOverViewFragment.onSolutionPdf2Click(fragment, model, view);
        }
    }
}
