package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;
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
            TextView uScoreTxt = (TextView) v_2.i(id, rootView);
            if (uScoreTxt == null) {
                break missingId;
            }
            id = R.id.u_acc_txt;
            TextView uAccTxt = (TextView) v_2.i(id, rootView);
            if (uAccTxt == null) {
                break missingId;
            }
            id = R.id.u_correct_txt;
            TextView uCorrectTxt = (TextView) v_2.i(id, rootView);
            if (uCorrectTxt == null) {
                break missingId;
            }
            id = R.id.u_wrong_txt;
            TextView uWrongTxt = (TextView) v_2.i(id, rootView);
            if (uWrongTxt == null) {
                break missingId;
            }
            id = R.id.u_time_txt;
            TextView uTimeTxt = (TextView) v_2.i(id, rootView);
            if (uTimeTxt == null) {
                break missingId;
            }
            id = R.id.avg_score_txt;
            TextView avgScoreTxt = (TextView) v_2.i(id, rootView);
            if (avgScoreTxt == null) {
                break missingId;
            }
            id = R.id.avg_acc_txt;
            TextView avgAccTxt = (TextView) v_2.i(id, rootView);
            if (avgAccTxt == null) {
                break missingId;
            }
            id = R.id.avg_correct_txt;
            TextView avgCorrectTxt = (TextView) v_2.i(id, rootView);
            if (avgCorrectTxt == null) {
                break missingId;
            }
            id = R.id.avg_wrong_txt;
            TextView avgWrongTxt = (TextView) v_2.i(id, rootView);
            if (avgWrongTxt == null) {
                break missingId;
            }
            id = R.id.avg_time_txt;
            TextView avgTimeTxt = (TextView) v_2.i(id, rootView);
            if (avgTimeTxt == null) {
                break missingId;
            }
            id = R.id.topper_score_txt;
            TextView topperScoreTxt = (TextView) v_2.i(id, rootView);
            if (topperScoreTxt == null) {
                break missingId;
            }
            id = R.id.topper_acc_txt;
            TextView topperAccTxt = (TextView) v_2.i(id, rootView);
            if (topperAccTxt == null) {
                break missingId;
            }
            id = R.id.topper_correct_txt;
            TextView topperCorrectTxt = (TextView) v_2.i(id, rootView);
            if (topperCorrectTxt == null) {
                break missingId;
            }
            id = R.id.topper_wrong_txt;
            TextView topperWrongTxt = (TextView) v_2.i(id, rootView);
            if (topperWrongTxt == null) {
                break missingId;
            }
            id = R.id.topper_time_txt;
            TextView topperTimeTxt = (TextView) v_2.i(id, rootView);
            if (topperTimeTxt == null) {
                break missingId;
            }
            id = R.id.you_score;
            ProgressView youScore = (ProgressView) v_2.i(id, rootView);
            if (youScore == null) {
                break missingId;
            }
            id = R.id.you_accuracy;
            ProgressView youAccuracy = (ProgressView) v_2.i(id, rootView);
            if (youAccuracy == null) {
                break missingId;
            }
            id = R.id.you_correct;
            ProgressView youCorrect = (ProgressView) v_2.i(id, rootView);
            if (youCorrect == null) {
                break missingId;
            }
            id = R.id.you_wrong;
            ProgressView youWrong = (ProgressView) v_2.i(id, rootView);
            if (youWrong == null) {
                break missingId;
            }
            id = R.id.you_time;
            ProgressView youTime = (ProgressView) v_2.i(id, rootView);
            if (youTime == null) {
                break missingId;
            }
            id = R.id.avg_score;
            ProgressView avgScore = (ProgressView) v_2.i(id, rootView);
            if (avgScore == null) {
                break missingId;
            }
            id = R.id.avg_accuracy;
            ProgressView avgAccuracy = (ProgressView) v_2.i(id, rootView);
            if (avgAccuracy == null) {
                break missingId;
            }
            id = R.id.avg_correct;
            ProgressView avgCorrect = (ProgressView) v_2.i(id, rootView);
            if (avgCorrect == null) {
                break missingId;
            }
            id = R.id.avg_wrong;
            ProgressView avgWrong = (ProgressView) v_2.i(id, rootView);
            if (avgWrong == null) {
                break missingId;
            }
            id = R.id.avg_time;
            ProgressView avgTime = (ProgressView) v_2.i(id, rootView);
            if (avgTime == null) {
                break missingId;
            }
            id = R.id.topper_score;
            ProgressView topperScore = (ProgressView) v_2.i(id, rootView);
            if (topperScore == null) {
                break missingId;
            }
            id = R.id.topper_accuracy;
            ProgressView topperAccuracy = (ProgressView) v_2.i(id, rootView);
            if (topperAccuracy == null) {
                break missingId;
            }
            id = R.id.topper_correct;
            ProgressView topperCorrect = (ProgressView) v_2.i(id, rootView);
            if (topperCorrect == null) {
                break missingId;
            }
            id = R.id.topper_wrong;
            ProgressView topperWrong = (ProgressView) v_2.i(id, rootView);
            if (topperWrong == null) {
                break missingId;
            }
            id = R.id.topper_time;
            ProgressView topperTime = (ProgressView) v_2.i(id, rootView);
            if (topperTime == null) {
                break missingId;
            }
            id = R.id.line_graph_view;
            GraphView lineGraphView = (GraphView) v_2.i(id, rootView);
            if (lineGraphView == null) {
                break missingId;
            }
            id = R.id.marks;
            View marks = v_2.i(id, rootView);
            if (marks == null) {
                break missingId;
            }
            id = R.id.marks_distribution_card;
            View marksDistributionCard = v_2.i(id, rootView);
            if (marksDistributionCard == null) {
                break missingId;
            }
            id = R.id.rank_predictor;
            View rankPredictor = v_2.i(id, rootView);
            if (rankPredictor == null) {
                break missingId;
            }
            id = R.id.rank_predictor_card;
            View rankPredictorCard = v_2.i(id, rootView);
            if (rankPredictorCard == null) {
                break missingId;
            }
            id = R.id.rank_predictor_view;
            RulerValuePicker rankPredictorView = (RulerValuePicker) v_2.i(id, rootView);
            if (rankPredictorView == null) {
                break missingId;
            }
            id = R.id.rank_value;
            TextView rankValue = (TextView) v_2.i(id, rootView);
            if (rankValue == null) {
                break missingId;
            }
            return new NewTestAnalysisBinding((LinearLayout) rootView, uScoreTxt, uAccTxt, uCorrectTxt, uWrongTxt, uTimeTxt, avgScoreTxt, avgAccTxt, avgCorrectTxt, avgWrongTxt, avgTimeTxt, topperScoreTxt, topperAccTxt, topperCorrectTxt, topperWrongTxt, topperTimeTxt, youScore, youAccuracy, youCorrect, youWrong, youTime, avgScore, avgAccuracy, avgCorrect, avgWrong, avgTime, topperScore, topperAccuracy, topperCorrect, topperWrong, topperTime, lineGraphView, marks, marksDistributionCard, rankPredictor, rankPredictorCard, rankPredictorView, rankValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
