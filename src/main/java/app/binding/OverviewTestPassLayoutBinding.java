package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

/** Binding for the score comparison block of the test pass overview: the user's, the average and the topper's score, accuracy, correct, wrong and time. */
public final class OverviewTestPassLayoutBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView scoreText;
    public final TextView percentText;
    public final TextView correctText;
    public final TextView incorrectText;
    public final TextView timeText;
    public final TextView averageScoreText;
    public final TextView averageAccuracyText;
    public final TextView averageCorrectText;
    public final TextView averageWrongText;
    public final TextView averageTimeText;
    public final TextView topperScoreText;
    public final TextView topperAccuracyText;
    public final TextView topperCorrectText;
    public final TextView topperWrongText;
    public final TextView topperTimeText;

    public OverviewTestPassLayoutBinding(LinearLayout rootView, TextView scoreText, TextView percentText, TextView correctText, TextView incorrectText, TextView timeText, TextView averageScoreText, TextView averageAccuracyText, TextView averageCorrectText, TextView averageWrongText, TextView averageTimeText, TextView topperScoreText, TextView topperAccuracyText, TextView topperCorrectText, TextView topperWrongText, TextView topperTimeText) {
        this.rootView = rootView;
        this.root = rootView;
        this.scoreText = scoreText;
        this.percentText = percentText;
        this.correctText = correctText;
        this.incorrectText = incorrectText;
        this.timeText = timeText;
        this.averageScoreText = averageScoreText;
        this.averageAccuracyText = averageAccuracyText;
        this.averageCorrectText = averageCorrectText;
        this.averageWrongText = averageWrongText;
        this.averageTimeText = averageTimeText;
        this.topperScoreText = topperScoreText;
        this.topperAccuracyText = topperAccuracyText;
        this.topperCorrectText = topperCorrectText;
        this.topperWrongText = topperWrongText;
        this.topperTimeText = topperTimeText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static OverviewTestPassLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.score_text;
            TextView scoreText = (TextView) v_2.i(id, rootView);
            if (scoreText == null) {
                break missingId;
            }
            id = R.id.percent_text;
            TextView percentText = (TextView) v_2.i(id, rootView);
            if (percentText == null) {
                break missingId;
            }
            id = R.id.correct_text;
            TextView correctText = (TextView) v_2.i(id, rootView);
            if (correctText == null) {
                break missingId;
            }
            id = R.id.incorrect_text;
            TextView incorrectText = (TextView) v_2.i(id, rootView);
            if (incorrectText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = (TextView) v_2.i(id, rootView);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.average_score_text;
            TextView averageScoreText = (TextView) v_2.i(id, rootView);
            if (averageScoreText == null) {
                break missingId;
            }
            id = R.id.average_accuracy_text;
            TextView averageAccuracyText = (TextView) v_2.i(id, rootView);
            if (averageAccuracyText == null) {
                break missingId;
            }
            id = R.id.average_correct_text;
            TextView averageCorrectText = (TextView) v_2.i(id, rootView);
            if (averageCorrectText == null) {
                break missingId;
            }
            id = R.id.average_wrong_text;
            TextView averageWrongText = (TextView) v_2.i(id, rootView);
            if (averageWrongText == null) {
                break missingId;
            }
            id = R.id.average_time_text;
            TextView averageTimeText = (TextView) v_2.i(id, rootView);
            if (averageTimeText == null) {
                break missingId;
            }
            id = R.id.topper_score_text;
            TextView topperScoreText = (TextView) v_2.i(id, rootView);
            if (topperScoreText == null) {
                break missingId;
            }
            id = R.id.topper_accuracy_text;
            TextView topperAccuracyText = (TextView) v_2.i(id, rootView);
            if (topperAccuracyText == null) {
                break missingId;
            }
            id = R.id.topper_correct_text;
            TextView topperCorrectText = (TextView) v_2.i(id, rootView);
            if (topperCorrectText == null) {
                break missingId;
            }
            id = R.id.topper_wrong_text;
            TextView topperWrongText = (TextView) v_2.i(id, rootView);
            if (topperWrongText == null) {
                break missingId;
            }
            id = R.id.topper_time_text;
            TextView topperTimeText = (TextView) v_2.i(id, rootView);
            if (topperTimeText == null) {
                break missingId;
            }
            return new OverviewTestPassLayoutBinding((LinearLayout) rootView, scoreText, percentText, correctText, incorrectText, timeText, averageScoreText, averageAccuracyText, averageCorrectText, averageWrongText, averageTimeText, topperScoreText, topperAccuracyText, topperCorrectText, topperWrongText, topperTimeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
