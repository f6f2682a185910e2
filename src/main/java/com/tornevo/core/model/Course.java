package com.tornevo.core.model;

import java.io.Serializable;

public class Course implements Serializable {
    private String BROKER_REDIRECT_URL;
    private String BUY_NOW_TEXT;
    private String CHAT_CHARACTER_LIMIT;
    private String CHAT_DELAY;
    private String DEFAULT_CHAT_MODE_IN_LIVE;
    private String LIVE_TAB_NAME;
    private String RECORDED_MAX_BUFFER_TIME;
    private String TEST_TAB_NAME;
    private String ENABLE_AADHAR;
    private String SHOW_VIEW_DETAILS;
    private String CATEGORIZED_FOLDER_UI;
    private String CONTENT_SEARCH_IN_FOLDER_COURSES;
    private String ENABLE_COURSE_VALIDITY;
    private String DISPLAY_LANGUAGE_IN_COURSE_LIST;
    private String DOUBT_BUDDY_IN_FOLDER_COURSE;
    private String DYNAMIC_COURSES_FILTER_FIX;
    private String EXAMPUR_STYLE_PAID_COURSE;
    private String EXPIRY_DATE_ENABLED;
    private String GRID_UI_IN_FOLDER_COURSES;
    private String HIDE_PREVIOUS_LIVE;
    private String HIDE_REPORT_IN_LIVE;
    private String HORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI;
    private String HORIZONTAL_FOLDER_FILTER_ONE_UI;
    private String OPEN_PDF_BELOW_VIDEO;
    private String PAGINATION_IN_COURSE_LIST;
    private String PLAY_FROM_PREVIOUS_POSITION;
    private String PLAY_IN_WAKELOCK;
    private String PLAY_PROCESSING_VIDEOS;
    private String REDIRECT_TO_VIDEO_COURSE_DETAIL;
    private String SEARCH_IN_FOLDER_COURSES;
    private String SHOW_CHAT_IN_RECORDED_VIDEOS;
    private String SHOW_CONTENT_WATCH_BUTTON;
    private String SHOW_COURSE_FAQ;
    private String SHOW_COURSE_INSTRUCTOR;
    private String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    private String SHOW_VIDEO_SIZE;
    private String START_END_LAYOUT;
    private String TELEGRAM_TAB;
    private String TEST_TAB_IN_NOT_PURCHASED_FOLDER_COURSE;
    private String REMOVE_VIDEO_DOWNLOAD;
    private String VIDEO_MARK_AS_COMPLETE;
    private String DISABLE_VIDEO_POPUP;
    private String VIDEO_QUIZ_ENABLED;
    private String VIDEO_TIMESTAMP;
    private String VIEW_COURSE_IF_NOT_PURCHASED;
    private String VOD_COURSES_IN_FOLDER;
    private String WEBVIEW_CUSTOMIZED;
    private String ENABLE_FACULTY_IN_COURSE_DETAIL;
    private String DISABLE_THUMBNAIL_IN_DETAILS;
    private String COURSE_DEMO_PDF_ENABLED;
    private String HIDE_SCHEDULED_VIDEOS;
    private String DYNAMIC_COURSES;
    private String VOD_COURSES;
    private String SHOW_REQUEST_FORM_IN_MY_COURSES;
    private String CONFIG_PAID_COURSE_TABS;
    private String RECORDED_FIRST_IN_FOLDER;
    private String VOD_TITLE;
    private String RECORDED_TAB_NAME;
    private String SHOW_LIVE_IN_FREE_COURSES;
    private String LIST_VIEW_IN_RECORDED_TAB;
    private String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public Course(String... positionalDefaults) {
    }

    public String getBROKER_REDIRECT_URL() {
        return BROKER_REDIRECT_URL;
    }

    public String getBUY_NOW_TEXT() {
        return BUY_NOW_TEXT;
    }

    public String getCHAT_CHARACTER_LIMIT() {
        return CHAT_CHARACTER_LIMIT;
    }

    public String getCHAT_DELAY() {
        return CHAT_DELAY;
    }

    public String getDEFAULT_CHAT_MODE_IN_LIVE() {
        return DEFAULT_CHAT_MODE_IN_LIVE;
    }

    public String getLIVE_TAB_NAME() {
        return LIVE_TAB_NAME;
    }

    public String getRECORDED_MAX_BUFFER_TIME() {
        return RECORDED_MAX_BUFFER_TIME;
    }

    public String getTEST_TAB_NAME() {
        return TEST_TAB_NAME;
    }

    public String getENABLE_AADHAR() {
        return ENABLE_AADHAR;
    }

    public String getSHOW_VIEW_DETAILS() {
        return SHOW_VIEW_DETAILS;
    }

    public String getCATEGORIZED_FOLDER_UI() {
        return CATEGORIZED_FOLDER_UI;
    }

    public String getCONTENT_SEARCH_IN_FOLDER_COURSES() {
        return CONTENT_SEARCH_IN_FOLDER_COURSES;
    }

    public String getENABLE_COURSE_VALIDITY() {
        return ENABLE_COURSE_VALIDITY;
    }

    public String getDISPLAY_LANGUAGE_IN_COURSE_LIST() {
        return DISPLAY_LANGUAGE_IN_COURSE_LIST;
    }

    public String getDOUBT_BUDDY_IN_FOLDER_COURSE() {
        return DOUBT_BUDDY_IN_FOLDER_COURSE;
    }

    public String getDYNAMIC_COURSES_FILTER_FIX() {
        return DYNAMIC_COURSES_FILTER_FIX;
    }

