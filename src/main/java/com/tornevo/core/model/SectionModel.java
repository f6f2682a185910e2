package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class SectionModel implements Serializable {
    private String title;
    private List<?> itemArrayList;

    public SectionModel(String title, List<?> itemArrayList) {
        this.title = title;
        this.itemArrayList = itemArrayList;
    }

    public String getTitle() {
        return title;
    }

    public List<?> getItemArrayList() {
        return itemArrayList;
    }
}
