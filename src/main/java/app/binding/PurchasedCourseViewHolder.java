package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.DataBoundLayout;
import v9.EmptyStateBinding;

/**
 * Abstract, so only a subclass can be instantiated. The view fields are fixed once constructed.
 */
public abstract class PurchasedCourseViewHolder extends DataBoundLayout {
  public final ImageView thumbnailImage;

  public final MaterialButton firstButton;

  public final MaterialTextView titleText;

  public final MaterialTextView dateText;

  public final MaterialTextView ratingText;

  public final MaterialTextView priceText;

  public final MaterialCardView cardView;

  public final ImageView iconImage;

  public final MaterialButton fifthButton;

  public final MaterialButton thirdButton;

  public final MaterialButton fourthButton;

  public final MaterialButton secondButton;

  public final MaterialTextView authorText;

  public final EmptyStateBinding emptyState;

  public final MaterialTextView countText;

  public final MaterialTextView statusText;

  /**
   * This is the only mutable field. The constructor never sets it, so it is null until a caller
   * assigns a model.
   */
  public PurchasedCourseModel course;

  /**
   * There are five MaterialButton and seven MaterialTextView slots. Swapping two of the same type
   * still compiles but binds the wrong widget.
   */
  public PurchasedCourseViewHolder(View root, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton,
      MaterialTextView titleText, EmptyStateBinding emptyState, ImageView thumbnailImage,
      ImageView iconImage, MaterialCardView cardView, MaterialTextView priceText,
      MaterialTextView dateText, MaterialTextView statusText, MaterialTextView countText,
      MaterialTextView authorText, MaterialTextView ratingText) {
    // Java requires the superclass call first, and it receives the item's root view.
    super(root);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.titleText = titleText;
    this.emptyState = emptyState;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
    this.authorText = authorText;
    this.ratingText = ratingText;
  }
}
