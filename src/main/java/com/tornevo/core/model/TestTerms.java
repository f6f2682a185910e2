package com.tornevo.core.model;

import java.io.Serializable;

public class TestTerms implements Serializable {
    private String termsText;

    public String getTermsText() {
        return termsText;
    }
}
