package com.tornevo.core.model.signup;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable {
    private List<College> college;

    public List<College> getCollege() {
        return college;
    }
}
