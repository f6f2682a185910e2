package com.tornevo.core.model;

import java.io.Serializable;

public class Basic implements Serializable {
    private String INTERESTED_PAYMENT_FLOW;
    private String BACKUP_API_URL;
    private String CHROME_CLIENT_ID;
    private String CUSTOM_TAB_LAYOUT_TYPE;
    private String DOUBT_BUDDY_URL;
    private String INFO_IN_HOME;
    private String MAIN_TILE_REDIRECTION;
    private String MAIN_TILE_TITLE_IN_HOME;
    private String PLAYER_REFERAL_CODE;
    private String RAZORPAY_CHECKOUT_NAME;
    private String RAZORPAY_KEY;
    private String SAVE_WITH_PASSWORD_API_BASEURL;
    private String SECONDARY_MAIN_TILE_REDIRECTION;
    private String SECONDARY_MAIN_TILE_TITLE_IN_HOME;
    private String SLIDER_DELAY;
    private String SLIDER_RUNNING_TEXT;
    private String WEB_CHAT_URL;
    private String WEBSITE_DOMAIN_URL;
    private String WEBSITE_LINK;
    private String ADVANCE_PREDICTOR_URL;
    private String AADHAAR_CHECK_ON_VIEW_COURSE;
    private String ENABLE_CONTACT_UPLOAD;
    private String APP_CATEGORY_IN_HOME;
    private String APP_LOGO_FOR_SHARING;
    private String DISABLE_SELECTION_IN_BLOG;
    private String DISABLE_BUY_BUTTON;
    private String CARD_TYPE_SLIDER;
    private String CHROME_GOOGLE_LOGIN;
    private String ENABLE_COURSE_CHAT_ENQUIRY;
    private String ENABLE_CUSTOM_TAB_LAYOUT;
    private String DISPLAY_POST_PURCHASE_DIALOG;
    private String DISPLAY_PRE_PURCHASE_DIALOG;
    private String DISPLAY_VALIDITY_IN_FOLDER_COURSE;
    private String EMULATOR_SECURITY;
    private String FEATURED_FOLDER_COURSES_IN_HOME;
    private String FEATURED_NORMAL_COURSES_IN_HOME;
    private String ENABLE_FEEDS_SHARING;
    private String FOLDER_FILTER_FOUR_IN_HOME;
    private String FOLDER_FILTER_ONE_IN_HOME;
    private String FOLDER_FILTER_THREE_IN_HOME;
    private String FOLDER_FILTER_TWO_IN_HOME;
    private String HELPLINE_IN_HOME;
    private String HIDE_OTP_INFO_SPINNER_HEADER;
    private String HIDE_PROGRESS_DIALOG;
    private String HIDE_SLIDER;
    private String HIDE_TEST_PASS_BANNER;
    private String HIDE_TEST_SERIES_NAME_HEADING;
    private String HRANKAR_TYPE_UI;
    private String INFO1_AS_WELCOME_TITLE;
    private String ENABLE_ITEM_LIKE;
    private String LATENT_UI_CHANGES;
    private String ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE;
    private String DISABLE_LIVECHAT_FALLBACK;
    private String MAIN_TILE_IN_HOME;
    private String NEW_UI_IN_FOLDER_COURSES;
    private String OPEN_BLOGS_FROM_MAIN_TILE;
    private String OPEN_COUNSELLING_FROM_MAIN_TILE;
    private String OPEN_EMBEDS_FROM_SECONDARY_TILE;
    private String OPEN_EXTERNAL_LINK_FROM_SLIDER;
    private String OPEN_LIVE_CLASS_LINK_EXTERNAL;
    private String OPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL;
    private String OPEN_SHORTS_FROM_MAIN_TILE;
    private String OPEN_SAVED_TEST_FROM_MAIN_TILE;
    private String PREMIUM_APP;
    private String SHOW_REELS;
    private String SHOW_REELS_IN_HOME;
    private String OPEN_TILE_URL_IN_EXTERNAL;
    private String DISABLE_PDF_EXPORT_DOWNLOAD;
    private String PLAYER_ZOOM_IN_ZOOM_OUT;
    private String POWERED_BY_APPX;
    private String HIDE_QR_PAYMENT;
    private String RATE_TEACHER;
    private String ENABLE_RECAPTCHA_ON_VIDEO;
    private String REFRESH_COMMENTS;
    private String SECONDARY_MAIN_TILE_IN_HOME;
    private String SET_PORTRAIT_ON_LANDSCAPE;
    private String SHOW_BUY_IN_FOLDER_FILTER_COURSES;
    private String SHOW_DEFAULT_CHAT_ON_LIVECLASS;
    private String SHOW_EMBEDS_IN_HOME;
    private String SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    private String SHOW_PAYMENT_FORM;
    private String SHOW_SOCIALS_IN_HOME;
    private String SHOW_SUBJECTIVE_TEST_TOP_SCORERS;
    private String SHOW_TEST_SERIES_LISTING_IN_HOME;
    private String SHOW_TESTIMONIALS;
    private String SHOW_UNPURCHASED_COURSES;
    private String TAB_UI_AS_HOME;
    private String TEST_PASS_TILE_AFTER_PURHCASE;
    private String TESTIMONIAL_DISPLAY;
    private String TESTIMONIAL_NEW_UI;
    private String USE_GRID_IN_QUIZ_LIST;
    private String VPN_CHECK;
    private String WATER_MARK_FOR_VIDEOS;
    private String WEBVIEW_IN_NOTIFICATION;
    private String YOUTUBE_PLAYER2_ORIGIN_CHANGE;
    private String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
    private String VIDEOS_IN_DOWNLOADS;
    private String PDF_IN_DOWNLOADS;
    private String MY_COURSE_IN_MY_ZONE;
    private String TIMETABLE_IN_MY_ZONE;
    private String RECENT_CLASSES_IN_MY_ZONE;
    private String HIDE_UPDATE_PROFILE;
    private String NOTES_TITLE_SCROLLABLE;
    private String SHOW_OMR_TEST_TOP_SCORERS;
    private String OMR_SOLUTION_WITH_PDF;
    private String TESTIMONIAL_DISPLAY_IN_FINANCE;
    private String SEPARATE_PURCHASES_IN_MY_PURCHASES;
    private String OPEN_BLOGS_LINK_EXTERNAL;
    private String USE_GRID_LAYOUT_MANAGER;
    public String OPEN_SUPER_TEST;
    public String OPEN_QUICK_LINKS_IN_EXTERNAL;
    public String MARKETING_NOTIFICATIONS;
    public String OPEN_FEEDS_FROM_SECONDARY_MAIN_TILE;
    public String SHOW_QUICK_LINKS_IN_HOME;
    public String OPEN_QUIZ_SERIES_FROM_MAIN_TILE;
    public String OPEN_SHORTS_FROM_SECONDRY_TILE;
    public String MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    public String MARKETING_NOTIFICATIONS_FREQUENCY;
    public String OPEN_FEEDS_FROM_MAIN_TILE;
    public String SIGNUP_NOTIFICATIONS;
    public String ENABLE_CARE_OF;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public Basic(String... positionalDefaults) {
    }