    public String getEXAMPUR_STYLE_PAID_COURSE() {
        return EXAMPUR_STYLE_PAID_COURSE;
    }

    public String getEXPIRY_DATE_ENABLED() {
        return EXPIRY_DATE_ENABLED;
    }

    public String getGRID_UI_IN_FOLDER_COURSES() {
        return GRID_UI_IN_FOLDER_COURSES;
    }

    public String getHIDE_PREVIOUS_LIVE() {
        return HIDE_PREVIOUS_LIVE;
    }

    public String getHIDE_REPORT_IN_LIVE() {
        return HIDE_REPORT_IN_LIVE;
    }

    public String getHORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI() {
        return HORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI;
    }

    public String getHORIZONTAL_FOLDER_FILTER_ONE_UI() {
        return HORIZONTAL_FOLDER_FILTER_ONE_UI;
    }

    public String getOPEN_PDF_BELOW_VIDEO() {
        return OPEN_PDF_BELOW_VIDEO;
    }

    public String getPAGINATION_IN_COURSE_LIST() {
        return PAGINATION_IN_COURSE_LIST;
    }

    public String getPLAY_FROM_PREVIOUS_POSITION() {
        return PLAY_FROM_PREVIOUS_POSITION;
    }

    public String getPLAY_IN_WAKELOCK() {
        return PLAY_IN_WAKELOCK;
    }

    public String getPLAY_PROCESSING_VIDEOS() {
        return PLAY_PROCESSING_VIDEOS;
    }

    public String getREDIRECT_TO_VIDEO_COURSE_DETAIL() {
        return REDIRECT_TO_VIDEO_COURSE_DETAIL;
    }

    public String getSEARCH_IN_FOLDER_COURSES() {
        return SEARCH_IN_FOLDER_COURSES;
    }

    public String getSHOW_CHAT_IN_RECORDED_VIDEOS() {
        return SHOW_CHAT_IN_RECORDED_VIDEOS;
    }

    public String getSHOW_CONTENT_WATCH_BUTTON() {
        return SHOW_CONTENT_WATCH_BUTTON;
    }

    public String getSHOW_COURSE_FAQ() {
        return SHOW_COURSE_FAQ;
    }

    public String getSHOW_COURSE_INSTRUCTOR() {
        return SHOW_COURSE_INSTRUCTOR;
    }

    public String getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER() {
        return SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    }

    public String getSHOW_VIDEO_SIZE() {
        return SHOW_VIDEO_SIZE;
    }

    public String getSTART_END_LAYOUT() {
        return START_END_LAYOUT;
    }

    public String getTELEGRAM_TAB() {
        return TELEGRAM_TAB;
    }

    public String getTEST_TAB_IN_NOT_PURCHASED_FOLDER_COURSE() {
        return TEST_TAB_IN_NOT_PURCHASED_FOLDER_COURSE;
    }

    public String getREMOVE_VIDEO_DOWNLOAD() {
        return REMOVE_VIDEO_DOWNLOAD;
    }

    public String getVIDEO_MARK_AS_COMPLETE() {
        return VIDEO_MARK_AS_COMPLETE;
    }

    public String getDISABLE_VIDEO_POPUP() {
        return DISABLE_VIDEO_POPUP;
    }

    public String getVIDEO_QUIZ_ENABLED() {
        return VIDEO_QUIZ_ENABLED;
    }

    public String getVIDEO_TIMESTAMP() {
        return VIDEO_TIMESTAMP;
    }

    public String getVIEW_COURSE_IF_NOT_PURCHASED() {
        return VIEW_COURSE_IF_NOT_PURCHASED;
    }

    public String getVOD_COURSES_IN_FOLDER() {
        return VOD_COURSES_IN_FOLDER;
    }

    public String getWEBVIEW_CUSTOMIZED() {
        return WEBVIEW_CUSTOMIZED;
    }

    public String getENABLE_FACULTY_IN_COURSE_DETAIL() {
        return ENABLE_FACULTY_IN_COURSE_DETAIL;
    }

    public String getDISABLE_THUMBNAIL_IN_DETAILS() {
        return DISABLE_THUMBNAIL_IN_DETAILS;
    }

    public String getCOURSE_DEMO_PDF_ENABLED() {
        return COURSE_DEMO_PDF_ENABLED;
    }

    public String getHIDE_SCHEDULED_VIDEOS() {
        return HIDE_SCHEDULED_VIDEOS;
    }

    public String getDYNAMIC_COURSES() {
        return DYNAMIC_COURSES;
    }

    public String getVOD_COURSES() {
        return VOD_COURSES;
    }

    public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
        return SHOW_REQUEST_FORM_IN_MY_COURSES;
    }

    public String getCONFIG_PAID_COURSE_TABS() {
        return CONFIG_PAID_COURSE_TABS;
    }

    public String getRECORDED_FIRST_IN_FOLDER() {
        return RECORDED_FIRST_IN_FOLDER;
    }

    public String getVOD_TITLE() {
        return VOD_TITLE;
    }

    public String getRECORDED_TAB_NAME() {
        return RECORDED_TAB_NAME;
    }

    public String getSHOW_LIVE_IN_FREE_COURSES() {
        return SHOW_LIVE_IN_FREE_COURSES;
    }

    public String getLIST_VIEW_IN_RECORDED_TAB() {
        return LIST_VIEW_IN_RECORDED_TAB;
    }

    public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() {
        return CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
    }
}
