package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

/** Binding for the test analysis block (the old overview screen calls it TestAnalysisBinding) of the test overview: the score comparison texts and bars, the marks distribution graph and the rank predictor. */
public final class ChartSummary {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final LinearLayout container;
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
    public final TextView rankText;
    public final ProgressView averageScoreProgress;
    public final ProgressView averageAccuracyProgress;
    public final ProgressView averageCorrectProgress;
    public final ProgressView averageWrongProgress;
    public final ProgressView averageTimeProgress;
    public final ProgressView topperScoreProgress;
    public final ProgressView topperAccuracyProgress;
    public final ProgressView topperCorrectProgress;
    public final ProgressView topperWrongProgress;
    public final ProgressView topperTimeProgress;
    public final ProgressView yourScoreProgress;
    public final ProgressView yourAccuracyProgress;
    public final ProgressView yourCorrectProgress;
    public final ProgressView yourWrongProgress;
    public final ProgressView yourTimeProgress;
    public final GraphView marksGraph;
    public final View marksDistributionTitle;
    public final View marksDistributionLayout;
    public final View rankPredictorTitle;
    public final View rankPredictorLayout;
    public final RulerValuePicker rankPicker;

    // The test overview screens read the same views under these names.
    public final LinearLayout analysisLayout;
    public final TextView predictedRank;
    public final TextView yourScore;
    public final TextView yourAccuracy;
    public final TextView yourCorrect;
    public final TextView yourWrong;
    public final TextView yourTime;
    public final TextView averageScore;
    public final TextView averageAccuracy;
    public final TextView averageCorrect;
    public final TextView averageWrong;
    public final TextView averageTime;
    public final TextView topperScore;
    public final TextView topperAccuracy;
    public final TextView topperCorrect;
    public final TextView topperWrong;
    public final TextView topperTime;

