package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class QuizSolutionModel implements Serializable {
    private List<QuizQuestionsModel> questions;

    public List<QuizQuestionsModel> getQuestions() {
        return questions;
    }
}
