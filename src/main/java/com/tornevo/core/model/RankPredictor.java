package com.tornevo.core.model;

import java.io.Serializable;

public class RankPredictor implements Serializable {
    private String marks;
    private int rank;

    public String getMarks() {
        return marks;
    }

    public int getRank() {
        return rank;
    }
}
