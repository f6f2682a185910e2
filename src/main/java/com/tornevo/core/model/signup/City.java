package com.tornevo.core.model.signup;

import java.io.Serializable;
import java.util.List;

/**
 * A city (district) with the colleges in it.
 */
public class City implements Serializable {
    private String city;
    private List<College> college;

    public String getCity() {
        return city;
    }

    public List<College> getCollege() {
        return college;
    }
}
