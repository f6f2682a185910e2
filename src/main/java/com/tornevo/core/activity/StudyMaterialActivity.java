package com.tornevo.core.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.CategorizedBookFragment;
import com.tornevo.core.fragment.CombinedStudyFragment;
import com.tornevo.core.fragment.EBookFragment;
import com.tornevo.core.fragment.OnlyBooksFragment;

/**
 * Shows the study material the tile asks for: the e-books (isEBook), the books by category
 * (isBook with categorizedBook), the books alone (isBook with onlyBook), else CombinedStudyFragment.
 */
public class StudyMaterialActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("isEBook", false)) {
            return new EBookFragment();
        }
        if (intent.getBooleanExtra("isBook", false)) {
            return isCategorizedBook() ? new CategorizedBookFragment() : new OnlyBooksFragment();
        }
        return new CombinedStudyFragment();
    }

    /** CategorizedBookFragment opens a category's books in R.id.fragment_container. */
    @Override
    protected int containerId() {
        return isCategorizedBook() ? R.id.fragment_container : R.id.content;
    }

    private boolean isCategorizedBook() {
        return getIntent().getBooleanExtra("isBook", false) && getIntent().getBooleanExtra("categorizedBook", false);
    }
}
