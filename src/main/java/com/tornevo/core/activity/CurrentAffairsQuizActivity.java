package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.QuizListFragment;

/**
 * The current-affairs quizzes alone, as the quiz tab of CurrentAffairsFragment shows them; the
 * "title" extra names the screen.
 */
public class CurrentAffairsQuizActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    protected Fragment createFragment() {
        return new QuizListFragment("current affairs", R.id.cf_fragment_container);
    }

    /** A tapped quiz opens in the same frame. */
    @Override
    protected int containerId() {
        return R.id.cf_fragment_container;
    }
}
