package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.fragment.QuizMainFragment;
import com.tornevo.core.model.QuizTitleModel;

/** Plays the quiz the list stored under CURRENT_QUIZ_MODEL before starting this screen. */
public class QuizActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        QuizTitleModel quiz = new Gson().fromJson(sharedpreferences.getString("CURRENT_QUIZ_MODEL", null), QuizTitleModel.class);
        return new QuizMainFragment(quiz, containerId(), false);
    }
}
