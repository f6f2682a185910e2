package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.QuizCategory;

/** Shows QuizCategory. */
public class DailyQuizActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new QuizCategory();
    }
}
