package com.tornevo.core.model;

import java.io.Serializable;

public class DataX implements Serializable {
    private String marks;
    private String rank;
    private String count;
    private String toMarks;

    public String getMarks() {
        return marks;
    }

    public String getRank() {
        return rank;
    }

    public String getCount() {
        return count;
    }

    public String getToMarks() {
        return toMarks;
    }
}