    public ChartSummary(LinearLayout rootView, LinearLayout container, TextView scoreText, TextView percentText, TextView correctText, TextView incorrectText, TextView timeText, TextView averageScoreText, TextView averageAccuracyText, TextView averageCorrectText, TextView averageWrongText, TextView averageTimeText, TextView topperScoreText, TextView topperAccuracyText, TextView topperCorrectText, TextView topperWrongText, TextView topperTimeText, TextView rankText, ProgressView averageScoreProgress, ProgressView averageAccuracyProgress, ProgressView averageCorrectProgress, ProgressView averageWrongProgress, ProgressView averageTimeProgress, ProgressView topperScoreProgress, ProgressView topperAccuracyProgress, ProgressView topperCorrectProgress, ProgressView topperWrongProgress, ProgressView topperTimeProgress, ProgressView yourScoreProgress, ProgressView yourAccuracyProgress, ProgressView yourCorrectProgress, ProgressView yourWrongProgress, ProgressView yourTimeProgress, GraphView marksGraph, View marksDistributionTitle, View marksDistributionLayout, View rankPredictorTitle, View rankPredictorLayout, RulerValuePicker rankPicker) {
        this.rootView = rootView;
        this.root = rootView;
        this.container = container;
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
        this.rankText = rankText;
        this.averageScoreProgress = averageScoreProgress;
        this.averageAccuracyProgress = averageAccuracyProgress;
        this.averageCorrectProgress = averageCorrectProgress;
        this.averageWrongProgress = averageWrongProgress;
        this.averageTimeProgress = averageTimeProgress;
        this.topperScoreProgress = topperScoreProgress;
        this.topperAccuracyProgress = topperAccuracyProgress;
        this.topperCorrectProgress = topperCorrectProgress;
        this.topperWrongProgress = topperWrongProgress;
        this.topperTimeProgress = topperTimeProgress;
        this.yourScoreProgress = yourScoreProgress;
        this.yourAccuracyProgress = yourAccuracyProgress;
        this.yourCorrectProgress = yourCorrectProgress;
        this.yourWrongProgress = yourWrongProgress;
        this.yourTimeProgress = yourTimeProgress;
        this.marksGraph = marksGraph;
        this.marksDistributionTitle = marksDistributionTitle;
        this.marksDistributionLayout = marksDistributionLayout;
        this.rankPredictorTitle = rankPredictorTitle;
        this.rankPredictorLayout = rankPredictorLayout;
        this.rankPicker = rankPicker;
        this.analysisLayout = container;
        this.predictedRank = rankText;
        this.yourScore = scoreText;
        this.yourAccuracy = percentText;
        this.yourCorrect = correctText;
        this.yourWrong = incorrectText;
        this.yourTime = timeText;
        this.averageScore = averageScoreText;
        this.averageAccuracy = averageAccuracyText;
        this.averageCorrect = averageCorrectText;
        this.averageWrong = averageWrongText;
        this.averageTime = averageTimeText;
        this.topperScore = topperScoreText;
        this.topperAccuracy = topperAccuracyText;
        this.topperCorrect = topperCorrectText;
        this.topperWrong = topperWrongText;
        this.topperTime = topperTimeText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChartSummary bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }
            id = R.id.percent_text;
            TextView percentText = ViewBindings.findChildViewById(rootView, id);
            if (percentText == null) {
                break missingId;
            }
            id = R.id.correct_text;
            TextView correctText = ViewBindings.findChildViewById(rootView, id);
            if (correctText == null) {
                break missingId;
            }
            id = R.id.incorrect_text;
            TextView incorrectText = ViewBindings.findChildViewById(rootView, id);
            if (incorrectText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.average_score_text;
            TextView averageScoreText = ViewBindings.findChildViewById(rootView, id);
            if (averageScoreText == null) {
                break missingId;
            }
            id = R.id.average_accuracy_text;
            TextView averageAccuracyText = ViewBindings.findChildViewById(rootView, id);
            if (averageAccuracyText == null) {
                break missingId;
            }
            id = R.id.average_correct_text;
            TextView averageCorrectText = ViewBindings.findChildViewById(rootView, id);
            if (averageCorrectText == null) {
                break missingId;
            }
            id = R.id.average_wrong_text;
            TextView averageWrongText = ViewBindings.findChildViewById(rootView, id);
            if (averageWrongText == null) {
                break missingId;
            }
            id = R.id.average_time_text;
            TextView averageTimeText = ViewBindings.findChildViewById(rootView, id);
            if (averageTimeText == null) {
                break missingId;
            }
            id = R.id.topper_score_text;
            TextView topperScoreText = ViewBindings.findChildViewById(rootView, id);
            if (topperScoreText == null) {
                break missingId;
            }
            id = R.id.topper_accuracy_text;
            TextView topperAccuracyText = ViewBindings.findChildViewById(rootView, id);
            if (topperAccuracyText == null) {
                break missingId;
            }
            id = R.id.topper_correct_text;
            TextView topperCorrectText = ViewBindings.findChildViewById(rootView, id);
            if (topperCorrectText == null) {
                break missingId;
            }
            id = R.id.topper_wrong_text;
            TextView topperWrongText = ViewBindings.findChildViewById(rootView, id);
            if (topperWrongText == null) {
                break missingId;
            }
            id = R.id.topper_time_text;
            TextView topperTimeText = ViewBindings.findChildViewById(rootView, id);
            if (topperTimeText == null) {
                break missingId;
            }
            id = R.id.rank_text;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }
            id = R.id.average_score_progress;
            ProgressView averageScoreProgress = ViewBindings.findChildViewById(rootView, id);
            if (averageScoreProgress == null) {
                break missingId;
            }
            id = R.id.average_accuracy_progress;
            ProgressView averageAccuracyProgress = ViewBindings.findChildViewById(rootView, id);
            if (averageAccuracyProgress == null) {
                break missingId;
            }
            id = R.id.average_correct_progress;
            ProgressView averageCorrectProgress = ViewBindings.findChildViewById(rootView, id);
            if (averageCorrectProgress == null) {
                break missingId;
            }
            id = R.id.average_wrong_progress;
            ProgressView averageWrongProgress = ViewBindings.findChildViewById(rootView, id);
            if (averageWrongProgress == null) {
                break missingId;
            }
            id = R.id.average_time_progress;
            ProgressView averageTimeProgress = ViewBindings.findChildViewById(rootView, id);
            if (averageTimeProgress == null) {
                break missingId;
            }
            id = R.id.topper_score_progress;
            ProgressView topperScoreProgress = ViewBindings.findChildViewById(rootView, id);
            if (topperScoreProgress == null) {
                break missingId;
            }
            id = R.id.topper_accuracy_progress;
            ProgressView topperAccuracyProgress = ViewBindings.findChildViewById(rootView, id);
            if (topperAccuracyProgress == null) {
                break missingId;
            }
            id = R.id.topper_correct_progress;
            ProgressView topperCorrectProgress = ViewBindings.findChildViewById(rootView, id);
            if (topperCorrectProgress == null) {
                break missingId;
            }
            id = R.id.topper_wrong_progress;
            ProgressView topperWrongProgress = ViewBindings.findChildViewById(rootView, id);
            if (topperWrongProgress == null) {
                break missingId;
            }
            id = R.id.topper_time_progress;
            ProgressView topperTimeProgress = ViewBindings.findChildViewById(rootView, id);
            if (topperTimeProgress == null) {
                break missingId;
            }
            id = R.id.your_score_progress;
            ProgressView yourScoreProgress = ViewBindings.findChildViewById(rootView, id);
            if (yourScoreProgress == null) {
                break missingId;
            }
            id = R.id.your_accuracy_progress;
            ProgressView yourAccuracyProgress = ViewBindings.findChildViewById(rootView, id);
            if (yourAccuracyProgress == null) {
                break missingId;
            }
            id = R.id.your_correct_progress;
            ProgressView yourCorrectProgress = ViewBindings.findChildViewById(rootView, id);
            if (yourCorrectProgress == null) {
                break missingId;
            }
            id = R.id.your_wrong_progress;
            ProgressView yourWrongProgress = ViewBindings.findChildViewById(rootView, id);
            if (yourWrongProgress == null) {
                break missingId;
            }
            id = R.id.your_time_progress;
            ProgressView yourTimeProgress = ViewBindings.findChildViewById(rootView, id);
            if (yourTimeProgress == null) {
                break missingId;
            }
            id = R.id.marks_graph;
            GraphView marksGraph = ViewBindings.findChildViewById(rootView, id);
            if (marksGraph == null) {
                break missingId;
            }
            id = R.id.marks_distribution_title;
            View marksDistributionTitle = ViewBindings.findChildViewById(rootView, id);
            if (marksDistributionTitle == null) {
                break missingId;
            }
            id = R.id.marks_distribution_layout;
            View marksDistributionLayout = ViewBindings.findChildViewById(rootView, id);
            if (marksDistributionLayout == null) {
                break missingId;
            }
            id = R.id.rank_predictor_title;
            View rankPredictorTitle = ViewBindings.findChildViewById(rootView, id);
            if (rankPredictorTitle == null) {
                break missingId;
            }
            id = R.id.rank_predictor_layout;
            View rankPredictorLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankPredictorLayout == null) {
                break missingId;
            }
            id = R.id.rank_picker;
            RulerValuePicker rankPicker = ViewBindings.findChildViewById(rootView, id);
            if (rankPicker == null) {
                break missingId;
            }
            return new ChartSummary((LinearLayout) rootView, container, scoreText, percentText, correctText, incorrectText, timeText, averageScoreText, averageAccuracyText, averageCorrectText, averageWrongText, averageTimeText, topperScoreText, topperAccuracyText, topperCorrectText, topperWrongText, topperTimeText, rankText, averageScoreProgress, averageAccuracyProgress, averageCorrectProgress, averageWrongProgress, averageTimeProgress, topperScoreProgress, topperAccuracyProgress, topperCorrectProgress, topperWrongProgress, topperTimeProgress, yourScoreProgress, yourAccuracyProgress, yourCorrectProgress, yourWrongProgress, yourTimeProgress, marksGraph, marksDistributionTitle, marksDistributionLayout, rankPredictorTitle, rankPredictorLayout, rankPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
