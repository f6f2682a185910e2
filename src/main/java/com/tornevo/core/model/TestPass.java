package com.tornevo.core.model;

import java.io.Serializable;

public class TestPass implements Serializable {
    private String TEST_PASS_IMAGE;
    private String TEST_PASS_PRICE;
    private String TEST_PASS_ENABLED;
    private String TEST_PASS_MANDATORY;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public TestPass(String... positionalDefaults) {
    }

    public String getTEST_PASS_IMAGE() {
        return TEST_PASS_IMAGE;
    }

    public String getTEST_PASS_PRICE() {
        return TEST_PASS_PRICE;
    }

    public String getTEST_PASS_ENABLED() {
        return TEST_PASS_ENABLED;
    }

    public String getTEST_PASS_MANDATORY() {
        return TEST_PASS_MANDATORY;
    }
}
