package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.TestViewModel;

/** The top scorers of the OMR test whose id the extra "id" names. */
public class OmrTopScorerActivity extends SubjectiveTopScorerActivity {

    @Override
    protected void fetchScorers(TestViewModel viewModel, String testId) {
        viewModel.fetchTopOmrScorers(testId, this);
    }
}
