package com.tornevo.core.model;

import java.io.Serializable;

public class TestOptionModel implements Serializable {
    private String optionNumber;
    private String option;
    private String optionImage;
    private String correctPercentage;
    private String optionVal;
    private String textviewoption;
    private String fontfamily;
    private boolean isSelected;

    public String getOptionNumber() {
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

    public String getCorrectPercentage() {
        return correctPercentage;
    }

    public void setCorrectPercentage(String correctPercentage) {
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
}
