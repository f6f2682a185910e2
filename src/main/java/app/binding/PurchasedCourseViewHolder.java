/*
 * Abstract data-bound layout for a purchased-course item. The constructor hands the root view to
 * DataBoundLayout and then stores five buttons, a title, a course name, five feature text lines,
 * two images, a card and a nested empty-state binding. Being abstract, it is created only through
 * a subclass. Every view field is final, while purchasedCourse is left for code outside the
 * constructor to assign.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.DataBoundLayout;
import layouts.EmptyStateBinding;

public abstract class PurchasedCourseViewHolder extends DataBoundLayout {
  public final ImageView thumbnailImage;

  public final MaterialButton firstButton;

  public final MaterialTextView titleText;

  public final MaterialTextView courseFeature1Text;

  public final MaterialTextView courseFeature5Text;

  public final MaterialTextView courseNameText;

  public final MaterialCardView courseCard;

  public final ImageView iconImage;

  public final MaterialButton fifthButton;

  public final MaterialButton thirdButton;

  public final MaterialButton fourthButton;

  public final MaterialButton secondButton;

  public final MaterialTextView courseFeature4Text;

  /**
   * This EmptyStateBinding comes from the layouts package, a different type from the v9
   * EmptyStateBinding used by the other bindings here.
   */
  public final EmptyStateBinding emptyState;

  public final MaterialTextView courseFeature3Text;

  public final MaterialTextView courseFeature2Text;

  /**
   * Not set by the constructor, so it stays null until assigned. Any reader must handle null, and
   * as a public non-final field it can be replaced at any time.
   */
  public PurchasedCourseModel purchasedCourse;

  public PurchasedCourseViewHolder(View root, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton,
      MaterialTextView titleText, EmptyStateBinding emptyState, ImageView thumbnailImage,
      ImageView iconImage, MaterialCardView courseCard, MaterialTextView courseNameText,
      MaterialTextView courseFeature1Text, MaterialTextView courseFeature2Text, MaterialTextView courseFeature3Text,
      MaterialTextView courseFeature4Text, MaterialTextView courseFeature5Text) {
    // Java requires super(root) to run first, so DataBoundLayout receives the root before any view
    // field of this class is stored.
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
    this.courseCard = courseCard;
    this.courseNameText = courseNameText;
    this.courseFeature1Text = courseFeature1Text;
    this.courseFeature2Text = courseFeature2Text;
    this.courseFeature3Text = courseFeature3Text;
    this.courseFeature4Text = courseFeature4Text;
    this.courseFeature5Text = courseFeature5Text;
  }
}
