package com.tornevo.core.model;

import java.io.Serializable;

public class TestTermsResponse implements Serializable {
    private int status;
    private String message;
    private TestTerms data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestTerms getData() {
        return data;
    }
}
