package com.tornevo.core.activity;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.ResultFullScreenFragment;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

/**
 * The questions of the shown result in full, opened on the overview's tab ("selectedTab"): the
 * paper and solutions TestResultActivity shows, in a ResultFullScreenFragment.
 */
public class TestResultActivitySeeMore extends TestResultActivity {

    /** The result TestResultActivity keeps (it stores each result it shows). */
    @Override
    protected void loadResult() {
        showResult();
    }

    @Override
    protected void show(TestPaperModel paper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> secondary) {
        ResultFullScreenFragment fragment = new ResultFullScreenFragment(getIntent().getIntExtra("selectedTab", 0), paper,
                solutions != null ? solutions : new java.util.ArrayList<>(), secondary != null ? secondary : new java.util.ArrayList<>());
        getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, fragment).commit();
    }
}
