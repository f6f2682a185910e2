package com.tornevo.core.model.signup;

import java.io.Serializable;

public class College implements Serializable {
    private String college1;

    public String getCollege1() {
        return college1;
    }
}
