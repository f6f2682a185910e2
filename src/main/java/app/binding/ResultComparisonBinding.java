/*
 * Holds typed references to the views of a result comparison layout and builds them from an
 * inflated root through bind. bind looks up each required child by resource ID in a fixed order
 * and stops at the first one that is absent. If all are found, it passes every view, with the root
 * cast to LinearLayout, into the constructor, which only stores them in public final fields. A
 * missing child ends in a NullPointerException naming that ID's resource name, so a caller gets
 * either a fully populated binding or none at all. The instance keeps no other state and never
 * looks views up again after construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, so
 * after bind returns, each field refers to the same view object for the life of the binding.
 */
public final class ResultComparisonBinding {
   /**
    * Fields fall into three groups by prefix (avg, topper, and you with u), and each group has a
    * ProgressView and a TextView for each of accuracy, correct, score, time and wrong, making five
    * pairs per group.
    */
   public final TextView avgAccTxt;

   public final ProgressView avgAccuracy;

   public final ProgressView avgCorrect;

   public final TextView avgCorrectTxt;

   public final ProgressView avgScore;

   public final TextView avgScoreTxt;

   public final ProgressView avgTime;

   public final TextView avgTimeTxt;

   public final ProgressView avgWrong;

   public final TextView avgWrongTxt;

   public final GraphView lineGraphView;

   public final TextView marks;

   public final CardView marksDistributionCard;

   public final TextView rankPredictor;

   public final CardView rankPredictorCard;

   /**
    * rankPredictorView is the only RulerValuePicker, looked up by R.id.rank_predictor_view. Its
    * declared type must match the layout, because findChildViewById casts its result to the
    * declared type without a check, and a mismatch fails with a ClassCastException in bind.
    */
   public final RulerValuePicker rankPredictorView;

   public final TextView rankValue;

   @NonNull
   public final LinearLayout rootLayout;

   public final TextView topperAccTxt;

   public final ProgressView topperAccuracy;

   public final ProgressView topperCorrect;

   public final TextView topperCorrectTxt;

   public final ProgressView topperScore;

   public final TextView topperScoreTxt;

   public final ProgressView topperTime;

   public final TextView topperTimeTxt;

   public final ProgressView topperWrong;

   public final TextView topperWrongTxt;

   public final TextView uAccTxt;

   public final TextView uCorrectTxt;

   public final TextView uScoreTxt;

   public final TextView uTimeTxt;

   public final TextView uWrongTxt;

   /**
    * The you group's ProgressViews pair with the u-prefixed TextViews above rather than with
    * you-prefixed ones, so code updating a metric's text must use the u name.
    */
   public final ProgressView youAccuracy;

   public final ProgressView youCorrect;

   public final ProgressView youScore;

   public final ProgressView youTime;

   public final ProgressView youWrong;

   public ResultComparisonBinding(@NonNull LinearLayout rootView, @NonNull TextView avgAccTxt,
       @NonNull ProgressView avgAccuracy, @NonNull ProgressView avgCorrect,
       @NonNull TextView avgCorrectTxt, @NonNull ProgressView avgScore,
       @NonNull TextView avgScoreTxt, @NonNull ProgressView avgTime, @NonNull TextView avgTimeTxt,
       @NonNull ProgressView avgWrong, @NonNull TextView avgWrongTxt,
       @NonNull GraphView lineGraphView, @NonNull TextView marks,
       @NonNull CardView marksDistributionCard, @NonNull TextView rankPredictor,
       @NonNull CardView rankPredictorCard, @NonNull RulerValuePicker rankPredictorView,
       @NonNull TextView rankValue, @NonNull TextView topperAccTxt,
       @NonNull ProgressView topperAccuracy, @NonNull ProgressView topperCorrect,
       @NonNull TextView topperCorrectTxt, @NonNull ProgressView topperScore,
       @NonNull TextView topperScoreTxt, @NonNull ProgressView topperTime,
       @NonNull TextView topperTimeTxt, @NonNull ProgressView topperWrong,
       @NonNull TextView topperWrongTxt, @NonNull TextView uAccTxt,
       @NonNull TextView uCorrectTxt, @NonNull TextView uScoreTxt, @NonNull TextView uTimeTxt,
       @NonNull TextView uWrongTxt, @NonNull ProgressView youAccuracy,
       @NonNull ProgressView youCorrect, @NonNull ProgressView youScore,
       @NonNull ProgressView youTime, @NonNull ProgressView youWrong) {
    this.rootLayout = rootView;
    this.avgAccTxt = avgAccTxt;
    this.avgAccuracy = avgAccuracy;
    this.avgCorrect = avgCorrect;
    this.avgCorrectTxt = avgCorrectTxt;
    this.avgScore = avgScore;
    this.avgScoreTxt = avgScoreTxt;
    this.avgTime = avgTime;
    this.avgTimeTxt = avgTimeTxt;
    this.avgWrong = avgWrong;
    this.avgWrongTxt = avgWrongTxt;
    this.lineGraphView = lineGraphView;
    this.marks = marks;
    this.marksDistributionCard = marksDistributionCard;
    this.rankPredictor = rankPredictor;
    this.rankPredictorCard = rankPredictorCard;
    this.rankPredictorView = rankPredictorView;
    this.rankValue = rankValue;
    this.topperAccTxt = topperAccTxt;
    this.topperAccuracy = topperAccuracy;
    this.topperCorrect = topperCorrect;
    this.topperCorrectTxt = topperCorrectTxt;
    this.topperScore = topperScore;
    this.topperScoreTxt = topperScoreTxt;
    this.topperTime = topperTime;
    this.topperTimeTxt = topperTimeTxt;
    this.topperWrong = topperWrong;
    this.topperWrongTxt = topperWrongTxt;
    this.uAccTxt = uAccTxt;
    this.uCorrectTxt = uCorrectTxt;
    this.uScoreTxt = uScoreTxt;
    this.uTimeTxt = uTimeTxt;
    this.uWrongTxt = uWrongTxt;
    this.youAccuracy = youAccuracy;
    this.youCorrect = youCorrect;
    this.youScore = youScore;
    this.youTime = youTime;
    this.youWrong = youWrong;
  }

