package com.tornevo.core.model;

import java.io.Serializable;

public class PDFNotesDynamicDataModel implements Serializable {
    private String category;

    public String getCategory() {
        return category;
    }
}
