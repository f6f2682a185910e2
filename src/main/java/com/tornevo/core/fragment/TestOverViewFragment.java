/*
 * Shows the result summary of a finished test: score, answer counts, accuracy, time split,
 * per-section rows, a bar chart and a half-pie chart, plus buttons for solutions, sharing and
 * refreshing. onCreateView builds the view binding by looking up every required child view.
 * onViewCreated then creates the TestViewModel, runs SetUI on the OverviewEntity passed to the
 * constructor, sets up the solution buttons, and passes this fragment to the view model's
 * testAnalysisUrl. As a RankAnalysisView, the fragment fills the rank text in setRank and the
 * comparison panel in setTestAnalysis. Most show/hide choices come from string flags on the view
 * model's selected TestTitleModel, where "1" means show.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.RankAnalysisView;
import app.config.AppConfig;
import app.api.AppCallbacks;
import logging.DebugLog;
import helpers.PreferenceUtils;
import app.binding.ChartSummary;
import viewbinding.TestOverViewBinding;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.adapter.SectionResultAdapter;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DataX;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.RankPredictor;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestViewModel;
import com.classcast.studymantra.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TestOverViewFragment extends CustomFragment implements RankAnalysisView {
    /**
     * Built once, when the instance is constructed, from the light/dark mode at that moment;
     * isLightMode is negated because the parameter means dark mode. Both charts use these three
     * colours by entry index: correct, incorrect, unattempted.
     */
    int[] HALF_PIE_COLORS = getHalfPieColors(!AppUtils.isLightMode());
    /**
     * Stays null until onCreateView finishes, and every UI method dereferences it, so SetUI, the
     * chart setup and the RankAnalysisView callbacks must run after view creation.
     */
    private TestOverViewBinding binding;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Both config flags are read once, at construction, so a later config change does not reach an
     * existing fragment.
     */
    private boolean appDetailsInResult = AppConfig.isAppDetailsInResult();
    private boolean showTestResultShare = AppConfig.isShowTestResultShare();
    /**
     * Only the one-argument constructor sets this. A fragment created through the no-argument
     * constructor keeps it null, so SetUI returns early and setTestAnalysis skips the personal
     * rows.
     */
    private OverviewEntity entity;
    private TestViewModel testViewModel;
    private TestResultActivity testResultActivity;
    /**
     * A self reference assigned at the end of onCreateView. It is what gets passed to the view
     * model's getTestRank and testAnalysisUrl, so those calls must come after onCreateView.
     */
    private TestOverViewFragment testOverViewFragment;

    public TestOverViewFragment() {}

    public TestOverViewFragment(OverviewEntity entity) {
        this.entity = entity;
    }

    /**
     * Fills the summary card from entity and the selected test title. It dismisses the wait dialog
     * first, so the dialog goes away even when there is no entity to show. Visibility of the join
     * button, cut-off text, header, section list, time card, bar chart, rank and percentile is
     * decided here on each call.
     */
    public void SetUI() {
        dismissPleaseWaitDialog();
        if(entity == null) {
            return;
        }

        entity.toString(); DebugLog.debug();
        
        // Accuracy counts only attempted questions: 12 correct and 4 incorrect give 1200.0 / 16 =
        // 75.0, whatever the number left unattempted. When nothing is correct the result is 0,
        // which also avoids dividing by zero when nothing was attempted.
        double percent = entity.correct > 0 ? (entity.correct * 100.0) / (entity.correct + entity.incorrect) : 0;
        percent = AppUtils.roundToTwoDecimals(percent);
        // Score and total are joined as they are, for example "45/60".
        binding.yourScore.setText(entity.score+"/"+entity.total);
        binding.correctCount.setText("" + entity.correct);
        binding.incorrectCount.setText("" + entity.incorrect);
        binding.unAttemptCount.setText("" + entity.unattempted);
        binding.accuracy.setText(percent+"%");
        // getTimeString expects seconds, so each time field is treated as a count of seconds.
        binding.totalTime.setText(getTimeString(entity.totalTimeConsumed));
        binding.correctTime.setText(getTimeString(entity.correctAnswerTimeConsumed));
        binding.incorrectTime.setText(getTimeString(entity.wrongAnswerTimeConsumed));
        binding.unattemptTime.setText(getTimeString(entity.unAttemptedAnswerTimeConsumed));

        TestTitleModel testModel = testViewModel.getSelectedTestTitle();

        // The join button appears only when a link is present, the threshold string is not one of
        // the values "-1", "0.00" or "0" (these mean no threshold), and the score reaches the
        // parsed threshold. With a threshold of "40", a score of 42 shows the button and 38 hides
        // it. Listener index 0 picks the join action.
        if(!AppUtils.isNullOrEmpty(testModel.getTelegramLink()) && !testModel.getTelegramScore().equals("-1") && !testModel.getTelegramScore().equals("0.00") && !testModel.getTelegramScore().equals("0")) {
            if (entity.score >= Double.parseDouble(testModel.getTelegramScore())) {
                binding.joinTelegram.setVisibility(View.VISIBLE);
                binding.joinTelegram.setOnClickListener(new TestOverViewClickListener(this, testModel, 0));
            } else {
                binding.joinTelegram.setVisibility(View.GONE);
            }
        } else {
            binding.joinTelegram.setVisibility(View.GONE);
        }

        // Uses the same rule as the join button: "-1", "0.00" and "0" mean no cut-off. For
        // example, a cutoff of "33" with a score of 33 shows the congratulation text, because the
        // comparison is inclusive.
        if(!AppUtils.isNullOrEmpty(testModel.getCutoffScore()) && !testModel.getCutoffScore().equals("-1") && !testModel.getCutoffScore().equals("0.00") && !testModel.getCutoffScore().equals("0")) {
            if (entity.score >= Double.parseDouble(testModel.getCutoffScore())) {
                binding.cutoffText.setVisibility(View.VISIBLE);
                binding.cutoffText.setText(AppUtils.getString(R.string.congratulations_you_have_cleared_the_cut_off));
            } else {
                binding.cutoffText.setVisibility(View.GONE);
            }
        } else {
            binding.cutoffText.setVisibility(View.GONE);
        }

        // The header is only adjusted in dark mode. In light mode it keeps the layout from the
        // XML.
        if (!AppUtils.isLightMode()) {
            if (appDetailsInResult) {
                binding.appLogo.setVisibility(View.VISIBLE);
                binding.appName.setVisibility(View.VISIBLE);
                // A width of 0 with a weight makes the title take its share of the row. A weight
                // of 1 leaves room for the logo and name, and a weight of 3 widens the title when
                // they are hidden.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                binding.statsTitle.setLayoutParams(param);
            } else {
                binding.appLogo.setVisibility(View.GONE);
                binding.appName.setVisibility(View.GONE);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f);
                binding.statsTitle.setLayoutParams(param);
            }
        }

        // The section heading and list appear only when there are section rows. When the list is
        // empty, the RecyclerView keeps no adapter from this method.
        if (AppUtils.isEmpty(entity.sectionOverviewEntityArrayList)) {
            binding.sectionTitle.setVisibility(View.GONE);
        } else {
            binding.sectionTitle.setVisibility(View.VISIBLE);
            ArrayList<SectionOverviewEntity> dataList = entity.sectionOverviewEntityArrayList;
            SectionResultAdapter adapter = new SectionResultAdapter(dataList, AppUtils.isLightMode());
            binding.sectionResultList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.sectionResultList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // The half-pie divides each time by totalTimeConsumed, so drawing it only when the total
        // is above zero keeps that division away from zero.
        if(entity.totalTimeConsumed > 0){
            binding.timeCard.setVisibility(View.VISIBLE);
        setHalfPieChart();
        } else{
            binding.timeCard.setVisibility(View.GONE);
        }

        // The bar chart is only built when at least one question was counted in any category.
        // Otherwise the chart view is hidden and never configured.
        if(entity.correct + entity.incorrect + entity.unattempted > 0){
            setBarChart();
            binding.barChart.setVisibility(View.VISIBLE);
        } else{
            binding.barChart.setVisibility(View.GONE);
        }

        // Listener index 1 picks the share action. The listener is attached even when
        // onViewCreated has hidden shareLayout.
        binding.shareLayout.setOnClickListener(new TestOverViewClickListener(this, testModel, 1));
        // If anything in the rank request or the flag checks throws, both the rank and percentile
        // rows are hidden rather than left in a half-set state.
        try{
            final TestTitleModel titleModel = testViewModel.getSelectedTestTitle();
            // The rank request carries the raw score. The rank and percentile text are filled
            // later, in setRank.
            testViewModel.getTestRank(testOverViewFragment, entity.score);

        // The rank and percentile rows are each shown only when their flag is exactly "1". A null
        // or empty flag hides them.
        if(!AppUtils.isNullOrEmpty(titleModel.getShowRank()) && titleModel.getShowRank().equals("1")) {
            binding.rankLayout.setVisibility(View.VISIBLE);
        } else{
            binding.rankLayout.setVisibility(View.GONE);
        }

        if(!AppUtils.isNullOrEmpty(titleModel.getShowPercentile()) && titleModel.getShowPercentile().equals("1")) {
            binding.percentileLayout.setVisibility(View.VISIBLE);
        } else{
            binding.percentileLayout.setVisibility(View.GONE);
        }

        } catch(Exception e){e.printStackTrace();
            binding.rankLayout.setVisibility(View.GONE);
            binding.percentileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the largest bucket count, parsed as an int. It starts at 0, so an empty list or
     * all-negative counts give 0. setTestAnalysis uses the result as the top of the marks graph's
     * Y axis.
     */
    public int getMax(List<DataX> petrol_prices){
        int max = 0;
        for(int i=0;i<petrol_prices.size();i++){
            if(Integer.parseInt(petrol_prices.get(i).getCount())>max){
                max = Integer.parseInt(petrol_prices.get(i).getCount());
            }
        }

        return max;
    }

    /**
     * Returns the largest upper mark bound across the buckets. For example, buckets ending at 10,
     * 20 … 100 give 100.0. An empty list gives 0, and setTestAnalysis uses the result as the
     * graph's right edge.
     */
    public Float getMaxXRange(List<DataX> petrol_prices){
        float max = 0;
        for(int i=0;i<petrol_prices.size();i++){
            if(Float.parseFloat(petrol_prices.get(i).getToMarks())>max){
                max = Float.parseFloat(petrol_prices.get(i).getToMarks());
            }
        }

        return max;
    }

    /**
     * Maps a marks value from the ruler picker to a rank. The value is first compared with the
     * marks of the item PreferenceUtils.getItem returns for index 1. Equal marks return that
     * item's rank, and higher marks return 0. Otherwise the list is scanned in order, and the
     * first entry whose marks are at or below the value by less than one band width wins. A value
     * with no match returns 0.
     */
    public int getRankAccordingToValue(List<RankPredictor> petrol_prices, int value){
        float val = (float)value;
        if(val == Float.parseFloat(((RankPredictor) PreferenceUtils.getItem(1,petrol_prices)).getMarks())){
            return ((RankPredictor) PreferenceUtils.getItem(1,petrol_prices)).getRank();
        } else if(val > Float.parseFloat(((RankPredictor) PreferenceUtils.getItem(1,petrol_prices)).getMarks())){
            return 0;
        } else {
            // The gap between the first two entries is used as the width of each marks band
            for(int i=0;i<petrol_prices.size();i++){
                // Band width is marks[1] − marks[0]. With entries at 40 and 50 marks the width is
                // 10, so a value of 47 matches the 40-mark entry, because 40 ≤ 47 and 40 + 10 = 50
                // > 47. The list needs at least two entries, because indices 0 and 1 are read on
                // every pass.
                if(Float.parseFloat(petrol_prices.get(i).getMarks()) <= val && Float.parseFloat(petrol_prices.get(1).getMarks())-Float.parseFloat(petrol_prices.get(0).getMarks())+Float.parseFloat(petrol_prices.get(i).getMarks()) > val){
                    return petrol_prices.get(i).getRank();
                }
            }
        }

        return 0;
    }

    /**
     * Gives the upper bound for the rank picker. It is at least 100, and otherwise one above the
     * highest marks entry. A top entry of 87 gives 100, and 180 gives 181. An empty list gives
     * 100.
     */
    public Float getRankMaxvlue(List<RankPredictor> petrol_prices){
        float max = 0;
        for(int i=0;i<petrol_prices.size();i++){
            if(Float.parseFloat(petrol_prices.get(i).getMarks())>max){
                max = Float.parseFloat(petrol_prices.get(i).getMarks());
            }
        }
        return max < 100 ? 100 :max + 1;
    }

    /**
     * Formats a duration in seconds, dropping leading zero units. 3853 gives "1 hr 4 min 13 sec",
     * 253 gives "4 min 13 sec", 59 gives "59 sec" and 0 gives "0 sec". Once hours are present,
     * minutes and seconds are always shown, even when they are 0.
     */
    public String getTimeString(long totalTime){

        long hours = totalTime / 3600;
        long min = (totalTime % 3600) / 60;
        long second = (totalTime % 3600) % 60;

        if(hours > 0){
            return hours + " hr " + min + " min " + second + " sec";
        }

        return min > 0 ? min + " min " + second + " sec" : second + " sec";
    }

    /**
     * Turns an "HH:mm:ss" duration string into whole minutes. Parsing in UTC makes the epoch
     * milliseconds equal the duration itself; in a local zone the offset would be added in.
     * "01:30:00" gives 5,400,000 ms, which is 90 minutes, and "00:01:59" truncates to 1. Text that
     * cannot be parsed is rethrown as a RuntimeException.
     */
    public long getmin(String date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date res = null;
        try {
            res = simpleDateFormat.parse(date);
        } catch (
                ParseException e) {
            throw new RuntimeException(e);
        }
        return (res.getTime() / 1000) / 60;
    }

    /**
     * Works like getmin but returns whole seconds, so "01:30:00" gives 5400. The progress bars in
     * setTestAnalysis use it to put both sides of a time ratio in seconds.
     */
    public long getsec(String date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date res = null;
        try {
            res = simpleDateFormat.parse(date);
        } catch (
                ParseException e) {
            throw new RuntimeException(e);
        }
        return (res.getTime() / 1000);
    }


    /**
     * Inflates the layout and checks each required child view by ID, in a fixed order. i5 always
     * holds the ID being checked, so when a lookup fails, the exception at the end names the first
     * missing view.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent and is later cast to NestedScrollView, so the
        // layout's top element must be that type.
        View root = inflater.inflate(R.layout.fragment_test_over_view, null, false);
        int i5 = R.id.accuracy;
        TextView accuracy = ViewBindings.findChildViewById(root, i5);
        if (accuracy != null) {
            i5 = R.id.app_logo;
            ImageView appLogo = ViewBindings.findChildViewById(root, i5);
            if (appLogo != null) {
                i5 = R.id.app_name;
                TextView appName = ViewBindings.findChildViewById(root, i5);
                if (appName != null) {
                    i5 = R.id.bar_chart;
                    BarChart barChart = ViewBindings.findChildViewById(root, i5);
                    if (barChart != null) {
                        i5 = R.id.chart1;
                        PieChart chart1 = ViewBindings.findChildViewById(root, i5);
                        if (chart1 != null) {
                            i5 = R.id.correct_count;
                            TextView correctCount = ViewBindings.findChildViewById(root, i5);
                            if (correctCount != null) {
                                i5 = R.id.correct_time;
                                TextView correctTime = ViewBindings.findChildViewById(root, i5);
                                if (correctTime != null) {
                                    i5 = R.id.cutoff_text;
                                    TextView cutoffText = ViewBindings.findChildViewById(root, i5);
                                    if (cutoffText != null) {
                                        i5 = R.id.incorrect_count;
                                        TextView incorrectCount = ViewBindings.findChildViewById(root, i5);
                                        if (incorrectCount != null) {
                                            i5 = R.id.incorrect_time;
                                            TextView incorrectTime = ViewBindings.findChildViewById(root, i5);
                                            if (incorrectTime != null) {
                                                i5 = R.id.join_telegram;
                                                LinearLayout joinTelegram = ViewBindings.findChildViewById(root, i5);
                                                if (joinTelegram != null) {
                                                    i5 = R.id.percentile;
                                                    TextView percentile = ViewBindings.findChildViewById(root, i5);
                                                    if (percentile != null) {
                                                        i5 = R.id.percentile_layout;
                                                        LinearLayout percentileLayout = ViewBindings.findChildViewById(root, i5);
                                                        if (percentileLayout != null) {
                                                            i5 = R.id.rank;
                                                            TextView rank = ViewBindings.findChildViewById(root, i5);
                                                            if (rank != null) {
                                                                i5 = R.id.rank_layout;
                                                                LinearLayout rankLayout = ViewBindings.findChildViewById(root, i5);
                                                                if (rankLayout != null) {
                                                                    i5 = R.id.refresh_layout;
                                                                    LinearLayout refreshLayout = ViewBindings.findChildViewById(root, i5);
                                                                    if (refreshLayout != null) {
                                                                        i5 = R.id.section_result_list;
                                                                        RecyclerView sectionResultList = ViewBindings.findChildViewById(root, i5);
                                                                        if (sectionResultList != null) {
                                                                            i5 = R.id.section_title;
                                                                            TextView sectionTitle = ViewBindings.findChildViewById(root, i5);
                                                                            if (sectionTitle != null) {
                                                                                i5 = R.id.share_layout;
                                                                                LinearLayout shareLayout = ViewBindings.findChildViewById(root, i5);
                                                                                if (shareLayout != null) {
                                                                                    i5 = R.id.solution_image;
                                                                                    ImageView solutionImage = ViewBindings.findChildViewById(root, i5);
                                                                                    if (solutionImage != null) {
                                                                                        i5 = R.id.stats_title;
                                                                                        TextView statsTitle = ViewBindings.findChildViewById(root, i5);
                                                                                        if (statsTitle != null) {
                                                                                            i5 = R.id.testAnalysisLayout;
                                                                                            View testAnalysisLayout = ViewBindings.findChildViewById(root, i5);
                                                                                            if (testAnalysisLayout != null) {
                                                                                                // The included analysis layout is bound on its own
                                                                                                // through ChartSummary.bind. setTestAnalysis reaches
                                                                                                // it as binding.testAnalysisLayout.
                                                                                                ChartSummary binding9 = ChartSummary.bind(testAnalysisLayout);
                                                                                                i5 = R.id.time_card;
                                                                                                CardView timeCard = ViewBindings.findChildViewById(root, i5);
                                                                                                if (timeCard != null) {
                                                                                                    i5 = R.id.total_time;
                                                                                                    TextView totalTime = ViewBindings.findChildViewById(root, i5);
                                                                                                    if (totalTime != null) {
                                                                                                        i5 = R.id.un_attempt_count;
                                                                                                        TextView unAttemptCount = ViewBindings.findChildViewById(root, i5);
                                                                                                        if (unAttemptCount != null) {
                                                                                                            i5 = R.id.unattempt_time;
                                                                                                            TextView unattemptTime = ViewBindings.findChildViewById(root, i5);
                                                                                                            if (unattemptTime != null) {
                                                                                                                i5 = R.id.view_solution;
                                                                                                                Button viewSolution = ViewBindings.findChildViewById(root, i5);
                                                                                                                if (viewSolution != null) {
                                                                                                                    i5 = R.id.view_solution_pdf;
                                                                                                                    Button viewSolutionPdf = ViewBindings.findChildViewById(root, i5);
                                                                                                                    if (viewSolutionPdf != null) {
                                                                                                                        i5 = R.id.view_solution_pdf2;
                                                                                                                        Button viewSolutionPdf2 = ViewBindings.findChildViewById(root, i5);
                                                                                                                        if (viewSolutionPdf2 != null) {
                                                                                                                            i5 = R.id.your_score;
                                                                                                                            TextView yourScore = ViewBindings.findChildViewById(root, i5);
                                                                                                                            if (yourScore != null) {
                                                                                                                                // The arguments are positional, so they must stay in
                                                                                                                                // the order of the TestOverViewBinding constructor.
                                                                                                                                // Swapping two views of the same type would still
                                                                                                                                // compile but wire the wrong view.
                                                                                                                                this.binding = new TestOverViewBinding((NestedScrollView) root, accuracy, appLogo, appName, barChart, chart1, correctCount, correctTime, cutoffText, incorrectCount, incorrectTime, joinTelegram, percentile, percentileLayout, rank, rankLayout, refreshLayout, sectionResultList, sectionTitle, shareLayout, solutionImage, statsTitle, binding9, timeCard, totalTime, unAttemptCount, unattemptTime, viewSolution, viewSolutionPdf, viewSolutionPdf2, yourScore);
                                                                                                                                // The self reference is set only once every view was
                                                                                                                                // found, so testOverViewFragment stays null whenever
                                                                                                                                // onCreateView throws.
                                                                                                                                this.testOverViewFragment = this;
                                                                                                                                return root;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. i5 still holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i5)));
    }


    /**
     * The order of these steps matters. The view model and host activity are taken first, because
     * SetUI reads the selected test title and refreshResult uses the activity. The solution
     * buttons come after SetUI, and the analysis request comes last.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this fragment as the owner scopes the view model to the fragment rather than
        // sharing the activity's instance.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The cast requires the host to be a TestResultActivity. Any other host fails here with a
        // ClassCastException.
        testResultActivity =(TestResultActivity) getActivity();
        // When sharing is off, only the share button is hidden. SetUI still attaches its click
        // listener.
        if(!showTestResultShare) {
            binding.shareLayout.setVisibility(View.GONE);
        }

        SetUI();
        final TestTitleModel testTitleModel = testViewModel.getSelectedTestTitle();

        if(showSolution(testTitleModel)) {
            binding.viewSolution.setVisibility(View.VISIBLE);
        } else {
            binding.viewSolution.setVisibility(View.GONE);
        }

        // Index 0 of FragmentClickListener is the video action. The listener is attached whether
        // or not the button is visible.
        binding.viewSolution.setOnClickListener(new FragmentClickListener(this, 0));

        // The two PDF buttons are both gated by getShowSolutionsPdf. Each one additionally needs
        // its own link to be non-empty, so one can show while the other is hidden.
        if(showSolutionPdf(testTitleModel, testTitleModel.getTestSolutionsPdf())) {
            binding.viewSolutionPdf.setVisibility(View.VISIBLE);
        } else {
            binding.viewSolutionPdf.setVisibility(View.GONE);
        }

        binding.viewSolutionPdf.setOnClickListener(new TestOverViewClickListener(this,testTitleModel,2));

        if(showSolutionPdf2(testTitleModel, testTitleModel.getTestSolutionsPdf2())) {
            binding.viewSolutionPdf2.setVisibility(View.VISIBLE);
        } else {
            binding.viewSolutionPdf2.setVisibility(View.GONE);
        }

        binding.viewSolutionPdf2.setOnClickListener(new TestOverViewClickListener(this, testTitleModel, 3));

        // The image is shown only for a flag of "1". Glide loads it with this fragment as the
        // lifecycle owner, so the request is tied to the fragment.
        if(!AppUtils.isNullOrEmpty(testTitleModel.getShowSolutionsImage()) && testTitleModel.getShowSolutionsImage().equals("1")) {
            binding.solutionImage.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(this)
                    .load(testTitleModel.getTestSolutionsImage())
                    .into(binding.solutionImage);
        } else{
            binding.solutionImage.setVisibility(View.GONE);
        }

        // Index 1 is the refresh action, which reaches the host activity through refreshResult.
        binding.refreshLayout.setOnClickListener(new FragmentClickListener(this, 1));
        testViewModel.testAnalysisUrl(testOverViewFragment);
    }



    /**
     * The video button needs a non-empty video link and a show flag of exactly "1". Calling equals
     * on the "1" literal keeps a null flag from throwing.
     */
    private boolean showSolution(TestTitleModel model) {
        return !AppUtils.isNullOrEmpty(model.getTestSolutionsVideo()) && "1".equals(model.getShowSolutionsVideo());
    }

    /**
     * The flag must be "1" and the given link non-empty. Passing the link in lets the same rule
     * serve either PDF.
     */
    private boolean showSolutionPdf(TestTitleModel model, String pdfLink) {
        return !AppUtils.isNullOrEmpty(model.getShowSolutionsPdf()) && "1".equals(model.getShowSolutionsPdf()) && !AppUtils.isNullOrEmpty(pdfLink);
    }

    /**
     * Same rule as showSolutionPdf, with the same show flag. Only the link passed in differs.
     */
    private boolean showSolutionPdf2(TestTitleModel model, String pdfLink) {
        return !AppUtils.isNullOrEmpty(model.getShowSolutionsPdf()) && "1".equals(model.getShowSolutionsPdf()) && !AppUtils.isNullOrEmpty(pdfLink);
    }

    /**
     * Configures the three-bar answer chart and then fills it through setData. Both side axes, the
     * grid and the legend are off, so only the bars, their value labels and the X-axis labels
     * remain. The bars grow from zero over 2000 ms.
     */
    public void setBarChart(){
        binding.barChart.setOnChartValueSelectedListener(new AppCallbacks(7));

        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawValueAboveBar(true);

        binding.barChart.getDescription().setEnabled(false);

        binding.barChart.getAxisLeft().setDrawGridLines(false);
        binding.barChart.getAxisRight().setDrawGridLines(false);
        binding.barChart.getAxisLeft().setEnabled(false);
        binding.barChart.getAxisRight().setEnabled(false);
        binding.barChart.getLegend().setEnabled(false);

        // In MPAndroidChart, value labels are drawn only while fewer entries than this are
        // visible. With three bars, the labels always show.
        binding.barChart.setMaxVisibleValueCount(60);

        binding.barChart.setPinchZoom(false);

        binding.barChart.setDrawGridBackground(false);

        binding.barChart.animateY(2000);

        XAxis xl = binding.barChart.getXAxis();
        xl.setDrawGridLines(false);
        // A granularity of 1 keeps the X-axis labels on the integer positions 0, 1 and 2, where
        // the bars sit.
        xl.setGranularity(1f);
        xl.setLabelCount(7);
        xl.setValueFormatter(new IndexValueFormatter(0));

        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setLabelCount(8);

        leftAxis.setValueFormatter(new IndexValueFormatter(1));
        // This leaves 15 percent headroom above the tallest bar, so its value label is not
        // clipped.
        leftAxis.setSpaceTop(15f);
        // Fixed minimum of 0; the axis range follows from it
        leftAxis.setAxisMinimum(0f);

        setData(0,0f);
    }

    /**
     * Always builds three bars at x = 0, 1 and 2 for correct, incorrect and unattempted. If the
     * chart already holds a data set, its values are replaced in place and the chart is told to
     * recompute. Otherwise a new data set is created.
     */
    private void setData(int count, float range) {
        ArrayList<BarEntry> values = new ArrayList<>();
        values.add(new BarEntry(0,entity.correct));
        values.add(new BarEntry(1,entity.incorrect));
        values.add(new BarEntry(2,entity.unattempted));

        if (binding.barChart.getData() != null &&
                ((BarData) binding.barChart.getData()).getDataSetCount() > 0) {

            // Only the first data set is reused. Each of the three notify calls updates a
            // different level, so skipping one leaves stale bounds or drawing.
            BarDataSet set1 = (BarDataSet) ((BarData) binding.barChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            ((BarData) binding.barChart.getData()).notifyDataChanged();
            binding.barChart.notifyDataSetChanged();

        } else {
            // A new BarDataSet starts with stack size 1, shadow colour rgb(215,215,215), black
            // border and highlight, highlight alpha 120 and the stack label "Stack".
            BarDataSet set1 = new BarDataSet(values, "");

            for(int i=0;i<values.size();i++){
                if(i<values.size()){
                    i = i+1;
                }
            }
            for(int i=0;i<values.size();i++){
                if(i<values.size()){
                    i = i+1;
                }
            }

            // Colours are applied by entry index, so correct, incorrect and unattempted get the
            // first, second and third colour of HALF_PIE_COLORS.
            set1.setColors(HALF_PIE_COLORS);
            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            // A single data set whose values use IndexValueFormatter(2). setBarWidth is called
            // twice, and the later call, 0.9, is the width in effect.
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.85f);
            data.setValueTextSize(10.0f);

            data.setBarWidth(0.9f);
            data.setValueFormatter(new IndexValueFormatter(2));

            binding.barChart.setData(data);
        }
    }

    /**
     * Draws the time split as a half ring. moveOffScreen runs first and gives the chart a negative
     * bottom margin. An arc limit of 180 degrees starting at a rotation of 180 draws only the
     * upper half. Rotation is locked, and tapping a slice highlights it.
     */
    public void setHalfPieChart() {
        binding.chart1.setBackgroundColor(Color.WHITE);
        moveOffScreen();

        binding.chart1.setUsePercentValues(false);
        binding.chart1.getDescription().setEnabled(false);

        binding.chart1.setDrawHoleEnabled(true);

        binding.chart1.setHoleColor(Color.WHITE);

        binding.chart1.setTransparentCircleColor(Color.WHITE);
        binding.chart1.setTransparentCircleAlpha(110);

        // The transparent circle is 3 percentage points wider than the hole, which gives a thin
        // translucent edge inside the ring.
        binding.chart1.setHoleRadius(58f);
        binding.chart1.setTransparentCircleRadius(61f);

        binding.chart1.setDrawCenterText(true);

        binding.chart1.setRotationEnabled(false);
        binding.chart1.setHighlightPerTapEnabled(true);

        binding.chart1.setMaxAngle(180f);
        binding.chart1.setRotationAngle(180f);

        // Moves the centre text up by 20, toward the visible arc.
        binding.chart1.setCenterTextOffset(0,-20);


        binding.chart1.setDrawEntryLabels(false);

        // The no-argument setData builds the pie entries. The animation call after it runs on the
        // freshly set data.
        setData();


        binding.chart1.animateY(1400, Easing.EaseInOutQuad);


        binding.chart1.setEntryLabelColor(Color.WHITE);
        binding.chart1.setEntryLabelTextSize(12f);

    }

    /**
     * Turns the three time totals into percentages of totalTimeConsumed. For example, 120 s
     * correct out of 300 s gives 40. A zero category time gives 0 without dividing. The caller
     * only reaches this when the total is above zero.
     */
    private void setData() {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        int totalTime = entity.totalTimeConsumed;
        float correctP,wrongP,unAttenptedP;

        correctP = entity.correctAnswerTimeConsumed!=0?entity.correctAnswerTimeConsumed * 100 / totalTime:0;
        wrongP = entity.wrongAnswerTimeConsumed!=0?entity.wrongAnswerTimeConsumed*100/totalTime:0;
        unAttenptedP = entity.unAttemptedAnswerTimeConsumed!=0?entity.unAttemptedAnswerTimeConsumed*100/totalTime:0;

        entries.add(new PieEntry("Correct",correctP));
        entries.add(new PieEntry("Incorrect",wrongP));
        entries.add(new PieEntry("Unattempted",unAttenptedP));

        PieDataSet dataSet = new PieDataSet(entries);
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(com.github.mikephil.charting.utils.Utils.convertDpToPixel(5f));

        dataSet.setColors(HALF_PIE_COLORS);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new IndexValueFormatter(3));
        // With text size 0 and values switched off for every data set, no numbers are drawn. The
        // slice sizes alone show the split.
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);
        for (Object set : data.getDataSets()) ((BaseDataSet) set).setDrawValues(false);
        binding.chart1.setData(data);
        binding.chart1.invalidate();
    }

    /**
     * Pushes the chart's lower half out of its container with a negative bottom margin equal to 65
     * percent of the screen height. On a 2000-pixel-tall screen that is −1300. The fragment must
     * be attached, because getActivity() is used here.
     */
    private void moveOffScreen() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        int offset = (int)(height * 0.65);

        // A negative bottom margin pushes the lower half of the pie chart out of view
        ViewGroup.MarginLayoutParams rlParams =
                (RelativeLayout.LayoutParams) binding.chart1.getLayoutParams();
        rlParams.setMargins(0, 0, 0, -offset);
        binding.chart1.setLayoutParams(rlParams);
        getTimeString(3853);


    }

    /**
     * Fills the comparison panel: the marks distribution graph, the rank predictor ruler, and
     * score, accuracy, correct, wrong and time rows for you, the average and the topper. Each row
     * gets a text value and a 0–100 progress bar. The "you" rows need entity. The average and
     * topper rows depend only on testAnalysis.
     */
    @Override
    public void setTestAnalysis(TestAnalysisModel testAnalysis) {
        binding.testAnalysisLayout.analysisLayout.setVisibility(View.VISIBLE);

        testAnalysis.toString(); DebugLog.debug();

        binding.testAnalysisLayout.marksGraph.setTitle("Marks Distribution");
        binding.testAnalysisLayout.marksGraph.setTitleColor(ContextCompat.getColor(requireContext(), R.color.blue_theme_color));
        binding.testAnalysisLayout.marksGraph.setTitleTextSize(12);

        // The graph is drawn only when there are exactly ten buckets. Each point uses a bucket's
        // upper mark bound as X and its student count as Y. Any other count hides the graph and
        // its title.
        if(testAnalysis.getMarksDistData().getData().size() == 10) {
            binding.testAnalysisLayout.marksDistributionTitle.setVisibility(View.VISIBLE);
            binding.testAnalysisLayout.marksDistributionLayout.setVisibility(View.VISIBLE);
            com.jjoe64.graphview.series.DataPoint[] a = new com.jjoe64.graphview.series.DataPoint[]{
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(0).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(0).getCount())),
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(1).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(1).getCount())),
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(2).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(2).getCount())),
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(3).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(3).getCount())),
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(4).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(4).getCount())),
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(5).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(5).getCount())),
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(6).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(6).getCount())),
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(7).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(7).getCount())),
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(8).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(8).getCount())),
                    new com.jjoe64.graphview.series.DataPoint(Float.parseFloat(testAnalysis.getMarksDistData().getData().get(9).getToMarks()),Integer.parseInt(testAnalysis.getMarksDistData().getData().get(9).getCount()))
            };

            com.jjoe64.graphview.series.LineGraphSeries<com.jjoe64.graphview.series.DataPoint> series2 = new com.jjoe64.graphview.series.LineGraphSeries<>(a);
            binding.testAnalysisLayout.marksGraph.addSeries(series2);
            series2.setDrawDataPoints(true);
        } else {
            binding.testAnalysisLayout.marksDistributionLayout.setVisibility(View.GONE);
            binding.testAnalysisLayout.marksDistributionTitle.setVisibility(View.GONE);
        }

        binding.testAnalysisLayout.marksGraph.getViewport().setScalable(true);
        binding.testAnalysisLayout.marksGraph.getViewport().setScrollable(true);
        // The viewport bounds are set even when the graph is hidden. X runs from 0 to the largest
        // upper mark bound, and Y from 0 to the largest count, so the full data fits without
        // auto-scaling.
        binding.testAnalysisLayout.marksGraph.getViewport().setXAxisBoundsManual(true);
        binding.testAnalysisLayout.marksGraph.getViewport().setScrollable(true);

        binding.testAnalysisLayout.marksGraph.getViewport().setXAxisBoundsManual(true);

        binding.testAnalysisLayout.marksGraph.getViewport().setMinX(0);
        binding.testAnalysisLayout.marksGraph.getViewport().setMaxX(getMaxXRange(testAnalysis.getMarksDistData().getData()));

        binding.testAnalysisLayout.marksGraph.getViewport().setYAxisBoundsManual(true);
        binding.testAnalysisLayout.marksGraph.getViewport().setMinY(0);
        binding.testAnalysisLayout.marksGraph.getViewport().setMaxY(getMax(testAnalysis.getMarksDistData().getData()));

        binding.testAnalysisLayout.marksGraph.getViewport().setScrollable(true);

        // An empty predictor list hides the ruler. Otherwise the ruler spans 0 up to the rounded
        // getRankMaxvlue, starts at 50, and shows the rank for 50 marks right away.
        if(testAnalysis.getRankPredictor().size() == 0) {
            binding.testAnalysisLayout.rankPredictorTitle.setVisibility(View.GONE);
            binding.testAnalysisLayout.rankPredictorLayout.setVisibility(View.GONE);
        } else{
            binding.testAnalysisLayout.rankPredictorTitle.setVisibility(View.VISIBLE);
            binding.testAnalysisLayout.rankPredictorLayout.setVisibility(View.VISIBLE);
            binding.testAnalysisLayout.rankPicker.setMinMaxValue(0, Math.round(getRankMaxvlue(testAnalysis.getRankPredictor())));
            binding.testAnalysisLayout.rankPicker.selectValue(50);
            binding.testAnalysisLayout.predictedRank.setText("Rank  " + String.valueOf(getRankAccordingToValue(testAnalysis.getRankPredictor(),50)));
        }

        // Set even when the predictor is hidden.
        // The predicted rank follows the marks the picker points at.
        binding.testAnalysisLayout.rankPicker.setValuePickerListener(new com.kevalpatel2106.rulerpicker.RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                // The same lookup runs for settled and intermediate picker values, so the rank
                // text follows the ruler while it is being dragged.
                binding.testAnalysisLayout.predictedRank.setText("Rank  " + getRankAccordingToValue(testAnalysis.getRankPredictor(), selectedValue));
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                onValueChange(selectedValue);
            }
        });

        if(entity != null) {
            // Recomputes the accuracy the same way SetUI does, so both screens show the same
            // figure.
            double percent = entity.correct > 0 ? (entity.correct * 100.0) / (entity.correct + entity.incorrect) : 0;
            percent = AppUtils.roundToTwoDecimals(percent);
            setAllDataSetOnce(binding, entity, percent, testAnalysis);

            // Score as a percentage of the total. The bar's maximum is then set to 100.
            binding.testAnalysisLayout.yourScoreProgress.setProgress((float) ((entity.score / entity.total) * 100.0));
            binding.testAnalysisLayout.yourScoreProgress.setMax(100f);
            binding.testAnalysisLayout.yourScoreProgress.setLabelSpace(0);

            binding.testAnalysisLayout.yourAccuracyProgress.setProgress((float) (percent));
            binding.testAnalysisLayout.yourAccuracyProgress.setMax(100f);
            binding.testAnalysisLayout.yourAccuracyProgress.setLabelSpace(0);

            // Your correct and wrong counts are measured against the topper's totals. For example,
            // 18 correct against a topper total of "24" gives 75.
            binding.testAnalysisLayout.yourCorrectProgress.setProgress(((Float.parseFloat(String.valueOf(entity.correct)) / Float.parseFloat(testAnalysis.getCompare().getTopper().getTotalCorrect())) * 100));
            binding.testAnalysisLayout.yourCorrectProgress.setMax(100f);
            binding.testAnalysisLayout.yourCorrectProgress.setLabelSpace(0);

            binding.testAnalysisLayout.yourWrongProgress.setProgress(((Float.parseFloat(String.valueOf(entity.incorrect)) / Float.parseFloat(testAnalysis.getCompare().getTopper().getTotalWrong())) * 100));
            binding.testAnalysisLayout.yourWrongProgress.setMax(100f);
            binding.testAnalysisLayout.yourWrongProgress.setLabelSpace(0);

            // Your time in seconds is set against the topper's total time, converted from
            // "HH:mm:ss" with getsec. 1800 s against "01:00:00" gives 1800 / 3600 × 100 = 50.
            binding.testAnalysisLayout.yourTimeProgress.setProgress(((Float.parseFloat(String.valueOf(entity.totalTimeConsumed)) / Float.parseFloat(String.valueOf(getsec(testAnalysis.getCompare().getTopper().getTotalTime())))) * 100));
            binding.testAnalysisLayout.yourTimeProgress.setMax(100f);
            binding.testAnalysisLayout.yourTimeProgress.setLabelSpace(0);
        }

        binding.testAnalysisLayout.averageScoreProgress.setProgress((Float.parseFloat(testAnalysis.getCompare().getAverage().getScore()) / Float.parseFloat(testAnalysis.getCompare().getAverage().getTotalScore()) * 100));
        binding.testAnalysisLayout.averageScoreProgress.setMax(100f);
        binding.testAnalysisLayout.averageScoreProgress.setLabelSpace(0);

        // Accuracy strings carry a percent sign, which is stripped before parsing. "72.5%" becomes
        // 72.5 and is used directly as the bar value.
        binding.testAnalysisLayout.averageAccuracyProgress.setProgress(Float.parseFloat(testAnalysis.getCompare().getAverage().getAccuracy().replace("%", "")));
        binding.testAnalysisLayout.averageAccuracyProgress.setMax(100f);
        binding.testAnalysisLayout.averageAccuracyProgress.setLabelSpace(0);

        binding.testAnalysisLayout.averageCorrectProgress.setProgress(((Float.parseFloat(testAnalysis.getCompare().getAverage().getCorrect()) / Float.parseFloat(testAnalysis.getCompare().getAverage().getTotalCorrect())) * 100));
        binding.testAnalysisLayout.averageCorrectProgress.setMax(100f);
        binding.testAnalysisLayout.averageCorrectProgress.setLabelSpace(0);

        binding.testAnalysisLayout.averageWrongProgress.setProgress(((Float.parseFloat(testAnalysis.getCompare().getAverage().getWrong()) / Float.parseFloat(testAnalysis.getCompare().getAverage().getTotalWrong())) * 100));
        binding.testAnalysisLayout.averageWrongProgress.setMax(100f);
        binding.testAnalysisLayout.averageWrongProgress.setLabelSpace(0);

        // Both times are "HH:mm:ss" strings converted to seconds before dividing. "00:30:00" out
        // of "01:00:00" gives 50.
        binding.testAnalysisLayout.averageTimeProgress.setProgress(((Float.parseFloat(String.valueOf(getsec(testAnalysis.getCompare().getAverage().getTimeTaken()))) / Float.parseFloat(String.valueOf(getsec(testAnalysis.getCompare().getAverage().getTotalTime())))) * 100));
        binding.testAnalysisLayout.averageTimeProgress.setMax(100f);
        binding.testAnalysisLayout.averageTimeProgress.setLabelSpace(0);

        // The topper rows use the same ratios as the average rows above, read from getTopper
        // instead of getAverage.
        binding.testAnalysisLayout.topperScoreProgress.setProgress((Float.parseFloat(testAnalysis.getCompare().getTopper().getScore()) / Float.parseFloat(testAnalysis.getCompare().getTopper().getTotalScore()) * 100));
        binding.testAnalysisLayout.topperScoreProgress.setMax(100f);
        binding.testAnalysisLayout.topperScoreProgress.setLabelSpace(0);

        binding.testAnalysisLayout.topperAccuracyProgress.setProgress(Float.parseFloat(testAnalysis.getCompare().getTopper().getAccuracy().replace("%", "")));
        binding.testAnalysisLayout.topperAccuracyProgress.setMax(100f);
        binding.testAnalysisLayout.topperAccuracyProgress.setLabelSpace(0);

        binding.testAnalysisLayout.topperCorrectProgress.setProgress((Float.parseFloat(testAnalysis.getCompare().getTopper().getCorrect()) / Float.parseFloat(testAnalysis.getCompare().getTopper().getTotalCorrect()) * 100));
        binding.testAnalysisLayout.topperCorrectProgress.setMax(100f);
        binding.testAnalysisLayout.topperCorrectProgress.setLabelSpace(0);

        binding.testAnalysisLayout.topperWrongProgress.setProgress((Float.parseFloat(testAnalysis.getCompare().getTopper().getWrong()) / Float.parseFloat(testAnalysis.getCompare().getTopper().getTotalWrong()) * 100));
        binding.testAnalysisLayout.topperWrongProgress.setMax(100f);
        binding.testAnalysisLayout.topperWrongProgress.setLabelSpace(0);

        binding.testAnalysisLayout.topperTimeProgress.setProgress((Float.parseFloat(String.valueOf(getsec(testAnalysis.getCompare().getTopper().getTimeTaken()))) / Float.parseFloat(String.valueOf(getsec(testAnalysis.getCompare().getTopper().getTotalTime())))) * 100);
        binding.testAnalysisLayout.topperTimeProgress.setMax(100f);
        binding.testAnalysisLayout.topperTimeProgress.setLabelSpace(0);
    }

    /**
     * Fills the text beside each progress bar. Your time is shown in whole minutes from seconds,
     * so 1799 s shows as 29. The average and topper scores go through Float.parseFloat, so "45"
     * prints as "45.0". Accuracy strings are shown exactly as received.
     */
    @SuppressLint("SetTextI18n")
    private void setAllDataSetOnce(TestOverViewBinding binding, OverviewEntity overviewEntity, double percent, TestAnalysisModel testAnalysisModel) {
        binding.testAnalysisLayout.yourScore.setText(overviewEntity.score + "/" + overviewEntity.total);
        binding.testAnalysisLayout.yourAccuracy.setText(percent+ "%");
        binding.testAnalysisLayout.yourCorrect.setText(overviewEntity.correct + "/" + testAnalysisModel.getCompare().getTopper().getTotalCorrect());
        binding.testAnalysisLayout.yourWrong.setText(overviewEntity.incorrect + "/" + testAnalysisModel.getCompare().getTopper().getTotalWrong());
        binding.testAnalysisLayout.yourTime.setText((overviewEntity.totalTimeConsumed / 60) + "/" + getmin(testAnalysisModel.getCompare().getTopper().getTotalTime()) + " min");

        binding.testAnalysisLayout.averageScore.setText(Float.parseFloat(testAnalysisModel.getCompare().getAverage().getScore()) + "/" + Float.parseFloat(testAnalysisModel.getCompare().getAverage().getTotalScore()));
        binding.testAnalysisLayout.averageAccuracy.setText(testAnalysisModel.getCompare().getAverage().getAccuracy());
        binding.testAnalysisLayout.averageCorrect.setText(testAnalysisModel.getCompare().getAverage().getCorrect() + "/" + testAnalysisModel.getCompare().getAverage().getTotalCorrect());
        binding.testAnalysisLayout.averageWrong.setText(testAnalysisModel.getCompare().getAverage().getWrong() + "/" + testAnalysisModel.getCompare().getAverage().getTotalWrong());
        binding.testAnalysisLayout.averageTime.setText(getmin(testAnalysisModel.getCompare().getAverage().getTimeTaken()) + "/" + getmin(testAnalysisModel.getCompare().getAverage().getTotalTime()) + " min");
        binding.testAnalysisLayout.topperScore.setText(Float.parseFloat(testAnalysisModel.getCompare().getTopper().getScore()) + "/" + Float.parseFloat(testAnalysisModel.getCompare().getTopper().getTotalScore()));
        binding.testAnalysisLayout.topperAccuracy.setText(testAnalysisModel.getCompare().getTopper().getAccuracy());
        binding.testAnalysisLayout.topperCorrect.setText(testAnalysisModel.getCompare().getTopper().getCorrect() + "/" + testAnalysisModel.getCompare().getTopper().getTotalCorrect());
        binding.testAnalysisLayout.topperWrong.setText(testAnalysisModel.getCompare().getTopper().getWrong() + "/" + testAnalysisModel.getCompare().getTopper().getTotalWrong());
        binding.testAnalysisLayout.topperTime.setText(getmin(testAnalysisModel.getCompare().getTopper().getTimeTaken()) + "/" + getmin(testAnalysisModel.getCompare().getTopper().getTotalTime()) + " min");
    }

    /**
     * This and the other static on…Click methods forward a click to a private instance handler, so
     * listener objects outside the class can reach those handlers.
     */
    public static void onSolutionVideoClick(TestOverViewFragment fragment, View view) {
        fragment.openSolutionVideo(view);
    }

    /**
     * Returns a new three-colour array on each call, one set for dark mode and one for light. The
     * order matches the chart entries: correct, incorrect, unattempted.
     */
    public static int[] getHalfPieColors(boolean isDarkMode) {
        return isDarkMode ?
                new int[] { Color.parseColor("#30e162"), Color.parseColor("#f36459"), Color.parseColor("#BDBDBD")} :
                new int[] { Color.parseColor("#11d424"), Color.parseColor("#ff2632"), Color.parseColor("#c6c25c") };
    }

    /**
     * testResultActivity is assigned in onViewCreated, so a click that arrives before then would
     * dereference null.
     */
    private void refreshResult(View v){
        testResultActivity.refresh();
    }

    /**
     * Shows "rank / total" when getShowTotalStudents is null, empty or "1", and only the rank for
     * any other value. Rank 12 of 340 shows "12 / 340" or "12". The percentile text is set in
     * every case.
     */
    @Override
    public void setRank(RankModel rank) {
        if (!AppUtils.isNullOrEmpty(testViewModel.getSelectedTestTitle().getShowTotalStudents())){
            if(testViewModel.getSelectedTestTitle().getShowTotalStudents().equals("1")){
                binding.rank.setText(rank.getRank() + " / " + rank.getTotal());
            }
            else{
                binding.rank.setText(String.valueOf(rank.getRank()));
            }
        }
        else{
            binding.rank.setText(rank.getRank() + " / " + rank.getTotal());
        }
        binding.percentile.setText(rank.getPercentile());
    }

    public static void onSolutionPdfClick(TestOverViewFragment fragment, TestTitleModel model, View view) {
        fragment.openSolutionPdf(model, view);
    }

    public static void onSolutionPdf2Click(TestOverViewFragment fragment, TestTitleModel model, View view) {
        fragment.openSolutionPdf2(model, view);
    }

    /**
     * Strips '#', parses the rest as hexadecimal and keeps the low three bytes as red, green and
     * blue; Color.rgb makes the result fully opaque. "#102030" gives r 16, g 32, b 48. Parsing as
     * long lets eight-digit values, which exceed the int range, through; their top byte is simply
     * dropped.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    /**
     * The video player gets one "model" extra that bundles the video link with the test title.
     * Both are read from the selected test title at click time.
     */
    private void openSolutionVideo(View v){
        Intent intent=new Intent(context, CustomExoPlayerActivity.class);
        intent.putExtra("model" , new CustomExoPlayerBundle(testViewModel.getSelectedTestTitle().getTestSolutionsVideo() , testViewModel.getSelectedTestTitle().getTitle()));
        startActivity(intent);
    }

    /**
     * Opens the first solution PDF with extras title, url and save_flag. openSolutionPdf2 differs
     * only in reading getTestSolutionsPdf2 for the url.
     */
    private void openSolutionPdf(TestTitleModel data, View v){
        Intent intent=new Intent(context, PdfViewerActivity.class);
        intent.putExtra("title", data.getTitle());
        intent.putExtra("url", data.getTestSolutionsPdf());
        intent.putExtra("save_flag", data.getSaveFlag());
        startActivity(intent);
    }

    private void openSolutionPdf2(TestTitleModel data, View v){
        Intent intent=new Intent(context, PdfViewerActivity.class);
        intent.putExtra("title", data.getTitle());
        intent.putExtra("url", data.getTestSolutionsPdf2());
        intent.putExtra("save_flag", data.getSaveFlag());
        startActivity(intent);
    }

    public static void onRefreshClick(TestOverViewFragment fragment, View view) {
        fragment.refreshResult(view);
    }

    /**
     * Builds the share message from string resources, with the score as "score/total" and the test
     * title in quotes. It ends with a store address built from this app's package name. The
     * message is passed to AppUtils.shareText.
     */
    private void shareResult(TestTitleModel data, View v){
        String name = data.getTitle();
        String shareBody = getActivity().getResources().getString(R.string.hi) + "\n\n" + getActivity().getResources().getString(R.string.quiz_share_l) +
                " " + entity.score + "/" + entity.total + " " + getActivity().getResources().getString(R.string.quiz_share_score) +" \""+ name + "\" "+getActivity().getResources().getString(R.string.test_share_end, "Bright Path")+"\n\n"
                + getActivity().getResources().getString(R.string.download_the) + " " + getActivity().getResources().getString(R.string.app_name) + " " + getActivity().getResources().getString(R.string.app)
                + "\n\n" + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        AppUtils.shareText(getActivity(),shareBody);
    }

    public static void onShareClick(TestOverViewFragment fragment, TestTitleModel model, View view) {
        fragment.shareResult(model, view);
    }

    public static void onTelegramClick(TestOverViewFragment fragment, TestTitleModel model, View view) {
        fragment.openTelegramLink(model, view);
    }

    /**
     * The link comes from the model captured when the listener was made, not from the view model
     * at click time.
     */
    private void openTelegramLink(TestTitleModel data, View v){
        String link=data.getTelegramLink();
        AppUtils.openLink(context,link);
    }

    /**
     * Static accessor for another class to reach the binding. It returns null before onCreateView
     * completes.
     */
    public static TestOverViewBinding getBinding(TestOverViewFragment param1) {
        return param1.binding;
    }
}