    public String getINTERESTED_PAYMENT_FLOW() {
        return INTERESTED_PAYMENT_FLOW;
    }

    public String getBACKUP_API_URL() {
        return BACKUP_API_URL;
    }

    public String getCHROME_CLIENT_ID() {
        return CHROME_CLIENT_ID;
    }

    public String getCUSTOM_TAB_LAYOUT_TYPE() {
        return CUSTOM_TAB_LAYOUT_TYPE;
    }

    public String getDOUBT_BUDDY_URL() {
        return DOUBT_BUDDY_URL;
    }

    public String getINFO_IN_HOME() {
        return INFO_IN_HOME;
    }

    public String getMAIN_TILE_REDIRECTION() {
        return MAIN_TILE_REDIRECTION;
    }

    public String getMAIN_TILE_TITLE_IN_HOME() {
        return MAIN_TILE_TITLE_IN_HOME;
    }

    public String getPLAYER_REFERAL_CODE() {
        return PLAYER_REFERAL_CODE;
    }

    public String getRAZORPAY_CHECKOUT_NAME() {
        return RAZORPAY_CHECKOUT_NAME;
    }

    public String getRAZORPAY_KEY() {
        return RAZORPAY_KEY;
    }

    public String getSAVE_WITH_PASSWORD_API_BASEURL() {
        return SAVE_WITH_PASSWORD_API_BASEURL;
    }

