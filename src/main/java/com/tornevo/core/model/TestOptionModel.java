package com.tornevo.core.model;

import java.io.Serializable;

public class TestOptionModel implements Serializable {
    private int optionNumber;
    private String option;
    private String optionImage;
    private int correctPercentage;
    private String optionVal;
    private String textviewoption;
    private String fontfamily;
    private boolean isSelected;

    public TestOptionModel(int optionNumber, String optionVal, String optionImage, boolean isSelected, String textviewoption, String fontfamily) {
        this.optionNumber = optionNumber;
        this.optionVal = optionVal;
        this.optionImage = optionImage;
        this.isSelected = isSelected;
        this.textviewoption = textviewoption;
        this.fontfamily = fontfamily;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public int getCorrectPercentage() {
        return correctPercentage;
    }

    public void setCorrectPercentage(int correctPercentage) {
        this.correctPercentage = correctPercentage;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public String getTextviewoption() {
        return textviewoption;
    }

    public String getFontfamily() {
        return fontfamily;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /** The value typed for a question answered in a box. */
    public void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }
}
