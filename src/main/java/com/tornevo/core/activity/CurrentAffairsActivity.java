package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.CurrentAffairsFragment;

/** Shows CurrentAffairsFragment. */
public class CurrentAffairsActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CurrentAffairsFragment();
    }

    /** The quiz tab opens its quizzes in R.id.cf_fragment_container. */
    @Override
    protected int containerId() {
        return R.id.cf_fragment_container;
    }
}
