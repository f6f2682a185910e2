/*
 * Groups the views of a video course screen: the player area, text details, price and action
 * buttons, lists of chapters, comments and offers, a web view, and nested bindings for the toolbar
 * and unpurchased content. There is no inflate or bind method here. The constructor stores every
 * argument in its field with no checks, so whoever builds the binding decides whether any field is
 * null.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.dispatch.UnpurchasedCourseLayoutBinding;

public final class VideoCourseBinding {
  public final LinearLayout rootView;

  public final Button actionButton;

  public final LinearLayout bottomLayout;

  public final FrameLayout adContainer;

  public final FrameLayout frameContainer;

  public final Button buyButton;

  public final RecyclerView chapterList;

  public final RecyclerView commentList;

  /**
   * A nested binding for the unpurchased course content, not a single view.
   */
  public final UnpurchasedCourseLayoutBinding contentBinding;

  public final LinearLayout contentLayout;

  public final TextView dateView;

  public final TextView descriptionView;

  public final TextView durationView;

  public final ImageView bannerImage;

  /**
   * An ImageButton, unlike the Button fields used for the other actions.
   */
  public final ImageButton closeButton;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout infoLayout;

  /**
   * The RelativeLayout that holds the player area.
   */
  public final RelativeLayout playerLayout;

  public final RelativeLayout overlayLayout;

  /**
   * A player view from the ExoPlayer UI library.
   */
  public final PlayerView playerView;

  public final LinearLayout priceLayout;

  public final TextView priceView;

  public final Button reportButton;

  public final Button saveButton;

  public final Button shareButton;

  public final TextView subtitleView;

  public final TextView tagView;

  /**
   * Nested toolbar binding; its views are reached through this object.
   */
  public final ToolbarBinding toolbarBinding;

  public final TextView titleView;

  public final TextView viewsView;

  public final WebView webView;

  public final RecyclerView offerList;

  /**
   * Parameter order differs from field order, and many parameters share a type: eight TextViews,
   * six LinearLayouts, five Buttons and three RecyclerViews. Swapped arguments therefore compile
   * silently, so callers must match positions exactly.
   */
  public VideoCourseBinding(LinearLayout rootView, Button actionButton, TextView dateView,
      WebView webView, TextView descriptionView, TextView durationView,
      LinearLayout bottomLayout, RecyclerView chapterList, LinearLayout contentLayout,
      RecyclerView commentList, FrameLayout adContainer, ImageView bannerImage,
      FrameLayout frameContainer, Button buyButton,
      UnpurchasedCourseLayoutBinding contentBinding, LinearLayout footerLayout,
      TextView priceView, RecyclerView offerList, LinearLayout headerLayout,
      ImageButton closeButton, RelativeLayout playerLayout, PlayerView playerView,
      TextView subtitleView, LinearLayout infoLayout, TextView tagView, TextView titleView,
      ToolbarBinding toolbarBinding, TextView viewsView, LinearLayout priceLayout,
      Button reportButton, Button saveButton, Button shareButton,
      RelativeLayout overlayLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.adContainer = adContainer;
    this.frameContainer = frameContainer;
    this.buyButton = buyButton;
    this.chapterList = chapterList;
    this.commentList = commentList;
    this.contentBinding = contentBinding;
    this.contentLayout = contentLayout;
    this.dateView = dateView;
    this.descriptionView = descriptionView;
    this.durationView = durationView;
    this.bannerImage = bannerImage;
    this.closeButton = closeButton;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.playerLayout = playerLayout;
    this.overlayLayout = overlayLayout;
    this.playerView = playerView;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.reportButton = reportButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
    this.toolbarBinding = toolbarBinding;
    this.titleView = titleView;
    this.viewsView = viewsView;
    this.webView = webView;
    // The offer list is the last field assigned, though its parameter sits in the middle of the
    // list.
    this.offerList = offerList;
  }

}
