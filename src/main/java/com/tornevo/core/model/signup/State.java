package com.tornevo.core.model.signup;

import java.io.Serializable;
import java.util.List;

public class State implements Serializable {
    private String value;
    private List<City> cities;

    public String getValue() {
        return value;
    }

    public List<City> getCities() {
        return cities;
    }
}
