package com.tornevo.core.model;

import java.io.Serializable;

public class RankPredictor implements Serializable {
    private String marks;
    private String rank;

    public String getMarks() {
        return marks;
    }

    public String getRank() {
        return rank;
    }
}
