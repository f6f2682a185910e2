package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout fragment_new_test_overview. */
public final class FragmentNewTestOverviewBinding {
    public final LinearLayout root;
    public final NewTestAnalysisBinding testAnalysisLayout;
    public final RecyclerView sectionsRecycler;
    public final TextView rank;
    public final View share;
    public final View viewSolutions;
    public final TextView right;
    public final TextView score;
    public final TextView time;
    public final TextView accuracy;
    public final TextView totalRight;
    public final TextView totalWrong;
    public final TextView totalScore;
    public final TextView totalTime;
    public final TextView totalAccuracy;
    public final TextView percentile;

    public FragmentNewTestOverviewBinding(LinearLayout root, NewTestAnalysisBinding testAnalysisLayout, RecyclerView sectionsRecycler, TextView rank, View share, View viewSolutions, TextView right, TextView score, TextView time, TextView accuracy, TextView totalRight, TextView totalWrong, TextView totalScore, TextView totalTime, TextView totalAccuracy, TextView percentile) {
        this.root = root;
        this.testAnalysisLayout = testAnalysisLayout;
        this.sectionsRecycler = sectionsRecycler;
        this.rank = rank;
        this.share = share;
        this.viewSolutions = viewSolutions;
        this.right = right;
        this.score = score;
        this.time = time;
        this.accuracy = accuracy;
        this.totalRight = totalRight;
        this.totalWrong = totalWrong;
        this.totalScore = totalScore;
        this.totalTime = totalTime;
        this.totalAccuracy = totalAccuracy;
        this.percentile = percentile;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentNewTestOverviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.test_analysis_layout;
            View testAnalysisLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (testAnalysisLayoutView == null) {
                break missingId;
            }
            NewTestAnalysisBinding testAnalysisLayout = NewTestAnalysisBinding.bind(testAnalysisLayoutView);
            id = R.id.sections_recycler;
            RecyclerView sectionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (sectionsRecycler == null) {
                break missingId;
            }
            id = R.id.rank;
            TextView rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }
            id = R.id.share;
            View share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            id = R.id.view_solutions;
            View viewSolutions = ViewBindings.findChildViewById(rootView, id);
            if (viewSolutions == null) {
                break missingId;
            }
            id = R.id.right;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.accuracy;
            TextView accuracy = ViewBindings.findChildViewById(rootView, id);
            if (accuracy == null) {
                break missingId;
            }
            id = R.id.total_right;
            TextView totalRight = ViewBindings.findChildViewById(rootView, id);
            if (totalRight == null) {
                break missingId;
            }
            id = R.id.total_wrong;
            TextView totalWrong = ViewBindings.findChildViewById(rootView, id);
            if (totalWrong == null) {
                break missingId;
            }
            id = R.id.total_score;
            TextView totalScore = ViewBindings.findChildViewById(rootView, id);
            if (totalScore == null) {
                break missingId;
            }
            id = R.id.total_time;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }
            id = R.id.total_accuracy;
            TextView totalAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (totalAccuracy == null) {
                break missingId;
            }
            id = R.id.percentile;
            TextView percentile = ViewBindings.findChildViewById(rootView, id);
            if (percentile == null) {
                break missingId;
            }
            return new FragmentNewTestOverviewBinding((LinearLayout) rootView, testAnalysisLayout, sectionsRecycler, rank, share, viewSolutions, right, score, time, accuracy, totalRight, totalWrong, totalScore, totalTime, totalAccuracy, percentile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
