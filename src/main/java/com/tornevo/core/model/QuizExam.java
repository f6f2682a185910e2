package com.tornevo.core.model;

import java.io.Serializable;

public class QuizExam implements Serializable {
    private String exam;
    private String category;

    public String getExam() {
        return exam;
    }

    public String getCategory() {
        return category;
    }
}
