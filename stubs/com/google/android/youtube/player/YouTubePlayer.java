// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served by Maven): a player of YouTube videos.
package com.google.android.youtube.player;

/** Plays YouTube videos by id. */
public interface YouTubePlayer {

    /** Told when a player is ready, or could not be set up; both do nothing unless overridden. */
    interface OnInitializedListener {
        default void onInitializationSuccess(YouTubePlayer player, boolean wasRestored) {
        }

        default void onInitializationFailure(String error) {
        }
    }

    /** Loads the video and starts playing it. */
    void loadVideo(String videoId);

    /** Loads the video's thumbnail; it plays when the user presses play. */
    void cueVideo(String videoId);

    void play();

    void pause();
}
