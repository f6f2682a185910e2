package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.QuizCategory;

/** Shows QuizCategory; its quiz lists open a quiz in R.id.dq_fragment_container. */
public class DailyQuizActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new QuizCategory();
    }

    @Override
    protected int containerId() {
        return R.id.dq_fragment_container;
    }
}
