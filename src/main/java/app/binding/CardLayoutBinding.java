/*
 * Collects final references to the nineteen views of a card layout, so callers read them as fields
 * instead of looking each one up. Three constructors accept these views in different orders and
 * with different concrete classes, so one binding type serves several layout variants. The fields
 * use common supertypes such as ViewGroup, View, LinearLayout, ImageView and TextView so that
 * every variant's views fit. The first argument's type (LinearLayout, CardView or RelativeLayout),
 * together with the rest of the signature, selects the constructor, and each constructor assigns
 * all nineteen fields.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardLayoutBinding {
  /**
   * Typed as ViewGroup because the three constructors pass a FrameLayout, a CardView or a
   * RelativeLayout here.
   */
  public final ViewGroup container;

  public final LinearLayout bottomLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout leftLayout;

  public final LinearLayout contentLayout;

  public final TextView amountText;

  public final TextView labelText;

  public final TextView captionText;

  public final TextView valueText;

  public final ImageView iconImage;

  public final TextView dateText;

  public final View dividerView;

  public final TextView countText;

  public final TextView statusText;

  public final LinearLayout rightLayout;

  /**
   * Declared as View because the constructors supply either a TextView or a CardView here. Code
   * that needs a concrete class must check the actual type first.
   */
  public final View topDivider;

  public final View bottomDivider;

  /**
   * Receives a LinearLayout from the first constructor and an ImageView from the other two.
   */
  public final View overlayView;

  /**
   * FrameLayout-container variant. Here topDivider gets a TextView, while bottomDivider and
   * overlayView get LinearLayouts, all stored through View-typed fields.
   */
  public CardLayoutBinding(LinearLayout bottomLayout, FrameLayout container, TextView titleText,
      TextView subtitleText, ImageView iconImage, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView amountText, TextView labelText, TextView captionText, TextView valueText,
      TextView dateText, LinearLayout contentLayout, View dividerView, TextView countText,
      TextView statusText, LinearLayout bottomDivider, TextView topDivider,
      LinearLayout overlayView) {
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.amountText = amountText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.countText = countText;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.overlayView = overlayView;
  }

  /**
   * CardView-container variant. Here overlayView gets an ImageView, topDivider gets a second
   * CardView, and bottomDivider is a LinearLayout.
   */
  public CardLayoutBinding(CardView container, LinearLayout bottomLayout, TextView titleText,
      TextView subtitleText, ImageView iconImage, ImageView overlayView, CardView topDivider,
      TextView amountText, TextView labelText, TextView captionText, TextView valueText,
      LinearLayout leftLayout, LinearLayout rightLayout, View dividerView, TextView dateText,
      TextView countText, LinearLayout contentLayout, TextView statusText,
      LinearLayout bottomDivider) {
    this.container = container;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.overlayView = overlayView;
    this.topDivider = topDivider;
    this.amountText = amountText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.dividerView = dividerView;
    this.dateText = dateText;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * RelativeLayout-container variant. Here bottomDivider is an ImageView, while dividerView and
   * topDivider are TextViews. Readers of these fields therefore cannot assume one concrete class
   * across the variants.
   */
  public CardLayoutBinding(RelativeLayout container, TextView titleText, TextView subtitleText,
      TextView amountText, TextView labelText, TextView captionText, LinearLayout bottomLayout,
      ImageView iconImage, ImageView overlayView, LinearLayout leftLayout, TextView valueText,
      TextView dateText, TextView countText, LinearLayout rightLayout, TextView statusText,
      TextView topDivider, LinearLayout contentLayout, ImageView bottomDivider,
      TextView dividerView) {
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.overlayView = overlayView;
    this.leftLayout = leftLayout;
    this.valueText = valueText;
    this.dateText = dateText;
    this.countText = countText;
    this.rightLayout = rightLayout;
    this.statusText = statusText;
    this.topDivider = topDivider;
    this.contentLayout = contentLayout;
    this.bottomDivider = bottomDivider;
    this.dividerView = dividerView;
  }
}
