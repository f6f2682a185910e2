/*
 * Holds final references to the views of a screen that plays YouTube videos through the
 * android-youtube-player library's YouTubePlayerView. Around the player sit a controls layout, an
 * edit field, six buttons, two icons, a single spinner and title texts, plus a
 * FeaturedDiscountsCallback and the shared ToolbarBinding. The first constructor argument, a
 * FrameLayout, is stored as playerContainer.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import s9.FeaturedDiscountsCallback;

public final class YoutubePlayerBinding {
  public final LinearLayout controlsLayout;

  public final EditText editText;

  public final Button firstButton;

  public final LinearLayout footerLayout;

  public final ImageView leftIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  public final FrameLayout playerContainer;

  /**
   * A different type from ScrollPlayerBinding's YTubePlayerView, so the two bindings' player
   * fields are not interchangeable.
   */
  public final YouTubePlayerView youTubePlayerView;

  public final ImageView rightIcon;

  /**
   * The only MaterialSpinner here, unlike the three in the ExoPlayer-based bindings.
   */
  public final MaterialSpinner spinner;

  public final FeaturedDiscountsCallback discountsCallback;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final Button fifthButton;

  public final Button sixthButton;

  public final ToolbarBinding toolbarBinding;

  /**
   * Arguments arrive in a different order from the fields and are stored unchecked, so a null
   * argument yields a null field.
   */
  public YoutubePlayerBinding(FrameLayout playerContainer, Button firstButton,
      LinearLayout controlsLayout, EditText editText, FeaturedDiscountsCallback discountsCallback,
      Button secondButton, Button thirdButton, ImageView leftIcon, ImageView rightIcon,
      Button fourthButton, Button fifthButton, Button sixthButton, MaterialSpinner spinner,
      TextView titleText, LinearLayout footerLayout, TextView subtitleText,
      ToolbarBinding toolbarBinding, YouTubePlayerView youTubePlayerView) {
    this.playerContainer = playerContainer;
    this.firstButton = firstButton;
    this.controlsLayout = controlsLayout;
    this.editText = editText;
    this.discountsCallback = discountsCallback;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.spinner = spinner;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.toolbarBinding = toolbarBinding;
    this.youTubePlayerView = youTubePlayerView;
  }
}
