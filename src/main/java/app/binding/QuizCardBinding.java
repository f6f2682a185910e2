/*
 * Binds the views of a quiz card rooted at a LinearLayout: an attempt row, status and
 * question-count texts, a share area, and solution and PDF links. bind finds its children by id in
 * order, throws a NullPointerException naming the first one missing, and builds the card through
 * the first constructor. Four more constructors accept different concrete widgets in other orders
 * for the same fields. This works only because several fields are declared as View or ViewGroup,
 * so code that reads those fields must not assume one widget class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.google.android.material.card.MaterialCardView;

public final class QuizCardBinding {
  /**
   * This is the constructor bind uses. In that call, iv_attempt arrives as attemptImage,
   * quiz_attempt2 as quizAttemptImage, solution as solutionText and view_pdf as viewPdfText.
   */
  public QuizCardBinding(
      LinearLayout rootView,
      TextView attemptCount,
      LinearLayout attemptLayout,
      ImageView attemptImage,
      TextView quizAttempt,
      ImageView quizAttemptImage,
      ImageView quizImage,
      TextView quizQuestionCount,
      TextView quizStatus,
      TextView quizTitle,
      LinearLayout shareLayout,
      TextView solutionText,
      TextView viewPdfText) {
    this.rootView = rootView;
    this.attemptCount = attemptCount;
    this.attemptLayout = attemptLayout;
    this.attemptImage = attemptImage;
    this.quizAttempt = quizAttempt;
    this.quizAttemptImage = quizAttemptImage;
    this.quizImage = quizImage;
    this.quizQuestionCount = quizQuestionCount;
    this.quizStatus = quizStatus;
    this.quizTitle = quizTitle;
    this.shareLayout = shareLayout;
    this.solutionText = solutionText;
    this.viewPdfText = viewPdfText;
  }

  public final LinearLayout attemptLayout;

  public final TextView attemptCount;

  /**
   * Typed ViewGroup because the constructors pass either a LinearLayout or a MaterialCardView
   * here.
   */
  public final ViewGroup shareLayout;

  /**
   * Typed View because the constructors pass an ImageView, a Button, a TextView or a ProgressBar;
   * the constructor taking a ProgressBar stores it here.
   */
  public final View quizImage;

  public final TextView quizStatus;

  public final TextView quizQuestionCount;

  /**
   * A TextView in most constructors, but an ImageView in the last one.
   */
  public final View solutionText;

  /**
   * Receives an ImageView, a CardView, a TextView or a LinearLayout depending on the constructor,
   * hence the View type.
   */
  public final View quizAttemptImage;

  public final LinearLayout rootView;

  /**
   * A TextView from bind, but a MaterialCardView from the last constructor.
   */
  public final View quizTitle;

  public final View viewPdfText;

  /**
   * An ImageView in most constructors, but a MaterialCardView in the one taking two
   * MaterialCardViews.
   */
  public final View attemptImage;

  public final TextView quizAttempt;

  /**
   * rootView must be a LinearLayout. The cast runs only after every lookup succeeds, so a missing
   * child is reported before a wrong root type.
   */
  public static QuizCardBinding bind(View rootView) {
    int id;
    // Every id looked up in this block is required. For example, a layout lacking share_tv throws
    // a NullPointerException naming share_tv even if every other view exists.
    missingId: {
      id = R.id.attempt_count;
      TextView attemptCount = ViewBindings.findChildViewById(rootView, id);
      if (attemptCount == null) {
        break missingId;
      }

      id = R.id.attempt_layout;
      LinearLayout attemptLayout = ViewBindings.findChildViewById(rootView, id);
      if (attemptLayout == null) {
        break missingId;
      }

      id = R.id.iv_attempt;
      ImageView ivAttempt = ViewBindings.findChildViewById(rootView, id);
      if (ivAttempt == null) {
        break missingId;
      }

      id = R.id.quiz_attempt;
      TextView quizAttempt = ViewBindings.findChildViewById(rootView, id);
      if (quizAttempt == null) {
        break missingId;
      }

      id = R.id.quiz_attempt2;
      ImageView quizAttempt2 = ViewBindings.findChildViewById(rootView, id);
      if (quizAttempt2 == null) {
        break missingId;
      }

      id = R.id.quiz_image;
      ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.quiz_question_count;
      TextView quizQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionCount == null) {
        break missingId;
      }

      id = R.id.quiz_status;
      TextView quizStatus = ViewBindings.findChildViewById(rootView, id);
      if (quizStatus == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.solution;
      TextView solution = ViewBindings.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.view_count_layout;
      LinearLayout viewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCountLayout == null) {
        break missingId;
      }

      id = R.id.view_pdf;
      TextView viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      return new QuizCardBinding(
          (LinearLayout) rootView,
          attemptCount,
          attemptLayout,
          ivAttempt,
          quizAttempt,
          quizAttempt2,
          quizImage,
          quizQuestionCount,
          quizStatus,
          quizTitle,
          shareLayout,
          solution,
          viewPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Takes a CardView as quizAttemptImage and a Button as quizImage, with the remaining views in a
   * different order from bind's constructor.
   */
  public QuizCardBinding(
      CardView quizAttemptImage,
      TextView attemptCount,
      ImageView attemptImage,
      TextView quizAttempt,
      TextView quizQuestionCount,
      LinearLayout rootView,
      TextView quizStatus,
      LinearLayout attemptLayout,
      TextView quizTitle,
      TextView solutionText,
      LinearLayout shareLayout,
      TextView viewPdfText,
      Button quizImage) {
    this.quizAttemptImage = quizAttemptImage;
    this.attemptCount = attemptCount;
    this.attemptImage = attemptImage;
    this.quizAttempt = quizAttempt;
    this.quizQuestionCount = quizQuestionCount;
    this.rootView = rootView;
    this.quizStatus = quizStatus;
    this.attemptLayout = attemptLayout;
    this.quizTitle = quizTitle;
    this.solutionText = solutionText;
    this.shareLayout = shareLayout;
    this.viewPdfText = viewPdfText;
    this.quizImage = quizImage;
  }

  /**
   * Takes a MaterialCardView for both shareLayout and attemptImage, and TextViews for
   * quizAttemptImage and quizImage.
   */
  public QuizCardBinding(
      LinearLayout layout,
      MaterialCardView shareLayout,
      MaterialCardView attemptImage,
      TextView attemptCount,
      LinearLayout rootView,
      TextView quizAttempt,
      TextView quizQuestionCount,
      TextView quizStatus,
      LinearLayout attemptLayout,
      TextView quizTitle,
      TextView solutionText,
      TextView viewPdfText,
      TextView quizAttemptImage,
      TextView quizImage) {
    this.shareLayout = shareLayout;
    this.attemptImage = attemptImage;
    this.attemptCount = attemptCount;
    this.rootView = rootView;
    this.quizAttempt = quizAttempt;
    this.quizQuestionCount = quizQuestionCount;
    this.quizStatus = quizStatus;
    this.attemptLayout = attemptLayout;
    this.quizTitle = quizTitle;
    this.solutionText = solutionText;
    this.viewPdfText = viewPdfText;
    this.quizAttemptImage = quizAttemptImage;
    this.quizImage = quizImage;
  }

  /**
   * Here a ProgressBar is stored in quizImage and a TextView in quizAttemptImage.
   */
  public QuizCardBinding(
      LinearLayout rootView,
      LinearLayout attemptLayout,
      TextView attemptCount,
      LinearLayout shareLayout,
      TextView quizAttempt,
      TextView quizQuestionCount,
      ImageView attemptImage,
      TextView quizStatus,
      ProgressBar quizImage,
      TextView quizTitle,
      TextView solutionText,
      TextView viewPdfText,
      TextView quizAttemptImage) {
    this.rootView = rootView;
    this.attemptLayout = attemptLayout;
    this.attemptCount = attemptCount;
    this.shareLayout = shareLayout;
    this.quizAttempt = quizAttempt;
    this.quizQuestionCount = quizQuestionCount;
    this.attemptImage = attemptImage;
    this.quizStatus = quizStatus;
    this.quizImage = quizImage;
    this.quizTitle = quizTitle;
    this.solutionText = solutionText;
    this.viewPdfText = viewPdfText;
    this.quizAttemptImage = quizAttemptImage;
  }

  /**
   * quizTitle is a MaterialCardView, and solutionText and viewPdfText are ImageViews, which is why
   * those fields are typed View rather than TextView.
   */
  public QuizCardBinding(
      MaterialCardView quizTitle,
      TextView attemptCount,
      LinearLayout rootView,
      ImageView attemptImage,
      ImageView solutionText,
      LinearLayout attemptLayout,
      ImageView viewPdfText,
      TextView quizAttempt,
      LinearLayout shareLayout,
      TextView quizQuestionCount,
      TextView quizStatus,
      LinearLayout quizAttemptImage,
      ImageView quizImage) {
    this.quizTitle = quizTitle;
    this.attemptCount = attemptCount;
    this.rootView = rootView;
    this.attemptImage = attemptImage;
    this.solutionText = solutionText;
    this.attemptLayout = attemptLayout;
    this.viewPdfText = viewPdfText;
    this.quizAttempt = quizAttempt;
    this.shareLayout = shareLayout;
    this.quizQuestionCount = quizQuestionCount;
    this.quizStatus = quizStatus;
    this.quizAttemptImage = quizAttemptImage;
    this.quizImage = quizImage;
  }
}
