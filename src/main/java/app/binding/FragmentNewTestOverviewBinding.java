package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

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
            View testAnalysisLayoutView = v_2.i(id, rootView);
            if (testAnalysisLayoutView == null) {
                break missingId;
            }
            NewTestAnalysisBinding testAnalysisLayout = NewTestAnalysisBinding.bind(testAnalysisLayoutView);
            id = R.id.sections_recycler;
            RecyclerView sectionsRecycler = (RecyclerView) v_2.i(id, rootView);
            if (sectionsRecycler == null) {
                break missingId;
            }
            id = R.id.rank;
            TextView rank = (TextView) v_2.i(id, rootView);
            if (rank == null) {
                break missingId;
            }
            id = R.id.share;
            View share = v_2.i(id, rootView);
            if (share == null) {
                break missingId;
            }
            id = R.id.view_solutions;
            View viewSolutions = v_2.i(id, rootView);
            if (viewSolutions == null) {
                break missingId;
            }
            id = R.id.right;
            TextView right = (TextView) v_2.i(id, rootView);
            if (right == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = (TextView) v_2.i(id, rootView);
            if (score == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = (TextView) v_2.i(id, rootView);
            if (time == null) {
                break missingId;
            }
            id = R.id.accuracy;
            TextView accuracy = (TextView) v_2.i(id, rootView);
            if (accuracy == null) {
                break missingId;
            }
            id = R.id.total_right;
            TextView totalRight = (TextView) v_2.i(id, rootView);
            if (totalRight == null) {
                break missingId;
            }
            id = R.id.total_wrong;
            TextView totalWrong = (TextView) v_2.i(id, rootView);
            if (totalWrong == null) {
                break missingId;
            }
            id = R.id.total_score;
            TextView totalScore = (TextView) v_2.i(id, rootView);
            if (totalScore == null) {
                break missingId;
            }
            id = R.id.total_time;
            TextView totalTime = (TextView) v_2.i(id, rootView);
            if (totalTime == null) {
                break missingId;
            }
            id = R.id.total_accuracy;
            TextView totalAccuracy = (TextView) v_2.i(id, rootView);
            if (totalAccuracy == null) {
                break missingId;
            }
            id = R.id.percentile;
            TextView percentile = (TextView) v_2.i(id, rootView);
            if (percentile == null) {
                break missingId;
            }
            return new FragmentNewTestOverviewBinding((LinearLayout) rootView, testAnalysisLayout, sectionsRecycler, rank, share, viewSolutions, right, score, time, accuracy, totalRight, totalWrong, totalScore, totalTime, totalAccuracy, percentile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
