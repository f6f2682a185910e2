package com.tornevo.core.model;

import java.io.Serializable;

public class PaidCourse implements Serializable {
    private String PC_DOUBT_BUDDY_TITLE;
    private String PC_LIVE_UPCOMING;
    private String PC_RECORDED;
    private String PC_RECORDED_UPCOMING;
    private String PC_TEST;
    private String PC_TELEGRAM;
    private String PC_ALL_DOUBTS;
    private String PC_MY_DOUBTS;
    private String PC_DEMO;
    private String PC_FEED;
    private String PC_LIVE_DOUBTS;
    private String PC_VIDEO_DOUBTS;
    private String PC_QUIZ;
    private String PC_ONLY_UPCOMING;
    private String PC_GROUPS;
    private String PC_DOUBT_BUDDY;
    private String PC_LIVE_UPCOMING_TITLE;
    private String PC_RECORDED_TITLE;
    private String PC_RECORDED_UPCOMING_TITLE;
    private String PC_TEST_TITLE;
    private String PC_TELEGRAM_TITLE;
    private String PC_ALL_DOUBTS_TITLE;
    private String PC_MY_DOUBTS_TITLE;
    private String PC_DEMO_TITLE;
    private String PC_FEED_TITLE;
    private String PC_LIVE_DOUBTS_TITLE;
    private String PC_VIDEO_DOUBTS_TITLE;
    private String PC_QUIZ_TITLE;
    private String PC_ONLY_UPCOMING_TITLE;
    private String PC_GROUPS_TITLE;
    private String PC_ALL_DOUBTS_POSITION;
    private String PC_MY_DOUBTS_POSITION;
    private String PC_DEMO_POSITION;
    private String PC_FEED_POSITION;
    private String PC_LIVE_DOUBTS_POSITION;
    private String PC_QUIZ_POSITION;
    private String PC_ONLY_UPCOMING_POSITION;
    private String PC_GROUPS_POSITION;
    private String PC_DOUBT_BUDDY_POSITION;
    private String PC_LIVE_UPCOMING_POSITION;
    private String PC_RECORDED_POSITION;
    private String PC_RECORDED_UPCOMING_POSITION;
    private String PC_TEST_POSITION;
    private String PC_TELEGRAM_POSITION;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public PaidCourse(String... positionalDefaults) {
    }

    public String getPC_DOUBT_BUDDY_TITLE() {
        return PC_DOUBT_BUDDY_TITLE;
    }

    public String getPC_LIVE_UPCOMING() {
        return PC_LIVE_UPCOMING;
    }

    public String getPC_RECORDED() {
        return PC_RECORDED;
    }

    public String getPC_RECORDED_UPCOMING() {
        return PC_RECORDED_UPCOMING;
    }

    public String getPC_TEST() {
        return PC_TEST;
    }

    public String getPC_TELEGRAM() {
        return PC_TELEGRAM;
    }

    public String getPC_ALL_DOUBTS() {
        return PC_ALL_DOUBTS;
    }

    public String getPC_MY_DOUBTS() {
        return PC_MY_DOUBTS;
    }

    public String getPC_DEMO() {
        return PC_DEMO;
    }

    public String getPC_FEED() {
        return PC_FEED;
    }

    public String getPC_LIVE_DOUBTS() {
        return PC_LIVE_DOUBTS;
    }

    public String getPC_VIDEO_DOUBTS() {
        return PC_VIDEO_DOUBTS;
    }

    public String getPC_QUIZ() {
        return PC_QUIZ;
    }

    public String getPC_ONLY_UPCOMING() {
        return PC_ONLY_UPCOMING;
    }

    public String getPC_GROUPS() {
        return PC_GROUPS;
    }

    public String getPC_DOUBT_BUDDY() {
        return PC_DOUBT_BUDDY;
    }

    public String getPC_LIVE_UPCOMING_TITLE() {
        return PC_LIVE_UPCOMING_TITLE;
    }

    public String getPC_RECORDED_TITLE() {
        return PC_RECORDED_TITLE;
    }

    public String getPC_RECORDED_UPCOMING_TITLE() {
        return PC_RECORDED_UPCOMING_TITLE;
    }

    public String getPC_TEST_TITLE() {
        return PC_TEST_TITLE;
    }

    public String getPC_TELEGRAM_TITLE() {
        return PC_TELEGRAM_TITLE;
    }

    public String getPC_ALL_DOUBTS_TITLE() {
        return PC_ALL_DOUBTS_TITLE;
    }

    public String getPC_MY_DOUBTS_TITLE() {
        return PC_MY_DOUBTS_TITLE;
    }

    public String getPC_DEMO_TITLE() {
        return PC_DEMO_TITLE;
    }

    public String getPC_FEED_TITLE() {
        return PC_FEED_TITLE;
    }

    public String getPC_LIVE_DOUBTS_TITLE() {
        return PC_LIVE_DOUBTS_TITLE;
    }

    public String getPC_VIDEO_DOUBTS_TITLE() {
        return PC_VIDEO_DOUBTS_TITLE;
    }

    public String getPC_QUIZ_TITLE() {
        return PC_QUIZ_TITLE;
    }

    public String getPC_ONLY_UPCOMING_TITLE() {
        return PC_ONLY_UPCOMING_TITLE;
    }

    public String getPC_GROUPS_TITLE() {
        return PC_GROUPS_TITLE;
    }

    public String getPC_ALL_DOUBTS_POSITION() {
        return PC_ALL_DOUBTS_POSITION;
    }

    public String getPC_MY_DOUBTS_POSITION() {
        return PC_MY_DOUBTS_POSITION;
    }

    public String getPC_DEMO_POSITION() {
        return PC_DEMO_POSITION;
    }

    public String getPC_FEED_POSITION() {
        return PC_FEED_POSITION;
    }

    public String getPC_LIVE_DOUBTS_POSITION() {
        return PC_LIVE_DOUBTS_POSITION;
    }

    public String getPC_QUIZ_POSITION() {
        return PC_QUIZ_POSITION;
    }

    public String getPC_ONLY_UPCOMING_POSITION() {
        return PC_ONLY_UPCOMING_POSITION;
    }

    public String getPC_GROUPS_POSITION() {
        return PC_GROUPS_POSITION;
    }

    public String getPC_DOUBT_BUDDY_POSITION() {
        return PC_DOUBT_BUDDY_POSITION;
    }

    public String getPC_LIVE_UPCOMING_POSITION() {
        return PC_LIVE_UPCOMING_POSITION;
    }

    public String getPC_RECORDED_POSITION() {
        return PC_RECORDED_POSITION;
    }

    public String getPC_RECORDED_UPCOMING_POSITION() {
        return PC_RECORDED_UPCOMING_POSITION;
    }

    public String getPC_TEST_POSITION() {
        return PC_TEST_POSITION;
    }

    public String getPC_TELEGRAM_POSITION() {
        return PC_TELEGRAM_POSITION;
    }
}
