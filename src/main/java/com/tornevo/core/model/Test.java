package com.tornevo.core.model;

import java.io.Serializable;

public class Test implements Serializable {
    private String TEST_PDF_TITLE;
    private String TEST_SUBJECTIVE_TITLE;
    private String TEST_TELEGRAM_TITLE;
    private String TEST_TITLE_TITLE;
    private String APLHABETIC_TEST_OPTIONS;
    private String APP_DETAILS_IN_RESULT;
    private String COMBINED_IN_RESULT;
    private String COMPULSORY_REPORT_INFO;
    private String CUSTOM_FONT_IN_TEST_SERIES;
    private String DIRECT_TEST_SUBMIT_ON_APP_SWITCH;
    private String DISPLAY_CORRECT_PERCENTAGE_IN_SOLUTION;
    private String DISPLAY_QUES_SELECTION_IN_SOLUTION;
    private String DISPLAY_TIME_CONSUMED_IN_SOLUTION;
    private String CHECK_DISQUALIFICATION_IN_UI6;
    private String HIDE_TEST_BUTTONS_ON_LOCK;
    private String MATHS_VIEW_ENABLED;
    private String ENABLE_MINUTE_TIMER_IN_GATE_UI;
    private String ENABLE_MULTI_ATTEMPTS_TEST_RESULT;
    private String NEW_TEST_TITLE_UI;
    private String ENABLE_NEW_UI_TOP_SCORER;
    private String QUIZ_IN_VERTICAL_FORM;
    private String ENABLE_SEARCH_IN_TEST_LIST;
    private String SHOW_DIALOG_ON_PAUSE;
    private String SHOW_EXPIRY_IN_TEST_SERIES;
    private String SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST;
    private String SHOW_TEST_SERIES_PRICE;
    private String SHOW_TEST_RESULT_SHARE;
    private String ENABLE_SSC_TEST_INTERFACE_CHANGE_OPTION;
    private String SUBJECTIVE_TEST_TITLE_NEW_UI;
    private String ENABLE_TEST_BOOKMARK;
    private String TEST_RESULT_COMBINED_QUESTIONS;
    private String TEST_RESULT_NEW_UPDATED_UI;
    private String ENABLE_TEST_STATS;
    private String TEST_SERIES_VIEW_DEMO;
    private String TOP_SCORERS_ENABLED;
    private String ENABLE_UPDATE_WEBVIEW_CHECK;
    private String WEBVIEW_WIDE_VIEWPORT;
    private String ZOOM_SUPPORT_IN_WEBVIEW;
    private String TEST_READ_MORE_QUESTION;
    private String HIDE_TEST_DURATION;
    private String SHOW_SUBMIT_IN_BOTTOM;
    private String SHOW_TEST_LANGUAGE_SELECTOR;
    private String SHOW_EXTRA_SUMMARY;
    private String TEST_TERMS_DIALOG;
    private String GENERATE_SECTION_RESULT;
    private String SHOW_TEST_EXIT_POPUP;
    private String ENABLE_MY_TEST_SERIES;
    private String PREVIOUS_YEAR_IN_TEST_SERIES;
    private String TELEGRAM_IN_TEST_SERIES;
    private String HIDE_TEST_SUBJECTIVE_RESULT_DATE;
    private String SHOW_REPORT_IN_FULL_SOLUTION;
    public String ENABLE_QUES_SEARCH_IN_TEST_RESULT;
    public String IS_SECTION_WISE_RESULT_ENABLED;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public Test(String... positionalDefaults) {
    }

    public String getTEST_PDF_TITLE() {
        return TEST_PDF_TITLE;
    }

    public String getTEST_SUBJECTIVE_TITLE() {
        return TEST_SUBJECTIVE_TITLE;
    }

    public String getTEST_TELEGRAM_TITLE() {
        return TEST_TELEGRAM_TITLE;
    }

    public String getTEST_TITLE_TITLE() {
        return TEST_TITLE_TITLE;
    }

    public String getAPLHABETIC_TEST_OPTIONS() {
        return APLHABETIC_TEST_OPTIONS;
    }

    public String getAPP_DETAILS_IN_RESULT() {
        return APP_DETAILS_IN_RESULT;
    }

    public String getCOMBINED_IN_RESULT() {
        return COMBINED_IN_RESULT;
    }

    public String getCOMPULSORY_REPORT_INFO() {
        return COMPULSORY_REPORT_INFO;
    }

    public String getCUSTOM_FONT_IN_TEST_SERIES() {
        return CUSTOM_FONT_IN_TEST_SERIES;
    }

    public String getDIRECT_TEST_SUBMIT_ON_APP_SWITCH() {
        return DIRECT_TEST_SUBMIT_ON_APP_SWITCH;
    }

    public String getDISPLAY_CORRECT_PERCENTAGE_IN_SOLUTION() {
        return DISPLAY_CORRECT_PERCENTAGE_IN_SOLUTION;
    }

    public String getDISPLAY_QUES_SELECTION_IN_SOLUTION() {
        return DISPLAY_QUES_SELECTION_IN_SOLUTION;
    }

    public String getDISPLAY_TIME_CONSUMED_IN_SOLUTION() {
        return DISPLAY_TIME_CONSUMED_IN_SOLUTION;
    }

