package com.tornevo.core.model;

import java.io.Serializable;

public class CustomOrderModel implements Serializable {
    private String testPassSelected;

    public String getTestPassSelected() {
        return testPassSelected;
    }

    public void setTestPassSelected(String testPassSelected) {
        this.testPassSelected = testPassSelected;
    }
}
