/*
 * Binds the test result overview screen. The constructor only stores its 63 arguments in final
 * fields. inflate builds the screen and fills, by position, the few constructor slots this layout
 * has views for, passing null for the rest. It then sets fifty public non-final fields one by one.
 * Every lookup goes through find, which throws on the first missing id, so inflate either returns
 * a binding with all found views set or fails. A binding built with the constructor alone leaves
 * the non-final fields null.
 */
package app.binding;

import com.classcast.studymantra.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

/**
 * The final fields from scrollView to footerNote are set only by the constructor; the fields after
 * the constructor are mutable and are filled by inflate once the object exists.
 */
public final class StatsBinding {
    /**
     * scrollView is the root; inflate casts the inflated root to NestedScrollView, so the layout's
     * root must be of that class.
     */
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView dateText;
    public final LinearLayout summaryLayout;
    /**
     * After inflate this holds the top scorers card, while rvTopScorer and btnTopScorerSeeMore are
     * found separately as mutable fields.
     */
    public final CardView summaryCard;
    public final ImageView summaryIcon;
    public final PieChart pieChart;
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final MaterialCardView statCard1;
    public final MaterialCardView statCard2;
    public final MaterialCardView statCard3;
    public final MaterialCardView statCard4;
    public final MaterialCardView statCard5;
    public final MaterialCardView statCard6;
    public final LinearLayout statsLayout;
    public final FrameLayout chartFrame;
    public final ImageView chartIcon;
    public final TextView labelText1;
    public final TextView labelText2;
    public final LinearLayout legendLayout1;
    public final LinearLayout legendLayout2;
    public final LinearLayout legendLayout3;
    public final LinearLayout detailLayout1;
    public final LinearLayout detailLayout2;
    public final LinearLayout detailLayout3;
    public final LinearLayout detailLayout4;
    public final PieChart secondPieChart;

    public final CardView secondSummaryCard;

    public final LinearLayout secondLayout;
    public final TextView secondTitleText;
    public final LinearLayout secondIconLayout;

    public final TextView secondValueText;
    public final LinearLayout secondDetailLayout;
    public final LinearLayout historyLayout;
    public final RecyclerView historyList;
    public final RecyclerView legendList;
    public final TextView emptyText;
    public final LinearLayout filterLayout;
    public final LinearLayout sortLayout;
    public final ImageView sortIcon;
    /**
     * periodSpinner stays null after inflate; the spinner this layout provides is set as
     * spinnerAttempts.
     */
    public final Spinner periodSpinner;
    /**
     * A nested binding; inflate builds it with ChartSummary.bind from the view whose id is
     * testAnalysisLayout.
     */
    public final ChartSummary chartSummary;
    public final CardView bannerCard;
    public final CardView footerCard;
    public final TextView footerText1;
    public final TextView footerText2;
    public final TextView footerText3;
    public final TextView footerText4;
    public final TextView footerText5;
    public final TextView footerText6;
    public final TextView footerText7;
    public final TextView footerText8;
    public final TextView footerText9;
    public final TextView footerText10;
    public final Button actionButton1;
    public final Button actionButton2;
    public final Button actionButton3;
    public final Button actionButton4;
    public final TextView footerNote;

    /**
     * Arguments are positional and many share a type, so an argument shifted in inflate still
     * compiles and lands in the wrong slot. Each argument is stored as given, with no null check.
     */
    public StatsBinding(NestedScrollView scrollView, TextView titleText, TextView subtitleText, ImageView iconImage, TextView dateText, LinearLayout summaryLayout, CardView summaryCard, ImageView summaryIcon, PieChart pieChart, TextView valueText1, TextView valueText2, TextView valueText3, MaterialCardView statCard1, MaterialCardView statCard2, MaterialCardView statCard3, MaterialCardView statCard4, MaterialCardView statCard5, MaterialCardView statCard6, LinearLayout statsLayout, FrameLayout chartFrame, ImageView chartIcon, TextView labelText1, TextView labelText2, LinearLayout legendLayout1, LinearLayout legendLayout2, LinearLayout legendLayout3, LinearLayout detailLayout1, LinearLayout detailLayout2, LinearLayout detailLayout3, LinearLayout detailLayout4, PieChart secondPieChart, CardView secondSummaryCard, LinearLayout secondLayout, TextView secondTitleText, LinearLayout secondIconLayout, TextView secondValueText, LinearLayout secondDetailLayout, LinearLayout historyLayout, RecyclerView historyList, RecyclerView legendList, TextView emptyText, LinearLayout filterLayout, LinearLayout sortLayout, ImageView sortIcon, Spinner periodSpinner, ChartSummary chartSummary, CardView bannerCard, CardView footerCard, TextView footerText1, TextView footerText2, TextView footerText3, TextView footerText4, TextView footerText5, TextView footerText6, TextView footerText7, TextView footerText8, TextView footerText9, TextView footerText10, Button actionButton1, Button actionButton2, Button actionButton3, Button actionButton4, TextView footerNote) {

        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.summaryLayout = summaryLayout;
        this.summaryCard = summaryCard;
        this.summaryIcon = summaryIcon;
        this.pieChart = pieChart;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.statCard1 = statCard1;
        this.statCard2 = statCard2;
        this.statCard3 = statCard3;
        this.statCard4 = statCard4;
        this.statCard5 = statCard5;
        this.statCard6 = statCard6;
        this.statsLayout = statsLayout;
        this.chartFrame = chartFrame;
        this.chartIcon = chartIcon;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.legendLayout1 = legendLayout1;
        this.legendLayout2 = legendLayout2;
        this.legendLayout3 = legendLayout3;
        this.detailLayout1 = detailLayout1;
        this.detailLayout2 = detailLayout2;
        this.detailLayout3 = detailLayout3;
        this.detailLayout4 = detailLayout4;
        this.secondPieChart = secondPieChart;

        this.secondSummaryCard = secondSummaryCard;

        this.secondLayout = secondLayout;
        this.secondTitleText = secondTitleText;
        this.secondIconLayout = secondIconLayout;

        this.secondValueText = secondValueText;
        this.secondDetailLayout = secondDetailLayout;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
        this.legendList = legendList;
        this.emptyText = emptyText;

        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.sortIcon = sortIcon;
        this.periodSpinner = periodSpinner;
        this.chartSummary = chartSummary;

        this.bannerCard = bannerCard;

        this.footerCard = footerCard;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
        this.footerText3 = footerText3;
        this.footerText4 = footerText4;
        this.footerText5 = footerText5;
        this.footerText6 = footerText6;
        this.footerText7 = footerText7;
        this.footerText8 = footerText8;
        this.footerText9 = footerText9;
        this.footerText10 = footerText10;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.footerNote = footerNote;
    }

