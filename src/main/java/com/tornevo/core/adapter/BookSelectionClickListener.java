package com.tornevo.core.adapter;

import android.app.Dialog;
import android.view.View;
import com.tornevo.core.fragment.MainHomeFragment;
import com.tornevo.core.fragment.TestSubjectiveAttemptFragment;
import com.tornevo.core.model.TestTitleModel;

/**
 * One click listener for two screens; kind picks the action. 19: a home folder filter's "see all"
 * (fragment, filter key, title). 25: the max-attempt dialog's "view result" (test title, fragment,
 * dialog).
 */
public final class BookSelectionClickListener implements View.OnClickListener {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public BookSelectionClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 19) {
            ((MainHomeFragment) first).setFolderFilterSeeAllClickListenerLambda0((String) second, (String) third, view);
        } else {
            TestSubjectiveAttemptFragment.handleMaxAttemptDialogClick((TestTitleModel) first, (TestSubjectiveAttemptFragment) second, (Dialog) third, view);
        }
    }
}
