/*
 * Binds the poll panel under a LinearLayout root: an options RecyclerView, question and timer
 * texts, and an image. bind looks up the four children in order and throws a NullPointerException
 * naming the first one absent. LiveChatBinding.bind calls it on the poll subtree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class PollBinding {
  /**
   * The timer argument is stored as timerText and the view argument as pollImage; the other fields
   * keep their argument names.
   */
  public PollBinding(
      LinearLayout root,
      RecyclerView options,
      TextView questionText,
      TextView timer,
      ImageView view) {
    this.root = root;
    this.options = options;
    this.questionText = questionText;
    this.timerText = timer;
    this.pollImage = view;
  }

  public final LinearLayout root;

  public final RecyclerView options;

  public final TextView questionText;

  public final TextView timerText;

  public final ImageView pollImage;

  /**
   * rootView must be a LinearLayout for the final cast. That cast runs only after all four lookups
   * succeed, so a missing child is reported before a wrong root type.
   */
  public static PollBinding bind(View rootView) {
    int id;
    // For example, if options and question_text are found but timer is not, id still holds timer,
    // so the message names it and view is never checked.
    missingId: {
      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PollBinding(
          (LinearLayout) rootView, options, questionText, timer, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
