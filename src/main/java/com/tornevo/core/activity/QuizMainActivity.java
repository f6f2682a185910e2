package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.QuizMainFragment;

/** Shows QuizMainFragment. */
public class QuizMainActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new QuizMainFragment();
    }
}
