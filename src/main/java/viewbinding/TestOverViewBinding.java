package viewbinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChartSummary;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/** Binding for the test overview screen (layout fragment_test_over_view); the fragment finds the views and builds it. */
public final class TestOverViewBinding {
    public final NestedScrollView rootView;
    public final NestedScrollView root;
    public final TextView accuracy;
    public final ImageView appLogo;
    public final TextView appName;
    public final BarChart barChart;
    public final PieChart chart1;
    public final TextView correctCount;
    public final TextView correctTime;
    public final TextView cutoffText;
    public final TextView incorrectCount;
    public final TextView incorrectTime;
    public final LinearLayout joinTelegram;
    public final TextView percentile;
    public final LinearLayout percentileLayout;
    public final TextView rank;
    public final LinearLayout rankLayout;
    public final LinearLayout refreshLayout;
    public final RecyclerView sectionResultList;
    public final TextView sectionTitle;
    public final LinearLayout shareLayout;
    public final ImageView solutionImage;
    public final TextView statsTitle;
    public final ChartSummary testAnalysisLayout;
    public final CardView timeCard;
    public final TextView totalTime;
    public final TextView unAttemptCount;
    public final TextView unattemptTime;
    public final Button viewSolution;
    public final Button viewSolutionPdf;
    public final Button viewSolutionPdf2;
    public final TextView yourScore;

    public TestOverViewBinding(NestedScrollView rootView, TextView accuracy, ImageView appLogo, TextView appName, BarChart barChart, PieChart chart1, TextView correctCount, TextView correctTime, TextView cutoffText, TextView incorrectCount, TextView incorrectTime, LinearLayout joinTelegram, TextView percentile, LinearLayout percentileLayout, TextView rank, LinearLayout rankLayout, LinearLayout refreshLayout, RecyclerView sectionResultList, TextView sectionTitle, LinearLayout shareLayout, ImageView solutionImage, TextView statsTitle, ChartSummary testAnalysisLayout, CardView timeCard, TextView totalTime, TextView unAttemptCount, TextView unattemptTime, Button viewSolution, Button viewSolutionPdf, Button viewSolutionPdf2, TextView yourScore) {
        this.rootView = rootView;
        this.root = rootView;
        this.accuracy = accuracy;
        this.appLogo = appLogo;
        this.appName = appName;
        this.barChart = barChart;
        this.chart1 = chart1;
        this.correctCount = correctCount;
        this.correctTime = correctTime;
        this.cutoffText = cutoffText;
        this.incorrectCount = incorrectCount;
        this.incorrectTime = incorrectTime;
        this.joinTelegram = joinTelegram;
        this.percentile = percentile;
        this.percentileLayout = percentileLayout;
        this.rank = rank;
        this.rankLayout = rankLayout;
        this.refreshLayout = refreshLayout;
        this.sectionResultList = sectionResultList;
        this.sectionTitle = sectionTitle;
        this.shareLayout = shareLayout;
        this.solutionImage = solutionImage;
        this.statsTitle = statsTitle;
        this.testAnalysisLayout = testAnalysisLayout;
        this.timeCard = timeCard;
        this.totalTime = totalTime;
        this.unAttemptCount = unAttemptCount;
        this.unattemptTime = unattemptTime;
        this.viewSolution = viewSolution;
        this.viewSolutionPdf = viewSolutionPdf;
        this.viewSolutionPdf2 = viewSolutionPdf2;
        this.yourScore = yourScore;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
