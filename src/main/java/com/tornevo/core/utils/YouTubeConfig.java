package com.tornevo.core.utils;

/**
 * The YouTube Data API key the player fragments are started with. It is a setting of the build
 * machine (the system property youtube.api.key); without it the player reports an init failure.
 */
public final class YouTubeConfig {

    public static final String API_KEY = System.getProperty("youtube.api.key", "");

    private YouTubeConfig() {
    }
}
