package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.fragment.TestTopScorersFragment;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

/**
 * The ranks of the selected test's top scorers, as the result overview's "see more" opens it: its
 * TestTopScorersFragment, with the user's result (extra "entity") for the user's own rank card.
 */
public class TestRankActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        TestTitleModel test = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        return new TestTopScorersFragment(test != null ? test.getId() : null,
                (OverviewEntity) getIntent().getSerializableExtra("entity"));
    }
}