    // ---- the views of fragment_test_over_view_updated, which inflate fills ----
    public LinearLayout refreshLayout;
    /**
     * These fields are public and not final, and inflate writes them after the constructor
     * returns. A binding made by the constructor alone sees them all as null, and any holder may
     * reassign them.
     */
    public RecyclerView rvTopScorer;
    public LinearLayout disqualifiedParent;
    public ImageView solutionImage;
    public MaterialCardView cvTabAll;
    public MaterialCardView cvTabCorrect;
    public MaterialCardView cvTabIncorrect;
    public MaterialCardView cvTabUnattempted;
    public TextView tvTabAll;
    public TextView tvTabCorrect;
    public TextView tvTabIncorrect;
    public TextView appName;
    public ImageView appLogo;
    public ImageView changeLanguage;
    public LinearLayout llNoData;
    public LinearLayout joinTelegram;
    public LinearLayout shareLayout;
    public FrameLayout frameLayoutContainer;
    public LinearLayout llTestSolution;
    public Spinner spinnerAttempts;
    public LinearLayout llShowSolution;
    public ImageView imageView6;
    public LinearLayout btnTopScorerSeeMore;
    public TextView cutoffText;
    public TextView sectionTitle;
    public LinearLayout seeMore;
    public RecyclerView sectionResultList;
    public TextView totalTime;
    public TextView correctTime;
    public TextView incorrectTime;
    public TextView percentile;
    public LinearLayout percentileLayout;
    public TextView correctCount;
    public TextView incorrectCount;
    public TextView accuracy2;
    /**
     * accuracy and accuracy2 are two distinct TextViews found by separate ids.
     */
    public TextView accuracy;
    public LinearLayout rankLayout;
    public TextView rank;
    /**
     * chart1 is a separate PieChart from pieChart and secondPieChart; inflate leaves pieChart null
     * and puts the donut chart in secondPieChart.
     */
    public PieChart chart1;
    public LinearLayout pieChartLayout;
    public LinearLayout heatMapLayout;
    public CardView heatMapEndCard;
    public CardView heatMapStartCard;
    public LinearLayout heatMapBottomLayout;
    public TextView heatMapMainText;
    public TextView heatMapSecondText;
    public TextView heatMapThirdText;
    public LinearLayout donutChartLayout;
    public LinearLayout withRankLayout;
    public LinearLayout withoutRankLayout;

