package com.tornevo.core.model;

import java.io.Serializable;

public class PDFNotesDynamicListDataModel implements Serializable {
    private String title;
    private String pdfLink;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
