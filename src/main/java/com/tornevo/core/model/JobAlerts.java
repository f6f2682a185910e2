package com.tornevo.core.model;

import java.io.Serializable;

public class JobAlerts implements Serializable {
    private String JOB_ALERT_ADMIT_CARD_POSITION;
    private String JOB_ALERT_RESULT_POSITION;
    private String JOB_ALERT_SYLLABUS_POSITION;
    private String JOB_ALERT_VACANCY_POSITION;
    private String JOB_ALERT_VACANCY_TITLE;
    private String JOB_ALERT_RESULT_TITLE;
    private String JOB_ALERT_ADMIT_CARD_TITLE;
    private String JOB_ALERT_SYLLABUS_TITLE;
    private String SHOW_JOB_ALERT_VACANCY;
    private String SHOW_JOB_ALERT_RESULT;
    private String SHOW_JOB_ALERT_ADMIT_CARD;
    private String SHOW_JOB_ALERT_SYLLABUS;
    private String JOB_ALERT_REVERSE_TAB;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public JobAlerts(String... positionalDefaults) {
    }

    public String getJOB_ALERT_ADMIT_CARD_POSITION() {
        return JOB_ALERT_ADMIT_CARD_POSITION;
    }

    public String getJOB_ALERT_RESULT_POSITION() {
        return JOB_ALERT_RESULT_POSITION;
    }

    public String getJOB_ALERT_SYLLABUS_POSITION() {
        return JOB_ALERT_SYLLABUS_POSITION;
    }

    public String getJOB_ALERT_VACANCY_POSITION() {
        return JOB_ALERT_VACANCY_POSITION;
    }

    public String getJOB_ALERT_VACANCY_TITLE() {
        return JOB_ALERT_VACANCY_TITLE;
    }

    public String getJOB_ALERT_RESULT_TITLE() {
        return JOB_ALERT_RESULT_TITLE;
    }

    public String getJOB_ALERT_ADMIT_CARD_TITLE() {
        return JOB_ALERT_ADMIT_CARD_TITLE;
    }

    public String getJOB_ALERT_SYLLABUS_TITLE() {
        return JOB_ALERT_SYLLABUS_TITLE;
    }

    public String getSHOW_JOB_ALERT_VACANCY() {
        return SHOW_JOB_ALERT_VACANCY;
    }

    public String getSHOW_JOB_ALERT_RESULT() {
        return SHOW_JOB_ALERT_RESULT;
    }

    public String getSHOW_JOB_ALERT_ADMIT_CARD() {
        return SHOW_JOB_ALERT_ADMIT_CARD;
    }

    public String getSHOW_JOB_ALERT_SYLLABUS() {
        return SHOW_JOB_ALERT_SYLLABUS;
    }

    public String getJOB_ALERT_REVERSE_TAB() {
        return JOB_ALERT_REVERSE_TAB;
    }
}
