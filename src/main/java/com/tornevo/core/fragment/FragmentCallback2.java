package com.tornevo.core.fragment;

import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The vertical quiz's view model observers: 0 the questions, 1 the loading flag, 2 the error text. */
public final class FragmentCallback2 implements Function1<Object, Object> {
    private final QuizVerticalFragment fragment;
    private final int kind;

    public FragmentCallback2(QuizVerticalFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return QuizVerticalFragment.onQuestionsChanged(fragment, (List<QuizQuestionsModel>) value);
            case 1:
                return QuizVerticalFragment.onLoadingChanged(fragment, (Boolean) value);
            default:
                return QuizVerticalFragment.onErrorTextChanged(fragment, (String) value);
        }
    }
}
