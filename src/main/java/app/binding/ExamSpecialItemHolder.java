/*
 * A data-bound holder for an exam special item that turns the model's title, view count and date
 * into the three text views. bindData stores the model, sets a dirty bit, and calls the base
 * class's notifyPropertyChanged and then requestRebind. applyBindings takes the dirty bits and
 * clears them under the object's lock, then reads the model and writes the texts when the bits
 * call for it. hasPendingUpdates reports whether any bit is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tornevo.core.model.ExamSpecialModel;
import com.classcast.studymantra.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.support.TextBindingAdapter;

public final class ExamSpecialItemHolder extends ExamSpecialViewHolder {
  /**
   * A static table from four view ids to the integers 4 through 7. It is filled once, in the
   * static block, when the class loads.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.mcv_1, 4);
    VIEW_IDS.put(R.id.btn_watch_now, 5);
    VIEW_IDS.put(R.id.iv_special_banner, 6);
    VIEW_IDS.put(R.id.play_button, 7);
  }

  /**
   * Bit set of pending changes, read and written only inside synchronized(this) in this class.
   * bindData sets bit 0x1.
   */
  public long dirtyFlags;

  public ExamSpecialItemHolder(View root, RelativeLayout overlayLayout,
      ImageView bannerImage, MaterialCardView cardView,
      ImageButton playButton, MaterialTextView titleView,
      MaterialTextView viewsView, MaterialTextView dateView) {
    super(root, overlayLayout, bannerImage, cardView, playButton, titleView, viewsView, dateView);
  }

  @Override
  public final boolean hasPendingUpdates() {
    // Holds the lock so the read sees bits set by bindData on another thread.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void applyBindings() {
    // Snapshots and clears the flags under the lock, so a bindData that runs after the snapshot
    // leaves its bit set for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Local copy, so one pass reads a single model even if the field is replaced meanwhile.
    ExamSpecialModel examSpecialModel = this.examSpecialModel;
    String examSpecialModelTitle = null;
    String examSpecialModelDateAndTime = null;
    java.lang.String examSpecialModelViews = null;

    // Mask 0x3 covers the low two bits. A flags value of 0x1 gives 0x1 & 0x3 = 0x1, which is not
    // zero, so the texts are read.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null model the three strings stay null, and null is what gets passed for each text
      // view.
      if (examSpecialModel != null) {
        // read examSpecialModel.title
        examSpecialModelTitle = examSpecialModel.getTitle();
        // read examSpecialModel.dateAndTime
        examSpecialModelDateAndTime = examSpecialModel.getDateAndTime();
        // read examSpecialModel.views
        examSpecialModelViews = examSpecialModel.getViews();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.titleView, examSpecialModelTitle);
      TextBindingAdapter.setText(this.viewsView, examSpecialModelViews);
      TextBindingAdapter.setText(this.dateView, examSpecialModelDateAndTime);
    }
  }

  @Override
  public final void bindData(ExamSpecialModel examSpecialModel) {
    this.examSpecialModel = examSpecialModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged();
    requestRebind();
  }
}
