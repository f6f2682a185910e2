/*
 * Holds final references to every view and nested object of a video-player screen built around an
 * ExoPlayer PlayerView, so screen code reaches each one as a field. It mixes plain buttons,
 * spinners, images, text views and layouts with objects of the FeaturedDiscountsCallback,
 * ConfigBinder, TypedHolder, ActionHandler, WatermarkBinding and ToolbarBinding types. Many field
 * names match those in PlayerLayoutBinding, but the two are separate classes and cannot stand in
 * for each other. The constructor's forty parameters follow an order unrelated to the field
 * declarations, and each is stored unchecked, so a null argument becomes a null field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;
import app.core.ActionHandler;
import app.media.TypedHolder;
import s9.FeaturedDiscountsCallback;
import app.crashlytics.ConfigBinder;

public final class VideoPlayerBinding {
  public final LinearLayout bottomLayout;

  public final ImageView closeImage;

  public final EditText editText;

  public final Button firstButton;

  public final LinearLayout footerLayout;

  public final RelativeLayout headerLayout;

  public final ImageView iconImage;

  /**
   * CircleImageView from the CircleImageView library, which draws its image clipped to a circle.
   */
  public final CircleImageView avatarImage;

  public final ImageView imageView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final RelativeLayout overlayLayout;

  public final View dividerView;

  public final RelativeLayout playerLayout;

  /**
   * ExoPlayer's PlayerView, which displays the video and controls for whatever Player the screen
   * attaches to it.
   */
  public final PlayerView playerView;

  public final LinearLayout controlsLayout;

  public final LinearLayout statusLayout;

  /**
   * Three separate MaterialSpinner instances, so each needs its own items and selection listener.
   */
  public final MaterialSpinner qualitySpinner;

  public final MaterialSpinner spinner;

  public final MaterialSpinner speedSpinner;

  public final FeaturedDiscountsCallback discountsCallback;

  public final Button secondButton;

  public final Button permissionButton;

  public final Button settingsButton;

  public final TextView durationText;

  public final View separatorView;

  public final ConfigBinder configBinder;

  public final Button buttonOne;

  public final Button buttonTwo;

  public final Button buttonThree;

  public final Button buttonFour;

  public final Button buttonFive;

  public final Button buttonSix;

  /**
   * Stored exactly as passed; this class calls nothing on it.
   */
  public final TypedHolder typedHolder;

  public final ToolbarBinding toolbarBinding;

  /**
   * AppCompatImageButton, the AppCompat variant of ImageButton that supports tinting on older
   * platform versions.
   */
  public final AppCompatImageButton backButton;

  /**
   * The only ConstraintLayout among this binding's containers; the others are LinearLayouts and
   * RelativeLayouts.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Stored exactly as passed, like typedHolder.
   */
  public final ActionHandler actionHandler;

  public final WatermarkBinding watermarkBinding;

  public final LinearLayout rootLayout;

  /**
   * Adding or removing a view means changing this parameter list, a field and an assignment
   * together, and updating every caller's argument order.
   */
  public VideoPlayerBinding(LinearLayout rootLayout, Button firstButton,
      RelativeLayout headerLayout, EditText editText, LinearLayout footerLayout,
      FeaturedDiscountsCallback discountsCallback, CircleImageView avatarImage, TextView titleText,
      MaterialSpinner spinner, Button secondButton, Button permissionButton,
      LinearLayout bottomLayout, ImageView imageView, Button settingsButton, Button buttonOne,
      TextView subtitleText, ConfigBinder configBinder, LinearLayout controlsLayout,
      MaterialSpinner qualitySpinner, Button buttonTwo, ImageView closeImage, ImageView iconImage,
      RelativeLayout overlayLayout, MaterialSpinner speedSpinner, Button buttonThree,
      TypedHolder typedHolder, TextView durationText, LinearLayout statusLayout,
      ToolbarBinding toolbarBinding, ActionHandler actionHandler, AppCompatImageButton backButton,
      ConstraintLayout constraintLayout, View dividerView, View separatorView,
      RelativeLayout playerLayout, PlayerView playerView, Button buttonFour, Button buttonFive,
      Button buttonSix, WatermarkBinding watermarkBinding) {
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
    this.permissionButton = permissionButton;
    this.bottomLayout = bottomLayout;
    this.imageView = imageView;
    this.settingsButton = settingsButton;
    this.buttonOne = buttonOne;
    this.subtitleText = subtitleText;
    this.configBinder = configBinder;
    this.controlsLayout = controlsLayout;
    this.qualitySpinner = qualitySpinner;
    this.buttonTwo = buttonTwo;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.overlayLayout = overlayLayout;
    this.speedSpinner = speedSpinner;
    this.buttonThree = buttonThree;
    this.typedHolder = typedHolder;
    this.durationText = durationText;
    this.statusLayout = statusLayout;
    this.toolbarBinding = toolbarBinding;
    this.actionHandler = actionHandler;
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.watermarkBinding = watermarkBinding;
  }
}
