/*
 * Holds final references to every view of a video screen built around an ExoPlayer PlayerView, so
 * screen code reads them as fields. Alongside plain buttons, spinners, images, text and layouts,
 * it carries objects of the FeaturedDiscountsCallback, ConfigBinder and WatermarkBinding types
 * plus the shared ToolbarBinding. The constructor takes thirty arguments in an order unrelated to
 * the field declarations and stores each one unchecked. Adding a view therefore means changing the
 * parameter list, a field and an assignment together, and updating every caller's argument order.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;
import s9.FeaturedDiscountsCallback;
import app.crashlytics.ConfigBinder;

public final class PlayerLayoutBinding {
  public final LinearLayout bottomLayout;

  public final Button buttonOne;

  public final Button buttonTwo;

  public final LinearLayout controlsLayout;

  public final EditText editText;

  public final Button secondButton;

  public final LinearLayout footerLayout;

  public final RelativeLayout headerLayout;

  /**
   * CircleImageView from the CircleImageView library, which draws its image clipped to a circle.
   */
  public final CircleImageView avatarImage;

  public final ImageView imageView;

  public final TextView subtitleText;

  public final RelativeLayout overlayLayout;

  public final RelativeLayout playerLayout;

  /**
   * ExoPlayer's PlayerView, which shows the video surface and playback controls for whatever
   * Player the screen attaches to it.
   */
  public final PlayerView playerView;

  public final LinearLayout statusLayout;

  public final Button seventhButton;

  public final Button sixthButton;

  public final TextView durationText;

  /**
   * The three MaterialSpinner fields are separate instances, so each needs its own items and
   * selection listener.
   */
  public final MaterialSpinner spinner;

  public final MaterialSpinner speedSpinner;

  public final MaterialSpinner qualitySpinner;

  public final FeaturedDiscountsCallback discountsCallback;

  public final Button thirdButton;

  public final Button firstButton;

  public final TextView titleText;

  public final WatermarkBinding watermarkBinding;

  public final ToolbarBinding toolbarBinding;

  public final ConfigBinder configBinder;

  public final Button fourthButton;

  /**
   * The inflated root is kept here, so this binding can hand back its top-level layout.
   */
  public final LinearLayout rootLayout;

  /**
   * Every argument is stored as given, so a null argument becomes a null field.
   */
  public PlayerLayoutBinding(LinearLayout rootLayout, Button firstButton,
      RelativeLayout headerLayout, EditText editText, LinearLayout footerLayout,
      FeaturedDiscountsCallback discountsCallback, CircleImageView avatarImage, TextView titleText,
      MaterialSpinner spinner, Button secondButton, Button thirdButton, LinearLayout bottomLayout,
      Button fourthButton, TextView subtitleText, ConfigBinder configBinder,
      LinearLayout controlsLayout, MaterialSpinner qualitySpinner, Button buttonOne,
      Button buttonTwo, RelativeLayout overlayLayout, MaterialSpinner speedSpinner,
      TextView durationText, LinearLayout statusLayout, ToolbarBinding toolbarBinding,
      RelativeLayout playerLayout, PlayerView playerView, Button sixthButton, ImageView imageView,
      Button seventhButton, WatermarkBinding watermarkBinding) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.headerLayout = headerLayout;
    this.editText = editText;
    this.footerLayout = footerLayout;
    this.discountsCallback = discountsCallback;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.spinner = spinner;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.bottomLayout = bottomLayout;
    this.fourthButton = fourthButton;
    this.subtitleText = subtitleText;
    this.configBinder = configBinder;
    this.controlsLayout = controlsLayout;
    this.qualitySpinner = qualitySpinner;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.overlayLayout = overlayLayout;
    this.speedSpinner = speedSpinner;
    this.durationText = durationText;
    this.statusLayout = statusLayout;
    this.toolbarBinding = toolbarBinding;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.sixthButton = sixthButton;
    this.imageView = imageView;
    this.seventhButton = seventhButton;
    this.watermarkBinding = watermarkBinding;
  }
}
