package com.tornevo.core.adapter;

import com.tornevo.core.model.QuizTitleModel;

public interface ItemCallback {
    default void quizTitleOnClick(QuizTitleModel model) {
    }
}
