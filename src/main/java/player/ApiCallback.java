package player;

import com.google.android.youtube.player.YouTubePlayer;

/** Called back once the embedded YouTube player is ready. */
public interface ApiCallback extends YouTubePlayer.OnInitializedListener {
    void callback();

    @Override
    default void onInitializationSuccess(YouTubePlayer player, boolean wasRestored) {
        callback();
    }
}
