package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.jjoe64.graphview.GraphView;
import com.skydoves.progressview.ProgressView;
import com.tornevo.core.view.RulerView;
import com.classcast.studymantra.R;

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
            OverviewTestPassLayoutBinding binding = new OverviewTestPassLayoutBinding((LinearLayout) rootView, scoreText, percentText, correctText, incorrectText, timeText, averageScoreText, averageAccuracyText, averageCorrectText, averageWrongText, averageTimeText, topperScoreText, topperAccuracyText, topperCorrectText, topperWrongText, topperTimeText);
            binding.profileSection = ViewBindings.findChildViewById(rootView, R.id.profileSection);
            binding.marksDistributionTitle = ViewBindings.findChildViewById(rootView, R.id.marksDistributionTitle);
            binding.marksGraphContainer = ViewBindings.findChildViewById(rootView, R.id.marksGraphContainer);
            binding.marksGraph = ViewBindings.findChildViewById(rootView, R.id.marksGraph);
            binding.seekBarOne = ViewBindings.findChildViewById(rootView, R.id.seekBarOne);
            binding.seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
            binding.compareTopperSection = ViewBindings.findChildViewById(rootView, R.id.compareTopperSection);
            binding.recyclerviewcompare = ViewBindings.findChildViewById(rootView, R.id.recyclerviewcompare);
            binding.yourProgressView1 = ViewBindings.findChildViewById(rootView, R.id.yourProgressView1);
            binding.yourProgressView2 = ViewBindings.findChildViewById(rootView, R.id.yourProgressView2);
            binding.yourProgressView3 = ViewBindings.findChildViewById(rootView, R.id.yourProgressView3);
            binding.yourProgressView4 = ViewBindings.findChildViewById(rootView, R.id.yourProgressView4);
            binding.yourProgressView5 = ViewBindings.findChildViewById(rootView, R.id.yourProgressView5);
            binding.youProgressView1 = ViewBindings.findChildViewById(rootView, R.id.youProgressView1);
            binding.youProgressView2 = ViewBindings.findChildViewById(rootView, R.id.youProgressView2);
            binding.youProgressView3 = ViewBindings.findChildViewById(rootView, R.id.youProgressView3);
            binding.youProgressView4 = ViewBindings.findChildViewById(rootView, R.id.youProgressView4);
            binding.youProgressView5 = ViewBindings.findChildViewById(rootView, R.id.youProgressView5);
            binding.topperProgressView1 = ViewBindings.findChildViewById(rootView, R.id.topperProgressView1);
            binding.topperProgressView2 = ViewBindings.findChildViewById(rootView, R.id.topperProgressView2);
            binding.topperProgressView3 = ViewBindings.findChildViewById(rootView, R.id.topperProgressView3);
            binding.topperProgressView4 = ViewBindings.findChildViewById(rootView, R.id.topperProgressView4);
            binding.topperProgressView5 = ViewBindings.findChildViewById(rootView, R.id.topperProgressView5);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
