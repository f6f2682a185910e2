package com.tornevo.core.model;

import java.io.Serializable;

public class TestPass implements Serializable {
    private String TEST_PASS_IMAGE;
    private String TEST_PASS_PRICE;
    private String TEST_PASS_ENABLED;
    private String TEST_PASS_MANDATORY;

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