    /**
     * Inflates fragment_test_over_view_updated, the test result overview. Its views take the slots the
     * overview reads: summaryCard the top scorers card, secondPieChart the donut chart, chartSummary
     * the analysis block, footerNote the score, footerText5 the unattempted tab, footerText9 and
     * footerText10 the unattempted count and time, actionButton1 to 4 the solution, solution PDF,
     * second solution PDF and video solution buttons. Slots the overview has no view for are null.
     */
    public static StatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent
        // without being added; adding it is done below, only on request.
        View root = inflater.inflate(R.layout.fragment_test_over_view_updated, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException. The root is attached before any lookup, so a later missing view
        // leaves it already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Java evaluates these arguments left to right, so the first missing id is the one
        // reported, in the order topScorersCard, donutChart, secondSummaryCard, secondLayout,
        // testAnalysisLayout and then the footer ids. secondSummaryCard and secondLayout are also
        // filled, from ids of the same name.
        StatsBinding binding = new StatsBinding((NestedScrollView) root,
                null,
                null,
                null,
                null,
                null,
                find(root, R.id.topScorersCard),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                find(root, R.id.donutChart),
                find(root, R.id.secondSummaryCard),
                find(root, R.id.secondLayout),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ChartSummary.bind(find(root, R.id.testAnalysisLayout)),
                null,
                null,
                null,
                null,
                null,
                null,
                find(root, R.id.tvTabUnattempted),
                null,
                null,
                null,
                find(root, R.id.unAttemptCount),
                find(root, R.id.unattemptTime),
                find(root, R.id.viewSolution),
                find(root, R.id.viewSolutionPdf),
                find(root, R.id.viewSolutionPdf2),
                find(root, R.id.viewSolutionYtVideo),
                find(root, R.id.yourScore));
        // These fifty lookups run only after the constructor call succeeded, and each one is
        // required. A layout lacking any of them, such as withoutRankLayout, throws after the
        // earlier fields were set on a binding that is never returned.
        binding.refreshLayout = find(root, R.id.refreshLayout);
        binding.rvTopScorer = find(root, R.id.rvTopScorer);
        binding.disqualifiedParent = find(root, R.id.disqualifiedParent);
        binding.solutionImage = find(root, R.id.solutionImage);
        binding.cvTabAll = find(root, R.id.cvTabAll);
        binding.cvTabCorrect = find(root, R.id.cvTabCorrect);
        binding.cvTabIncorrect = find(root, R.id.cvTabIncorrect);
        binding.cvTabUnattempted = find(root, R.id.cvTabUnattempted);
        binding.tvTabAll = find(root, R.id.tvTabAll);
        binding.tvTabCorrect = find(root, R.id.tvTabCorrect);
        binding.tvTabIncorrect = find(root, R.id.tvTabIncorrect);
        binding.appName = find(root, R.id.appName);
        binding.appLogo = find(root, R.id.appLogo);
        binding.changeLanguage = find(root, R.id.changeLanguage);
        binding.llNoData = find(root, R.id.llNoData);
        binding.joinTelegram = find(root, R.id.joinTelegram);
        binding.shareLayout = find(root, R.id.shareLayout);
        binding.frameLayoutContainer = find(root, R.id.frameLayoutContainer);
        binding.llTestSolution = find(root, R.id.llTestSolution);
        binding.spinnerAttempts = find(root, R.id.spinnerAttempts);
        binding.llShowSolution = find(root, R.id.llShowSolution);
        binding.imageView6 = find(root, R.id.imageView6);
        binding.btnTopScorerSeeMore = find(root, R.id.btnTopScorerSeeMore);
        binding.cutoffText = find(root, R.id.cutoffText);
        binding.sectionTitle = find(root, R.id.sectionTitle);
        binding.seeMore = find(root, R.id.seeMore);
        binding.sectionResultList = find(root, R.id.sectionResultList);
        binding.totalTime = find(root, R.id.totalTime);
        binding.correctTime = find(root, R.id.correctTime);
        binding.incorrectTime = find(root, R.id.incorrectTime);
        binding.percentile = find(root, R.id.percentile);
        binding.percentileLayout = find(root, R.id.percentileLayout);
        binding.correctCount = find(root, R.id.correctCount);
        binding.incorrectCount = find(root, R.id.incorrectCount);
        binding.accuracy2 = find(root, R.id.accuracy2);
        binding.accuracy = find(root, R.id.accuracy);
        binding.rankLayout = find(root, R.id.rankLayout);
        binding.rank = find(root, R.id.rank);
        binding.chart1 = find(root, R.id.chart1);
        binding.pieChartLayout = find(root, R.id.pieChartLayout);
        binding.heatMapLayout = find(root, R.id.heatMapLayout);
        binding.heatMapEndCard = find(root, R.id.heatMapEndCard);
        binding.heatMapStartCard = find(root, R.id.heatMapStartCard);
        binding.heatMapBottomLayout = find(root, R.id.heatMapBottomLayout);
        binding.heatMapMainText = find(root, R.id.heatMapMainText);
        binding.heatMapSecondText = find(root, R.id.heatMapSecondText);
        binding.heatMapThirdText = find(root, R.id.heatMapThirdText);
        binding.donutChartLayout = find(root, R.id.donutChartLayout);
        binding.withRankLayout = find(root, R.id.withRankLayout);
        binding.withoutRankLayout = find(root, R.id.withoutRankLayout);
        // scrollView, every constructor slot given a found view and all fifty fields above are
        // non-null; the final fields passed null stay null.
        return binding;
    }

    /** The view with this id under root; a missing one is reported by its resource name. */
    static <T extends View> T find(View root, int id) {
        // T is inferred from where the result is used, and findChildViewById casts without a
        // check. A view of a different class than the target therefore fails with
        // ClassCastException at the caller, not here.
        T view = ViewBindings.findChildViewById(root, id);
        // Uses the same missing-view message as the hand-written lookups in the other bindings, so
        // every lookup failure reads alike.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
