package com.tornevo.core.model;

import java.io.Serializable;

public class Social implements Serializable {
    private String BOOKS_DYNAMIC_LINK_SHARING;
    private String COURSE_DYNAMIC_LINK_SHARING;
    private String EBOOKS_DYNAMIC_LINK_SHARING;
    private String NON_PAID_CONTENT_SUBSCRIPTION;
    private String TESTS_DYNAMIC_LINK_SHARING;
    private String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
    private String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
    private String CALL_US_IN_HELP_FRAGMENT;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public Social(String... positionalDefaults) {
    }

    public String getBOOKS_DYNAMIC_LINK_SHARING() {
        return BOOKS_DYNAMIC_LINK_SHARING;
    }

    public String getCOURSE_DYNAMIC_LINK_SHARING() {
        return COURSE_DYNAMIC_LINK_SHARING;
    }

    public String getEBOOKS_DYNAMIC_LINK_SHARING() {
        return EBOOKS_DYNAMIC_LINK_SHARING;
    }

    public String getNON_PAID_CONTENT_SUBSCRIPTION() {
        return NON_PAID_CONTENT_SUBSCRIPTION;
    }

    public String getTESTS_DYNAMIC_LINK_SHARING() {
        return TESTS_DYNAMIC_LINK_SHARING;
    }

    public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() {
        return WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
    }

    public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() {
        return TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
    }

    public String getCALL_US_IN_HELP_FRAGMENT() {
        return CALL_US_IN_HELP_FRAGMENT;
    }
}
