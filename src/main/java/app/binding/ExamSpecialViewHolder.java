/*
 * Base holder for an exam special item layout. It keeps the card's seven views as final fields and
 * a mutable model field that subclasses fill through bindData. The root view goes to BindingBase,
 * and each of the other views is stored as given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import base.BindingBase;

public abstract class ExamSpecialViewHolder extends BindingBase {
  /**
   * Not final; set through bindData. A subclass's binding pass reads it, and it may be null.
   */
  public ExamSpecialModel examSpecialModel;

  public final ImageView bannerImage;

  public final MaterialCardView cardView;

  public final ImageButton playButton;

  public final RelativeLayout overlayLayout;

  public final MaterialTextView titleView;

  public final MaterialTextView viewsView;

  public final MaterialTextView dateView;

  public ExamSpecialViewHolder(View root, RelativeLayout overlayLayout,
      ImageView bannerImage, MaterialCardView cardView,
      ImageButton playButton, MaterialTextView titleView,
      MaterialTextView viewsView, MaterialTextView dateView) {
    // The root goes to BindingBase first, before any field here is assigned.
    super(root);
    this.overlayLayout = overlayLayout;
    this.bannerImage = bannerImage;
    this.cardView = cardView;
    this.playButton = playButton;
    this.titleView = titleView;
    this.viewsView = viewsView;
    this.dateView = dateView;
  }

  /**
   * Subclasses store the model here and schedule the views to be updated from it.
   */
  public abstract void bindData(ExamSpecialModel examSpecialModel);
}
