package com.tornevo.core.model;

import java.io.Serializable;

public class BharatXDataModel implements Serializable {
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
