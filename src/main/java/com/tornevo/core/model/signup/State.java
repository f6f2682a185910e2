package com.tornevo.core.model.signup;

import java.io.Serializable;
import java.util.List;

/**
 * A state of a country, with its cities (the districts of the form).
 */
public class State implements Serializable {
    private String state;
    private List<City> cities;

    public String getState() {
        return state;
    }

    public List<City> getCities() {
        return cities;
    }
}
