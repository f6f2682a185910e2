package com.tornevo.core.model;

import java.io.Serializable;

public class Quiz implements Serializable {
    private String QUIZ_LIST_DISPLAY_COUNT;
    private String QUIZ_RANK_ENABLED;
    private String QUIZ_POSITIVE_NEGATIVE_MARKS;
    private String QUIZ_SHOW_ACCURACY;
    private String QUIZ_TOP_SCORER;
    private String QUIZ_SOLUTIONS_ENABLED;
    private String SHOW_LATEST_TAB_IN_QUIZ;
    private String QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
    private String QUIZ_READ_MORE_QUESTION;
    private String SHOW_QUIZ_NAVIGATION;
    private String SHOW_QUIZ_SKIP_BUTTON;
    private String SHOW_CLEAR_ATTEMPT;
    private String MANDATORY_QUIZ_SELECTION;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public Quiz(String... positionalDefaults) {
    }

    public String getQUIZ_LIST_DISPLAY_COUNT() {
        return QUIZ_LIST_DISPLAY_COUNT;
    }

    public String getQUIZ_RANK_ENABLED() {
        return QUIZ_RANK_ENABLED;
    }

    public String getQUIZ_POSITIVE_NEGATIVE_MARKS() {
        return QUIZ_POSITIVE_NEGATIVE_MARKS;
    }

    public String getQUIZ_SHOW_ACCURACY() {
        return QUIZ_SHOW_ACCURACY;
    }

    public String getQUIZ_TOP_SCORER() {
        return QUIZ_TOP_SCORER;
    }

    public String getQUIZ_SOLUTIONS_ENABLED() {
        return QUIZ_SOLUTIONS_ENABLED;
    }

    public String getSHOW_LATEST_TAB_IN_QUIZ() {
        return SHOW_LATEST_TAB_IN_QUIZ;
    }

    public String getQUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY() {
        return QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
    }

    public String getQUIZ_READ_MORE_QUESTION() {
        return QUIZ_READ_MORE_QUESTION;
    }

    public String getSHOW_QUIZ_NAVIGATION() {
        return SHOW_QUIZ_NAVIGATION;
    }

    public String getSHOW_QUIZ_SKIP_BUTTON() {
        return SHOW_QUIZ_SKIP_BUTTON;
    }

    public String getSHOW_CLEAR_ATTEMPT() {
        return SHOW_CLEAR_ATTEMPT;
    }

    public String getMANDATORY_QUIZ_SELECTION() {
        return MANDATORY_QUIZ_SELECTION;
    }
}
