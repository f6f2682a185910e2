package com.tornevo.core.model;

import java.io.Serializable;

public class CaModel implements Serializable {
    private String pdfLink;
    private String title;

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTitle() {
        return title;
    }
}
