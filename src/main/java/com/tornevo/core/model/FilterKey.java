package com.tornevo.core.model;

import java.io.Serializable;

public class FilterKey implements Serializable {
    private String FOLDER_COURSES_FILTER_EIGHT_KEY;
    private String FOLDER_COURSES_FILTER_FIVE_KEY;
    private String FOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY;
    private String FOLDER_COURSES_FILTER_FOLDER_FIVE_KEY;
    private String FOLDER_COURSES_FILTER_FOLDER_FOUR_KEY;
    private String FOLDER_COURSES_FILTER_FOLDER_ONE_KEY;
    private String FOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY;
    private String FOLDER_COURSES_FILTER_FOLDER_SIX_KEY;
    private String FOLDER_COURSES_FILTER_FOLDER_THREE_KEY;
    private String FOLDER_COURSES_FILTER_FOLDER_TWO_KEY;
    private String FOLDER_COURSES_FILTER_FOUR_KEY;
    private String FOLDER_COURSES_FILTER_ONE_KEY;
    private String FOLDER_COURSES_FILTER_SEVEN_KEY;
    private String FOLDER_COURSES_FILTER_SIX_KEY;
    private String FOLDER_COURSES_FILTER_THREE_KEY;
    private String FOLDER_COURSES_FILTER_TWO_KEY;
    private String MAIN_TILE_FILTER_KEY;
    private String PAID_COURSES_FILTER_FOUR_KEY;
    private String PAID_COURSES_FILTER_ONE_KEY;
    private String PAID_COURSES_FILTER_THREE_KEY;
    private String PAID_COURSES_FILTER_TWO_KEY;
    private String SECONDARY_MAIN_TILE_FILTER_KEY;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public FilterKey(String... positionalDefaults) {
    }

    public String getFOLDER_COURSES_FILTER_EIGHT_KEY() {
        return FOLDER_COURSES_FILTER_EIGHT_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FIVE_KEY() {
        return FOLDER_COURSES_FILTER_FIVE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY() {
        return FOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY() {
        return FOLDER_COURSES_FILTER_FOLDER_FIVE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY() {
        return FOLDER_COURSES_FILTER_FOLDER_FOUR_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY() {
        return FOLDER_COURSES_FILTER_FOLDER_ONE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY() {
        return FOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY() {
        return FOLDER_COURSES_FILTER_FOLDER_SIX_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY() {
        return FOLDER_COURSES_FILTER_FOLDER_THREE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY() {
        return FOLDER_COURSES_FILTER_FOLDER_TWO_KEY;
    }

    public String getFOLDER_COURSES_FILTER_FOUR_KEY() {
        return FOLDER_COURSES_FILTER_FOUR_KEY;
    }

    public String getFOLDER_COURSES_FILTER_ONE_KEY() {
        return FOLDER_COURSES_FILTER_ONE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_SEVEN_KEY() {
        return FOLDER_COURSES_FILTER_SEVEN_KEY;
    }

    public String getFOLDER_COURSES_FILTER_SIX_KEY() {
        return FOLDER_COURSES_FILTER_SIX_KEY;
    }

    public String getFOLDER_COURSES_FILTER_THREE_KEY() {
        return FOLDER_COURSES_FILTER_THREE_KEY;
    }

    public String getFOLDER_COURSES_FILTER_TWO_KEY() {
        return FOLDER_COURSES_FILTER_TWO_KEY;
    }

    public String getMAIN_TILE_FILTER_KEY() {
        return MAIN_TILE_FILTER_KEY;
    }

    public String getPAID_COURSES_FILTER_FOUR_KEY() {
        return PAID_COURSES_FILTER_FOUR_KEY;
    }

    public String getPAID_COURSES_FILTER_ONE_KEY() {
        return PAID_COURSES_FILTER_ONE_KEY;
    }

    public String getPAID_COURSES_FILTER_THREE_KEY() {
        return PAID_COURSES_FILTER_THREE_KEY;
    }

    public String getPAID_COURSES_FILTER_TWO_KEY() {
        return PAID_COURSES_FILTER_TWO_KEY;
    }

    public String getSECONDARY_MAIN_TILE_FILTER_KEY() {
        return SECONDARY_MAIN_TILE_FILTER_KEY;
    }
}