    public String getSECONDARY_MAIN_TILE_REDIRECTION() {
        return SECONDARY_MAIN_TILE_REDIRECTION;
    }

    public String getSECONDARY_MAIN_TILE_TITLE_IN_HOME() {
        return SECONDARY_MAIN_TILE_TITLE_IN_HOME;
    }

    public String getSLIDER_DELAY() {
        return SLIDER_DELAY;
    }

    public String getSLIDER_RUNNING_TEXT() {
        return SLIDER_RUNNING_TEXT;
    }

    public String getWEB_CHAT_URL() {
        return WEB_CHAT_URL;
    }

    public String getWEBSITE_DOMAIN_URL() {
        return WEBSITE_DOMAIN_URL;
    }

    public String getWEBSITE_LINK() {
        return WEBSITE_LINK;
    }

    public String getADVANCE_PREDICTOR_URL() {
        return ADVANCE_PREDICTOR_URL;
    }

    public String getAADHAAR_CHECK_ON_VIEW_COURSE() {
        return AADHAAR_CHECK_ON_VIEW_COURSE;
    }

    public String getENABLE_CONTACT_UPLOAD() {
        return ENABLE_CONTACT_UPLOAD;
    }

    public String getAPP_CATEGORY_IN_HOME() {
        return APP_CATEGORY_IN_HOME;
    }

    public String getAPP_LOGO_FOR_SHARING() {
        return APP_LOGO_FOR_SHARING;
    }

    public String getDISABLE_SELECTION_IN_BLOG() {
        return DISABLE_SELECTION_IN_BLOG;
    }

    public String getDISABLE_BUY_BUTTON() {
        return DISABLE_BUY_BUTTON;
    }

    public String getCARD_TYPE_SLIDER() {
        return CARD_TYPE_SLIDER;
    }

    public String getCHROME_GOOGLE_LOGIN() {
        return CHROME_GOOGLE_LOGIN;
    }

    public String getENABLE_COURSE_CHAT_ENQUIRY() {
        return ENABLE_COURSE_CHAT_ENQUIRY;
    }

    public String getENABLE_CUSTOM_TAB_LAYOUT() {
        return ENABLE_CUSTOM_TAB_LAYOUT;
    }

    public String getDISPLAY_POST_PURCHASE_DIALOG() {
        return DISPLAY_POST_PURCHASE_DIALOG;
    }

    public String getDISPLAY_PRE_PURCHASE_DIALOG() {
        return DISPLAY_PRE_PURCHASE_DIALOG;
    }

    public String getDISPLAY_VALIDITY_IN_FOLDER_COURSE() {
        return DISPLAY_VALIDITY_IN_FOLDER_COURSE;
    }

    public String getEMULATOR_SECURITY() {
        return EMULATOR_SECURITY;
    }

    public String getFEATURED_FOLDER_COURSES_IN_HOME() {
        return FEATURED_FOLDER_COURSES_IN_HOME;
    }

    public String getFEATURED_NORMAL_COURSES_IN_HOME() {
        return FEATURED_NORMAL_COURSES_IN_HOME;
    }

    public String getENABLE_FEEDS_SHARING() {
        return ENABLE_FEEDS_SHARING;
    }

