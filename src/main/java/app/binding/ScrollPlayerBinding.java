/*
 * Holds final references to a scrollable screen's views around an embedded YTubePlayerView. These
 * include a ScrollView, four LinearLayout sections, six buttons, an edit field, three images and a
 * title text. It also carries a FeaturedDiscountsCallback, a ConfigBinder and the shared
 * ToolbarBinding. The constructor stores each argument unchecked, so a null argument yields a null
 * field.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornevo.core.youtube.YTubePlayerView;

import s9.FeaturedDiscountsCallback;
import app.crashlytics.ConfigBinder;

public final class ScrollPlayerBinding {
  public final LinearLayout bottomLayout;

  public final LinearLayout contentLayout;

  public final EditText editText;

  public final Button firstButton;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final ImageView iconImage;

  public final ImageView leftImage;

  public final TextView titleText;

  /**
   * YTubePlayerView is a different class from the YouTubePlayerView in YoutubePlayerBinding, so
   * code cannot use the two bindings' player fields interchangeably.
   */
  public final YTubePlayerView playerView;

  public final ScrollView scrollView;

  public final ImageView rightImage;

  public final FeaturedDiscountsCallback discountsCallback;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final Button fifthButton;

  public final Button sixthButton;

  public final ToolbarBinding toolbarBinding;

  public final ConfigBinder configBinder;

  /**
   * Parameters arrive in a different order from the fields. Adding a view means changing the
   * signature, a field and an assignment, and updating every caller's argument order.
   */
  public ScrollPlayerBinding(LinearLayout rootLayout, Button firstButton,
      LinearLayout headerLayout, ImageView iconImage, ImageView leftImage,
      LinearLayout contentLayout, ScrollView scrollView, EditText editText,
      FeaturedDiscountsCallback discountsCallback, Button secondButton, Button thirdButton,
      LinearLayout bottomLayout, LinearLayout footerLayout, Button fourthButton,
      TextView titleText, ConfigBinder configBinder, Button fifthButton, Button sixthButton,
      ToolbarBinding toolbarBinding, ImageView rightImage, YTubePlayerView playerView) {
    this.firstButton = firstButton;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.leftImage = leftImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.editText = editText;
    this.discountsCallback = discountsCallback;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.fourthButton = fourthButton;
    this.titleText = titleText;
    this.configBinder = configBinder;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.toolbarBinding = toolbarBinding;
    this.rightImage = rightImage;
    this.playerView = playerView;
  }
}