  /**
   * Searches rootView's descendants for each required ID and returns a binding only when all are
   * found. The order matters only for the error: the first absent ID in this sequence is the one
   * reported, even if later ones are also missing. Example: if both avg_score and you_wrong are
   * absent, the block breaks at avg_score and the message names avg_score.
   */
  @NonNull
  public static ResultComparisonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block turns into a resource name.
    int id;
    // Each break missingId jumps past the return to the error code after the block. Control can
    // never fall off the end of the block normally, because the block ends in a return.
    missingId: {
      id = R.id.avgAccTxt;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no match exists.
      TextView avgAccTxt = ViewBindings.findChildViewById(rootView, id);
      if (avgAccTxt == null) {
        break missingId;
      }

      id = R.id.avg_accuracy;
      ProgressView avgAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (avgAccuracy == null) {
        break missingId;
      }

      id = R.id.avg_correct;
      ProgressView avgCorrect = ViewBindings.findChildViewById(rootView, id);
      if (avgCorrect == null) {
        break missingId;
      }

      id = R.id.avgCorrectTxt;
      TextView avgCorrectTxt = ViewBindings.findChildViewById(rootView, id);
      if (avgCorrectTxt == null) {
        break missingId;
      }

      id = R.id.avg_score;
      ProgressView avgScore = ViewBindings.findChildViewById(rootView, id);
      if (avgScore == null) {
        break missingId;
      }

      id = R.id.avgScoreTxt;
      TextView avgScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (avgScoreTxt == null) {
        break missingId;
      }

      id = R.id.avg_time;
      ProgressView avgTime = ViewBindings.findChildViewById(rootView, id);
      if (avgTime == null) {
        break missingId;
      }

      id = R.id.avgTimeTxt;
      TextView avgTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (avgTimeTxt == null) {
        break missingId;
      }

      id = R.id.avg_wrong;
      ProgressView avgWrong = ViewBindings.findChildViewById(rootView, id);
      if (avgWrong == null) {
        break missingId;
      }

      id = R.id.avgWrongTxt;
      TextView avgWrongTxt = ViewBindings.findChildViewById(rootView, id);
      if (avgWrongTxt == null) {
        break missingId;
      }

      // These two views must exist for bind to succeed, the same as the views stored in fields;
      // either one missing makes bind throw with its ID.
      id = R.id.compare_with_topper;
      TextView compareWithTopper = ViewBindings.findChildViewById(rootView, id);
      if (compareWithTopper == null) {
        break missingId;
      }

      id = R.id.compare_with_topper_card;
      CardView compareWithTopperCard = ViewBindings.findChildViewById(rootView, id);
      if (compareWithTopperCard == null) {
        break missingId;
      }

      // The layout ID is spelled linegraphview while the field is lineGraphView. The two are
      // connected only by this line, so renaming either side needs a matching change here.
      id = R.id.linegraphview;
      GraphView lineGraphView = ViewBindings.findChildViewById(rootView, id);
      if (lineGraphView == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.marks_distribution_card;
      CardView marksDistributionCard = ViewBindings.findChildViewById(rootView, id);
      if (marksDistributionCard == null) {
        break missingId;
      }

      id = R.id.rank_predictor;
      TextView rankPredictor = ViewBindings.findChildViewById(rootView, id);
      if (rankPredictor == null) {
        break missingId;
      }

      id = R.id.rank_predictor_card;
      CardView rankPredictorCard = ViewBindings.findChildViewById(rootView, id);
      if (rankPredictorCard == null) {
        break missingId;
      }

      id = R.id.rank_predictor_view;
      RulerValuePicker rankPredictorView = ViewBindings.findChildViewById(rootView, id);
      if (rankPredictorView == null) {
        break missingId;
      }

      id = R.id.rank_value;
      TextView rankValue = ViewBindings.findChildViewById(rootView, id);
      if (rankValue == null) {
        break missingId;
      }

      // row1 to row6, shareperlayout and table_layout are required as well; any one of them
      // missing makes bind throw with that ID.
      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.row5;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.row6;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.shareperlayout;
      LinearLayout shareperlayout = ViewBindings.findChildViewById(rootView, id);
      if (shareperlayout == null) {
        break missingId;
      }

      id = R.id.table_layout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.topperAccTxt;
      TextView topperAccTxt = ViewBindings.findChildViewById(rootView, id);
      if (topperAccTxt == null) {
        break missingId;
      }

      id = R.id.topper_accuracy;
      ProgressView topperAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (topperAccuracy == null) {
        break missingId;
      }

      id = R.id.topper_correct;
      ProgressView topperCorrect = ViewBindings.findChildViewById(rootView, id);
      if (topperCorrect == null) {
        break missingId;
      }

      id = R.id.topperCorrectTxt;
      TextView topperCorrectTxt = ViewBindings.findChildViewById(rootView, id);
      if (topperCorrectTxt == null) {
        break missingId;
      }

      id = R.id.topper_score;
      ProgressView topperScore = ViewBindings.findChildViewById(rootView, id);
      if (topperScore == null) {
        break missingId;
      }

      id = R.id.topperScoreTxt;
      TextView topperScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (topperScoreTxt == null) {
        break missingId;
      }

      id = R.id.topper_time;
      ProgressView topperTime = ViewBindings.findChildViewById(rootView, id);
      if (topperTime == null) {
        break missingId;
      }

      id = R.id.topperTimeTxt;
      TextView topperTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (topperTimeTxt == null) {
        break missingId;
      }

      id = R.id.topper_wrong;
      ProgressView topperWrong = ViewBindings.findChildViewById(rootView, id);
      if (topperWrong == null) {
        break missingId;
      }

      id = R.id.topperWrongTxt;
      TextView topperWrongTxt = ViewBindings.findChildViewById(rootView, id);
      if (topperWrongTxt == null) {
        break missingId;
      }

      id = R.id.uAccTxt;
      TextView uAccTxt = ViewBindings.findChildViewById(rootView, id);
      if (uAccTxt == null) {
        break missingId;
      }

      id = R.id.uCorrectTxt;
      TextView uCorrectTxt = ViewBindings.findChildViewById(rootView, id);
      if (uCorrectTxt == null) {
        break missingId;
      }

      id = R.id.uScoreTxt;
      TextView uScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (uScoreTxt == null) {
        break missingId;
      }

      id = R.id.uTimeTxt;
      TextView uTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (uTimeTxt == null) {
        break missingId;
      }

      id = R.id.uWrongTxt;
      TextView uWrongTxt = ViewBindings.findChildViewById(rootView, id);
      if (uWrongTxt == null) {
        break missingId;
      }

      id = R.id.you_accuracy;
      ProgressView youAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (youAccuracy == null) {
        break missingId;
      }

      id = R.id.you_correct;
      ProgressView youCorrect = ViewBindings.findChildViewById(rootView, id);
      if (youCorrect == null) {
        break missingId;
      }

      id = R.id.you_score;
      ProgressView youScore = ViewBindings.findChildViewById(rootView, id);
      if (youScore == null) {
        break missingId;
      }

      id = R.id.you_time;
      ProgressView youTime = ViewBindings.findChildViewById(rootView, id);
      if (youTime == null) {
        break missingId;
      }

      id = R.id.you_wrong;
      ProgressView youWrong = ViewBindings.findChildViewById(rootView, id);
      if (youWrong == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children are found. A root of another type
      // therefore fails with a ClassCastException rather than the missing-ID error, and only when
      // no child is missing.
      return new ResultComparisonBinding((LinearLayout) rootView, avgAccTxt, avgAccuracy,
          avgCorrect, avgCorrectTxt, avgScore, avgScoreTxt, avgTime, avgTimeTxt, avgWrong,
          avgWrongTxt, lineGraphView, marks, marksDistributionCard, rankPredictor, rankPredictorCard,
          rankPredictorView, rankValue, topperAccTxt, topperAccuracy, topperCorrect,
          topperCorrectTxt, topperScore, topperScoreTxt, topperTime, topperTimeTxt, topperWrong,
          topperWrongTxt, uAccTxt, uCorrectTxt, uScoreTxt, uTimeTxt, uWrongTxt, youAccuracy,
          youCorrect, youScore, youTime, youWrong);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, so a missing avg_score yields a message ending in id/avg_score.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding. The exception carries only this message and no cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
