package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.jjoe64.graphview.GraphView;
import com.skydoves.progressview.ProgressView;
import com.tornevo.core.view.RulerView;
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

    // ---- the test pass analysis (marks graph, rank ruler, comparison rows), which bind fills when present ----
    public View profileSection;
    public View marksDistributionTitle;
    public View marksGraphContainer;
    public GraphView marksGraph;
    public View seekBarOne;
    public RulerView seekBar;
    public View compareTopperSection;
    public RecyclerView recyclerviewcompare;
    public ProgressView yourProgressView1;
    public ProgressView yourProgressView2;
    public ProgressView yourProgressView3;
    public ProgressView yourProgressView4;
    public ProgressView yourProgressView5;
    public ProgressView youProgressView1;
    public ProgressView youProgressView2;
    public ProgressView youProgressView3;
    public ProgressView youProgressView4;
    public ProgressView youProgressView5;
    public ProgressView topperProgressView1;
    public ProgressView topperProgressView2;
    public ProgressView topperProgressView3;
    public ProgressView topperProgressView4;
    public ProgressView topperProgressView5;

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
            OverviewTestPassLayoutBinding binding = new OverviewTestPassLayoutBinding((LinearLayout) rootView, scoreText, percentText, correctText, incorrectText, timeText, averageScoreText, averageAccuracyText, averageCorrectText, averageWrongText, averageTimeText, topperScoreText, topperAccuracyText, topperCorrectText, topperWrongText, topperTimeText);
            binding.profileSection = v_2.i(R.id.profileSection, rootView);
            binding.marksDistributionTitle = v_2.i(R.id.marksDistributionTitle, rootView);
            binding.marksGraphContainer = v_2.i(R.id.marksGraphContainer, rootView);
            binding.marksGraph = v_2.i(R.id.marksGraph, rootView);
            binding.seekBarOne = v_2.i(R.id.seekBarOne, rootView);
            binding.seekBar = v_2.i(R.id.seekBar, rootView);
            binding.compareTopperSection = v_2.i(R.id.compareTopperSection, rootView);
            binding.recyclerviewcompare = v_2.i(R.id.recyclerviewcompare, rootView);
            binding.yourProgressView1 = v_2.i(R.id.yourProgressView1, rootView);
            binding.yourProgressView2 = v_2.i(R.id.yourProgressView2, rootView);
            binding.yourProgressView3 = v_2.i(R.id.yourProgressView3, rootView);
            binding.yourProgressView4 = v_2.i(R.id.yourProgressView4, rootView);
            binding.yourProgressView5 = v_2.i(R.id.yourProgressView5, rootView);
            binding.youProgressView1 = v_2.i(R.id.youProgressView1, rootView);
            binding.youProgressView2 = v_2.i(R.id.youProgressView2, rootView);
            binding.youProgressView3 = v_2.i(R.id.youProgressView3, rootView);
            binding.youProgressView4 = v_2.i(R.id.youProgressView4, rootView);
            binding.youProgressView5 = v_2.i(R.id.youProgressView5, rootView);
            binding.topperProgressView1 = v_2.i(R.id.topperProgressView1, rootView);
            binding.topperProgressView2 = v_2.i(R.id.topperProgressView2, rootView);
            binding.topperProgressView3 = v_2.i(R.id.topperProgressView3, rootView);
            binding.topperProgressView4 = v_2.i(R.id.topperProgressView4, rootView);
            binding.topperProgressView5 = v_2.i(R.id.topperProgressView5, rootView);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