    public String getCHECK_DISQUALIFICATION_IN_UI6() {
        return CHECK_DISQUALIFICATION_IN_UI6;
    }

    public String getHIDE_TEST_BUTTONS_ON_LOCK() {
        return HIDE_TEST_BUTTONS_ON_LOCK;
    }

    public String getMATHS_VIEW_ENABLED() {
        return MATHS_VIEW_ENABLED;
    }

    public String getENABLE_MINUTE_TIMER_IN_GATE_UI() {
        return ENABLE_MINUTE_TIMER_IN_GATE_UI;
    }

    public String getENABLE_MULTI_ATTEMPTS_TEST_RESULT() {
        return ENABLE_MULTI_ATTEMPTS_TEST_RESULT;
    }

    public String getNEW_TEST_TITLE_UI() {
        return NEW_TEST_TITLE_UI;
    }

    public String getENABLE_NEW_UI_TOP_SCORER() {
        return ENABLE_NEW_UI_TOP_SCORER;
    }

    public String getQUIZ_IN_VERTICAL_FORM() {
        return QUIZ_IN_VERTICAL_FORM;
    }

    public String getENABLE_SEARCH_IN_TEST_LIST() {
        return ENABLE_SEARCH_IN_TEST_LIST;
    }

    public String getSHOW_DIALOG_ON_PAUSE() {
        return SHOW_DIALOG_ON_PAUSE;
    }

    public String getSHOW_EXPIRY_IN_TEST_SERIES() {
        return SHOW_EXPIRY_IN_TEST_SERIES;
    }

    public String getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST() {
        return SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST;
    }

    public String getSHOW_TEST_SERIES_PRICE() {
        return SHOW_TEST_SERIES_PRICE;
    }

    public String getSHOW_TEST_RESULT_SHARE() {
        return SHOW_TEST_RESULT_SHARE;
    }

    public String getENABLE_SSC_TEST_INTERFACE_CHANGE_OPTION() {
        return ENABLE_SSC_TEST_INTERFACE_CHANGE_OPTION;
    }

    public String getSUBJECTIVE_TEST_TITLE_NEW_UI() {
        return SUBJECTIVE_TEST_TITLE_NEW_UI;
    }

    public String getENABLE_TEST_BOOKMARK() {
        return ENABLE_TEST_BOOKMARK;
    }

    public String getTEST_RESULT_COMBINED_QUESTIONS() {
        return TEST_RESULT_COMBINED_QUESTIONS;
    }

    public String getTEST_RESULT_NEW_UPDATED_UI() {
        return TEST_RESULT_NEW_UPDATED_UI;
    }

    public String getENABLE_TEST_STATS() {
        return ENABLE_TEST_STATS;
    }

    public String getTEST_SERIES_VIEW_DEMO() {
        return TEST_SERIES_VIEW_DEMO;
    }

    public String getTOP_SCORERS_ENABLED() {
        return TOP_SCORERS_ENABLED;
    }

    public String getENABLE_UPDATE_WEBVIEW_CHECK() {
        return ENABLE_UPDATE_WEBVIEW_CHECK;
    }

    public String getWEBVIEW_WIDE_VIEWPORT() {
        return WEBVIEW_WIDE_VIEWPORT;
    }

    public String getZOOM_SUPPORT_IN_WEBVIEW() {
        return ZOOM_SUPPORT_IN_WEBVIEW;
    }

    public String getTEST_READ_MORE_QUESTION() {
        return TEST_READ_MORE_QUESTION;
    }

    public String getHIDE_TEST_DURATION() {
        return HIDE_TEST_DURATION;
    }

    public String getSHOW_SUBMIT_IN_BOTTOM() {
        return SHOW_SUBMIT_IN_BOTTOM;
    }

    public String getSHOW_TEST_LANGUAGE_SELECTOR() {
        return SHOW_TEST_LANGUAGE_SELECTOR;
    }

    public String getSHOW_EXTRA_SUMMARY() {
        return SHOW_EXTRA_SUMMARY;
    }

    public String getTEST_TERMS_DIALOG() {
        return TEST_TERMS_DIALOG;
    }

    public String getGENERATE_SECTION_RESULT() {
        return GENERATE_SECTION_RESULT;
    }

    public String getSHOW_TEST_EXIT_POPUP() {
        return SHOW_TEST_EXIT_POPUP;
    }

    public String getENABLE_MY_TEST_SERIES() {
        return ENABLE_MY_TEST_SERIES;
    }

    public String getPREVIOUS_YEAR_IN_TEST_SERIES() {
        return PREVIOUS_YEAR_IN_TEST_SERIES;
    }

    public String getTELEGRAM_IN_TEST_SERIES() {
        return TELEGRAM_IN_TEST_SERIES;
    }

    public String getHIDE_TEST_SUBJECTIVE_RESULT_DATE() {
        return HIDE_TEST_SUBJECTIVE_RESULT_DATE;
    }

    public String getSHOW_REPORT_IN_FULL_SOLUTION() {
        return SHOW_REPORT_IN_FULL_SOLUTION;
    }

    public String getENABLE_QUES_SEARCH_IN_TEST_RESULT() {
        return ENABLE_QUES_SEARCH_IN_TEST_RESULT;
    }

    public String getIS_SECTION_WISE_RESULT_ENABLED() {
        return IS_SECTION_WISE_RESULT_ENABLED;
    }
}