    public String getFOLDER_FILTER_FOUR_IN_HOME() {
        return FOLDER_FILTER_FOUR_IN_HOME;
    }

    public String getFOLDER_FILTER_ONE_IN_HOME() {
        return FOLDER_FILTER_ONE_IN_HOME;
    }

    public String getFOLDER_FILTER_THREE_IN_HOME() {
        return FOLDER_FILTER_THREE_IN_HOME;
    }

    public String getFOLDER_FILTER_TWO_IN_HOME() {
        return FOLDER_FILTER_TWO_IN_HOME;
    }

    public String getHELPLINE_IN_HOME() {
        return HELPLINE_IN_HOME;
    }

    public String getHIDE_OTP_INFO_SPINNER_HEADER() {
        return HIDE_OTP_INFO_SPINNER_HEADER;
    }

    public String getHIDE_PROGRESS_DIALOG() {
        return HIDE_PROGRESS_DIALOG;
    }

    public String getHIDE_SLIDER() {
        return HIDE_SLIDER;
    }

    public String getHIDE_TEST_PASS_BANNER() {
        return HIDE_TEST_PASS_BANNER;
    }

    public String getHIDE_TEST_SERIES_NAME_HEADING() {
        return HIDE_TEST_SERIES_NAME_HEADING;
    }

    public String getHRANKAR_TYPE_UI() {
        return HRANKAR_TYPE_UI;
    }

    public String getINFO1_AS_WELCOME_TITLE() {
        return INFO1_AS_WELCOME_TITLE;
    }

    public String getENABLE_ITEM_LIKE() {
        return ENABLE_ITEM_LIKE;
    }

    public String getLATENT_UI_CHANGES() {
        return LATENT_UI_CHANGES;
    }

    public String getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE() {
        return ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE;
    }

    public String getDISABLE_LIVECHAT_FALLBACK() {
        return DISABLE_LIVECHAT_FALLBACK;
    }

    public String getMAIN_TILE_IN_HOME() {
        return MAIN_TILE_IN_HOME;
    }

    public String getNEW_UI_IN_FOLDER_COURSES() {
        return NEW_UI_IN_FOLDER_COURSES;
    }

    public String getOPEN_BLOGS_FROM_MAIN_TILE() {
        return OPEN_BLOGS_FROM_MAIN_TILE;
    }

    public String getOPEN_COUNSELLING_FROM_MAIN_TILE() {
        return OPEN_COUNSELLING_FROM_MAIN_TILE;
    }

    public String getOPEN_EMBEDS_FROM_SECONDARY_TILE() {
        return OPEN_EMBEDS_FROM_SECONDARY_TILE;
    }

    public String getOPEN_EXTERNAL_LINK_FROM_SLIDER() {
        return OPEN_EXTERNAL_LINK_FROM_SLIDER;
    }

    public String getOPEN_LIVE_CLASS_LINK_EXTERNAL() {
        return OPEN_LIVE_CLASS_LINK_EXTERNAL;
    }

    public String getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL() {
        return OPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL;
    }

    public String getOPEN_SHORTS_FROM_MAIN_TILE() {
        return OPEN_SHORTS_FROM_MAIN_TILE;
    }

    public String getOPEN_SAVED_TEST_FROM_MAIN_TILE() {
        return OPEN_SAVED_TEST_FROM_MAIN_TILE;
    }

    public String getPREMIUM_APP() {
        return PREMIUM_APP;
    }

    public String getSHOW_REELS() {
        return SHOW_REELS;
    }

    public String getSHOW_REELS_IN_HOME() {
        return SHOW_REELS_IN_HOME;
    }

    public String getOPEN_TILE_URL_IN_EXTERNAL() {
        return OPEN_TILE_URL_IN_EXTERNAL;
    }

    public String getDISABLE_PDF_EXPORT_DOWNLOAD() {
        return DISABLE_PDF_EXPORT_DOWNLOAD;
    }

