package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.QuizTestSeriesFragment;

/** Shows QuizTestSeriesFragment. */
public class QuizTestSeriesActivity extends TestSeriesHostActivity {

    @Override
    protected Fragment createFragment() {
        return new QuizTestSeriesFragment();
    }
}
