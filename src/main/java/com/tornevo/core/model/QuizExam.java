package com.tornevo.core.model;

import java.io.Serializable;

public class QuizExam implements Serializable {
    private String exam;
    private int category;

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public String getExam() {
        return exam;
    }

    public int getCategory() {
        return category;
    }
}