    public String getPLAYER_ZOOM_IN_ZOOM_OUT() {
        return PLAYER_ZOOM_IN_ZOOM_OUT;
    }

    public String getPOWERED_BY_APPX() {
        return POWERED_BY_APPX;
    }

    public String getHIDE_QR_PAYMENT() {
        return HIDE_QR_PAYMENT;
    }

    public String getRATE_TEACHER() {
        return RATE_TEACHER;
    }

    public String getENABLE_RECAPTCHA_ON_VIDEO() {
        return ENABLE_RECAPTCHA_ON_VIDEO;
    }

    public String getREFRESH_COMMENTS() {
        return REFRESH_COMMENTS;
    }

    public String getSECONDARY_MAIN_TILE_IN_HOME() {
        return SECONDARY_MAIN_TILE_IN_HOME;
    }

    public String getSET_PORTRAIT_ON_LANDSCAPE() {
        return SET_PORTRAIT_ON_LANDSCAPE;
    }

    public String getSHOW_BUY_IN_FOLDER_FILTER_COURSES() {
        return SHOW_BUY_IN_FOLDER_FILTER_COURSES;
    }

    public String getSHOW_DEFAULT_CHAT_ON_LIVECLASS() {
        return SHOW_DEFAULT_CHAT_ON_LIVECLASS;
    }

    public String getSHOW_EMBEDS_IN_HOME() {
        return SHOW_EMBEDS_IN_HOME;
    }

    public String getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER() {
        return SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    }

    public String getSHOW_PAYMENT_FORM() {
        return SHOW_PAYMENT_FORM;
    }

    public String getSHOW_SOCIALS_IN_HOME() {
        return SHOW_SOCIALS_IN_HOME;
    }

    public String getSHOW_SUBJECTIVE_TEST_TOP_SCORERS() {
        return SHOW_SUBJECTIVE_TEST_TOP_SCORERS;
    }

    public String getSHOW_TEST_SERIES_LISTING_IN_HOME() {
        return SHOW_TEST_SERIES_LISTING_IN_HOME;
    }

    public String getSHOW_TESTIMONIALS() {
        return SHOW_TESTIMONIALS;
    }

    public String getSHOW_UNPURCHASED_COURSES() {
        return SHOW_UNPURCHASED_COURSES;
    }

    public String getTAB_UI_AS_HOME() {
        return TAB_UI_AS_HOME;
    }

    public String getTEST_PASS_TILE_AFTER_PURHCASE() {
        return TEST_PASS_TILE_AFTER_PURHCASE;
    }

    public String getTESTIMONIAL_DISPLAY() {
        return TESTIMONIAL_DISPLAY;
    }

    public String getTESTIMONIAL_NEW_UI() {
        return TESTIMONIAL_NEW_UI;
    }

    public String getUSE_GRID_IN_QUIZ_LIST() {
        return USE_GRID_IN_QUIZ_LIST;
    }

    public String getVPN_CHECK() {
        return VPN_CHECK;
    }

    public String getWATER_MARK_FOR_VIDEOS() {
        return WATER_MARK_FOR_VIDEOS;
    }

    public String getWEBVIEW_IN_NOTIFICATION() {
        return WEBVIEW_IN_NOTIFICATION;
    }

    public String getYOUTUBE_PLAYER2_ORIGIN_CHANGE() {
        return YOUTUBE_PLAYER2_ORIGIN_CHANGE;
    }

    public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() {
        return WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
    }

    public String getVIDEOS_IN_DOWNLOADS() {
        return VIDEOS_IN_DOWNLOADS;
    }

    public String getPDF_IN_DOWNLOADS() {
        return PDF_IN_DOWNLOADS;
    }

    public String getMY_COURSE_IN_MY_ZONE() {
        return MY_COURSE_IN_MY_ZONE;
    }

    public String getTIMETABLE_IN_MY_ZONE() {
        return TIMETABLE_IN_MY_ZONE;
    }

