package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class PDFNotesDynamicResponseModel implements Serializable {
    private int status;
    private String message;
    private List<PDFNotesDynamicDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PDFNotesDynamicDataModel> getData() {
        return data;
    }
}
