package com.tornevo.core.fragment;

import android.os.Bundle;

import com.tornevo.core.model.QuizTitleModel;

/** QuizVerticalFragment's companion object: a quiz screen for a title, shown in a container. */
public final class QuizVerticalFragmentCompanion {

    /**
     * The title, the container the quiz shows its later screens in and whether it was opened from a
     * video (read as isEditable) go into the arguments, which onCreate reads.
     */
    public QuizVerticalFragment newInstance(QuizTitleModel titleModel, int containerId, boolean fromVideo) {
        QuizVerticalFragment fragment = new QuizVerticalFragment();
        Bundle args = new Bundle();
        args.putSerializable(QuizVerticalFragment.ARG_TITLE, titleModel);
        args.putInt(QuizVerticalFragment.ARG_CONTAINER, containerId);
        args.putBoolean(QuizVerticalFragment.ARG_FROM_VIDEO, fromVideo);
        fragment.setArguments(args);
        return fragment;
    }
}