    public String getRECENT_CLASSES_IN_MY_ZONE() {
        return RECENT_CLASSES_IN_MY_ZONE;
    }

    public String getHIDE_UPDATE_PROFILE() {
        return HIDE_UPDATE_PROFILE;
    }

    public String getNOTES_TITLE_SCROLLABLE() {
        return NOTES_TITLE_SCROLLABLE;
    }

    public String getSHOW_OMR_TEST_TOP_SCORERS() {
        return SHOW_OMR_TEST_TOP_SCORERS;
    }

    public String getOMR_SOLUTION_WITH_PDF() {
        return OMR_SOLUTION_WITH_PDF;
    }

    public String getTESTIMONIAL_DISPLAY_IN_FINANCE() {
        return TESTIMONIAL_DISPLAY_IN_FINANCE;
    }

    public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
        return SEPARATE_PURCHASES_IN_MY_PURCHASES;
    }

    public String getOPEN_BLOGS_LINK_EXTERNAL() {
        return OPEN_BLOGS_LINK_EXTERNAL;
    }

    public String getUSE_GRID_LAYOUT_MANAGER() {
        return USE_GRID_LAYOUT_MANAGER;
    }

    public String getOPEN_SUPER_TEST() {
        return OPEN_SUPER_TEST;
    }

    public String getOPEN_QUICK_LINKS_IN_EXTERNAL() {
        return OPEN_QUICK_LINKS_IN_EXTERNAL;
    }

    public String getMARKETING_NOTIFICATIONS() {
        return MARKETING_NOTIFICATIONS;
    }

    public String getOPEN_FEEDS_FROM_SECONDARY_MAIN_TILE() {
        return OPEN_FEEDS_FROM_SECONDARY_MAIN_TILE;
    }

    public String getSHOW_QUICK_LINKS_IN_HOME() {
        return SHOW_QUICK_LINKS_IN_HOME;
    }

    public String getOPEN_QUIZ_SERIES_FROM_MAIN_TILE() {
        return OPEN_QUIZ_SERIES_FROM_MAIN_TILE;
    }

    public String getOPEN_SHORTS_FROM_SECONDRY_TILE() {
        return OPEN_SHORTS_FROM_SECONDRY_TILE;
    }

    public String getMARKETING_NOTIFICATIONS_DELAY_IN_MINS() {
        return MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    }

    public String getMARKETING_NOTIFICATIONS_FREQUENCY() {
        return MARKETING_NOTIFICATIONS_FREQUENCY;
    }

    public String getOPEN_FEEDS_FROM_MAIN_TILE() {
        return OPEN_FEEDS_FROM_MAIN_TILE;
    }

    public String getSIGNUP_NOTIFICATIONS() {
        return SIGNUP_NOTIFICATIONS;
    }

    public String getENABLE_CARE_OF() {
        return ENABLE_CARE_OF;
    }

    private String ENABLE_TRENDING;

    public String getENABLE_TRENDING() {
        return ENABLE_TRENDING;
    }

    /** "1": a test's description is checked for a link before the test opens. */
    public String CHECK_LINK_IN_TEST_DESCRIPTION;
    /** "1": a series' test list is not shown while the series is sold only as a combo. */
    public String HIDE_COMBO_TESTSERIES;

    public String getCHECK_LINK_IN_TEST_DESCRIPTION() {
        return CHECK_LINK_IN_TEST_DESCRIPTION;
    }

    public String getHIDE_COMBO_TESTSERIES() {
        return HIDE_COMBO_TESTSERIES;
    }

    /** "1": test series are bought as part of a stack (study pass), whose status is kept on the device. */
    public String STACK_PURCHASE;
    /** "1": the test series buy button offers to unlock all test series. */
    public String UNLOCK_ALL_TEST_SERIES;

    public String getSTACK_PURCHASE() {
        return STACK_PURCHASE;
    }

    public String getUNLOCK_ALL_TEST_SERIES() {
        return UNLOCK_ALL_TEST_SERIES;
    }
}
