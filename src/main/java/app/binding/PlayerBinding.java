/*
 * Keeps the player view handed to the constructor in one final field for callers to reach.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerBinding {
  @NonNull
  public final StyledPlayerView playerView;

  public PlayerBinding(@NonNull LinearLayout root, @NonNull StyledPlayerView playerView) {
    this.playerView = playerView;
  }
}
