package com.tornevo.core.model;

import java.io.Serializable;

public class CurrentAffairs implements Serializable {
    private String BYTES_CURRENT_AFFAIRS_POSITION;
    private String BYTES_IN_CURRENT_AFFAIRS_TITLE;
    private String DAILY_IN_CURRENT_AFFAIRS_TITLE;
    private String MONTHLY_IN_CURRENT_AFFAIRS_TITLE;
    private String PDF_IN_CURRENT_AFFAIRS_TITLE;
    private String QUIZ_IN_CURRENT_AFFAIRS_TITLE;
    private String VIDEOS_IN_CURRENT_AFFAIRS_TITLE;
    private String DAILY_CURRENT_AFFAIRS_POSITION;
    private String MONTHLY_CURRENT_AFFAIRS_POSITION;
    private String PDF_CURRENT_AFFAIRS_POSITION;
    private String QUIZ_CURRENT_AFFAIRS_POSITION;
    private String VIDEOS_CURRENT_AFFAIRS_POSITION;
    private String VIDEOS_IN_CURRENT_AFFAIRS;
    private String DAILY_IN_CURRENT_AFFAIRS;
    private String MONTHLY_IN_CURRENT_AFFAIRS;
    private String QUIZ_IN_CURRENT_AFFAIRS;
    private String PDF_IN_CURRENT_AFFAIRS;
    private String BYTES_IN_CURRENT_AFFAIRS;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public CurrentAffairs(String... positionalDefaults) {
    }

    public String getBYTES_CURRENT_AFFAIRS_POSITION() {
        return BYTES_CURRENT_AFFAIRS_POSITION;
    }

    public String getBYTES_IN_CURRENT_AFFAIRS_TITLE() {
        return BYTES_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getDAILY_IN_CURRENT_AFFAIRS_TITLE() {
        return DAILY_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getMONTHLY_IN_CURRENT_AFFAIRS_TITLE() {
        return MONTHLY_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getPDF_IN_CURRENT_AFFAIRS_TITLE() {
        return PDF_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getQUIZ_IN_CURRENT_AFFAIRS_TITLE() {
        return QUIZ_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getVIDEOS_IN_CURRENT_AFFAIRS_TITLE() {
        return VIDEOS_IN_CURRENT_AFFAIRS_TITLE;
    }

    public String getDAILY_CURRENT_AFFAIRS_POSITION() {
        return DAILY_CURRENT_AFFAIRS_POSITION;
    }

    public String getMONTHLY_CURRENT_AFFAIRS_POSITION() {
        return MONTHLY_CURRENT_AFFAIRS_POSITION;
    }

    public String getPDF_CURRENT_AFFAIRS_POSITION() {
        return PDF_CURRENT_AFFAIRS_POSITION;
    }

    public String getQUIZ_CURRENT_AFFAIRS_POSITION() {
        return QUIZ_CURRENT_AFFAIRS_POSITION;
    }

    public String getVIDEOS_CURRENT_AFFAIRS_POSITION() {
        return VIDEOS_CURRENT_AFFAIRS_POSITION;
    }

    public String getVIDEOS_IN_CURRENT_AFFAIRS() {
        return VIDEOS_IN_CURRENT_AFFAIRS;
    }

    public String getDAILY_IN_CURRENT_AFFAIRS() {
        return DAILY_IN_CURRENT_AFFAIRS;
    }

    public String getMONTHLY_IN_CURRENT_AFFAIRS() {
        return MONTHLY_IN_CURRENT_AFFAIRS;
    }

    public String getQUIZ_IN_CURRENT_AFFAIRS() {
        return QUIZ_IN_CURRENT_AFFAIRS;
    }

    public String getPDF_IN_CURRENT_AFFAIRS() {
        return PDF_IN_CURRENT_AFFAIRS;
    }

    public String getBYTES_IN_CURRENT_AFFAIRS() {
        return BYTES_IN_CURRENT_AFFAIRS;
    }
}
