package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.QuizMainFragment;
import com.tornevo.core.model.QuizTitleModel;

/** Plays the quiz of a video (its "quizTitleModel" extra), with QuizMainFragment's from-video flow. */
public class VideoQuizAttemptActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        QuizTitleModel quiz = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        return new QuizMainFragment(quiz, containerId(), true);
    }
}
