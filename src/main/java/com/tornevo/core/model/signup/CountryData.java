package com.tornevo.core.model.signup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The country list of the sign-up form, read from a JSON array: each country with its states.
 */
public class CountryData extends ArrayList<CountryData.Country> {

    public static class Country implements Serializable {
        private String country;
        private List<State> states;

        public String getCountry() {
            return country;
        }

        public List<State> getStates() {
            return states;
        }
    }
}
