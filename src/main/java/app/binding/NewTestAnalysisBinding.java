package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

/** Binding for the test analysis block of the new test overview: the score comparison texts and bars of the user, the average and the topper, the marks distribution graph and the rank predictor. */
public final class NewTestAnalysisBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView uScoreTxt;
    public final TextView uAccTxt;
    public final TextView uCorrectTxt;
    public final TextView uWrongTxt;
    public final TextView uTimeTxt;
    public final TextView avgScoreTxt;
    public final TextView avgAccTxt;
    public final TextView avgCorrectTxt;
    public final TextView avgWrongTxt;
    public final TextView avgTimeTxt;
    public final TextView topperScoreTxt;
    public final TextView topperAccTxt;
    public final TextView topperCorrectTxt;
    public final TextView topperWrongTxt;
    public final TextView topperTimeTxt;
    public final ProgressView youScore;
    public final ProgressView youAccuracy;
    public final ProgressView youCorrect;
    public final ProgressView youWrong;
    public final ProgressView youTime;
    public final ProgressView avgScore;
    public final ProgressView avgAccuracy;
    public final ProgressView avgCorrect;
    public final ProgressView avgWrong;
    public final ProgressView avgTime;
    public final ProgressView topperScore;
    public final ProgressView topperAccuracy;
    public final ProgressView topperCorrect;
    public final ProgressView topperWrong;
    public final ProgressView topperTime;
    public final GraphView lineGraphView;
    public final View marks;
    public final View marksDistributionCard;
    public final View rankPredictor;
    public final View rankPredictorCard;
    public final RulerValuePicker rankPredictorView;
    public final TextView rankValue;
    public final LinearLayout rootLayout;

    public NewTestAnalysisBinding(LinearLayout rootView, TextView uScoreTxt, TextView uAccTxt, TextView uCorrectTxt, TextView uWrongTxt, TextView uTimeTxt, TextView avgScoreTxt, TextView avgAccTxt, TextView avgCorrectTxt, TextView avgWrongTxt, TextView avgTimeTxt, TextView topperScoreTxt, TextView topperAccTxt, TextView topperCorrectTxt, TextView topperWrongTxt, TextView topperTimeTxt, ProgressView youScore, ProgressView youAccuracy, ProgressView youCorrect, ProgressView youWrong, ProgressView youTime, ProgressView avgScore, ProgressView avgAccuracy, ProgressView avgCorrect, ProgressView avgWrong, ProgressView avgTime, ProgressView topperScore, ProgressView topperAccuracy, ProgressView topperCorrect, ProgressView topperWrong, ProgressView topperTime, GraphView lineGraphView, View marks, View marksDistributionCard, View rankPredictor, View rankPredictorCard, RulerValuePicker rankPredictorView, TextView rankValue) {
        this.rootView = rootView;
        this.root = rootView;
        this.uScoreTxt = uScoreTxt;
        this.uAccTxt = uAccTxt;
        this.uCorrectTxt = uCorrectTxt;
        this.uWrongTxt = uWrongTxt;
        this.uTimeTxt = uTimeTxt;
        this.avgScoreTxt = avgScoreTxt;
        this.avgAccTxt = avgAccTxt;
        this.avgCorrectTxt = avgCorrectTxt;
        this.avgWrongTxt = avgWrongTxt;
        this.avgTimeTxt = avgTimeTxt;
        this.topperScoreTxt = topperScoreTxt;
        this.topperAccTxt = topperAccTxt;
        this.topperCorrectTxt = topperCorrectTxt;
        this.topperWrongTxt = topperWrongTxt;
        this.topperTimeTxt = topperTimeTxt;
        this.youScore = youScore;
        this.youAccuracy = youAccuracy;
        this.youCorrect = youCorrect;
        this.youWrong = youWrong;
        this.youTime = youTime;
        this.avgScore = avgScore;
        this.avgAccuracy = avgAccuracy;
        this.avgCorrect = avgCorrect;
        this.avgWrong = avgWrong;
        this.avgTime = avgTime;
        this.topperScore = topperScore;
        this.topperAccuracy = topperAccuracy;
        this.topperCorrect = topperCorrect;
        this.topperWrong = topperWrong;
        this.topperTime = topperTime;
        this.lineGraphView = lineGraphView;
        this.marks = marks;
        this.marksDistributionCard = marksDistributionCard;
        this.rankPredictor = rankPredictor;
        this.rankPredictorCard = rankPredictorCard;
        this.rankPredictorView = rankPredictorView;
        this.rankValue = rankValue;
        this.rootLayout = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewTestAnalysisBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.u_score_txt;
            TextView uScoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (uScoreTxt == null) {
                break missingId;
            }
            id = R.id.u_acc_txt;
            TextView uAccTxt = ViewBindings.findChildViewById(rootView, id);
            if (uAccTxt == null) {
                break missingId;
            }
            id = R.id.u_correct_txt;
            TextView uCorrectTxt = ViewBindings.findChildViewById(rootView, id);
            if (uCorrectTxt == null) {
                break missingId;
            }
            id = R.id.u_wrong_txt;
            TextView uWrongTxt = ViewBindings.findChildViewById(rootView, id);
            if (uWrongTxt == null) {
                break missingId;
            }
            id = R.id.u_time_txt;
            TextView uTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (uTimeTxt == null) {
                break missingId;
            }
            id = R.id.avg_score_txt;
            TextView avgScoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (avgScoreTxt == null) {
                break missingId;
            }
            id = R.id.avg_acc_txt;
            TextView avgAccTxt = ViewBindings.findChildViewById(rootView, id);
            if (avgAccTxt == null) {
                break missingId;
            }
            id = R.id.avg_correct_txt;
            TextView avgCorrectTxt = ViewBindings.findChildViewById(rootView, id);
            if (avgCorrectTxt == null) {
                break missingId;
            }
            id = R.id.avg_wrong_txt;
            TextView avgWrongTxt = ViewBindings.findChildViewById(rootView, id);
            if (avgWrongTxt == null) {
                break missingId;
            }
            id = R.id.avg_time_txt;
            TextView avgTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (avgTimeTxt == null) {
                break missingId;
            }
            id = R.id.topper_score_txt;
            TextView topperScoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (topperScoreTxt == null) {
                break missingId;
            }
            id = R.id.topper_acc_txt;
            TextView topperAccTxt = ViewBindings.findChildViewById(rootView, id);
            if (topperAccTxt == null) {
                break missingId;
            }
            id = R.id.topper_correct_txt;
            TextView topperCorrectTxt = ViewBindings.findChildViewById(rootView, id);
            if (topperCorrectTxt == null) {
                break missingId;
            }
            id = R.id.topper_wrong_txt;
            TextView topperWrongTxt = ViewBindings.findChildViewById(rootView, id);
            if (topperWrongTxt == null) {
                break missingId;
            }
            id = R.id.topper_time_txt;
            TextView topperTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (topperTimeTxt == null) {
                break missingId;
            }
            id = R.id.you_score;
            ProgressView youScore = ViewBindings.findChildViewById(rootView, id);
            if (youScore == null) {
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
            id = R.id.you_wrong;
            ProgressView youWrong = ViewBindings.findChildViewById(rootView, id);
            if (youWrong == null) {
                break missingId;
            }
            id = R.id.you_time;
            ProgressView youTime = ViewBindings.findChildViewById(rootView, id);
            if (youTime == null) {
                break missingId;
            }
            id = R.id.avg_score;
            ProgressView avgScore = ViewBindings.findChildViewById(rootView, id);
            if (avgScore == null) {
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
            id = R.id.avg_wrong;
            ProgressView avgWrong = ViewBindings.findChildViewById(rootView, id);
            if (avgWrong == null) {
                break missingId;
            }
            id = R.id.avg_time;
            ProgressView avgTime = ViewBindings.findChildViewById(rootView, id);
            if (avgTime == null) {
                break missingId;
            }
            id = R.id.topper_score;
            ProgressView topperScore = ViewBindings.findChildViewById(rootView, id);
            if (topperScore == null) {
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
            id = R.id.topper_wrong;
            ProgressView topperWrong = ViewBindings.findChildViewById(rootView, id);
            if (topperWrong == null) {
                break missingId;
            }
            id = R.id.topper_time;
            ProgressView topperTime = ViewBindings.findChildViewById(rootView, id);
            if (topperTime == null) {
                break missingId;
            }
            id = R.id.line_graph_view;
            GraphView lineGraphView = ViewBindings.findChildViewById(rootView, id);
            if (lineGraphView == null) {
                break missingId;
            }
            id = R.id.marks;
            View marks = ViewBindings.findChildViewById(rootView, id);
            if (marks == null) {
                break missingId;
            }
            id = R.id.marks_distribution_card;
            View marksDistributionCard = ViewBindings.findChildViewById(rootView, id);
            if (marksDistributionCard == null) {
                break missingId;
            }
            id = R.id.rank_predictor;
            View rankPredictor = ViewBindings.findChildViewById(rootView, id);
            if (rankPredictor == null) {
                break missingId;
            }
            id = R.id.rank_predictor_card;
            View rankPredictorCard = ViewBindings.findChildViewById(rootView, id);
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
            return new NewTestAnalysisBinding((LinearLayout) rootView, uScoreTxt, uAccTxt, uCorrectTxt, uWrongTxt, uTimeTxt, avgScoreTxt, avgAccTxt, avgCorrectTxt, avgWrongTxt, avgTimeTxt, topperScoreTxt, topperAccTxt, topperCorrectTxt, topperWrongTxt, topperTimeTxt, youScore, youAccuracy, youCorrect, youWrong, youTime, avgScore, avgAccuracy, avgCorrect, avgWrong, avgTime, topperScore, topperAccuracy, topperCorrect, topperWrong, topperTime, lineGraphView, marks, marksDistributionCard, rankPredictor, rankPredictorCard, rankPredictorView, rankValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
