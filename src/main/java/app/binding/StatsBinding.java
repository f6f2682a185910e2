package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of a statistics screen: two pie charts with summary cards, six stat cards, legend and
 * detail rows, history and legend lists, a period spinner, and a footer of texts and buttons. All
 * fields are final.
 */
public final class StatsBinding {
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView dateText;
    public final LinearLayout summaryLayout;
    public final CardView summaryCard;
    public final ImageView summaryIcon;
    public final PieChart pieChart;
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    /**
     * MaterialCardView is a subclass of CardView. A stat card can therefore be passed into a
     * CardView slot such as summaryCard or bannerCard without a compile error, but a plain
     * CardView cannot fill a stat card slot.
     */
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
    public final Spinner periodSpinner;
    /**
     * A ChartSummary from this package, not an Android view.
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
     * Takes sixty-three positional parameters with runs of one type, for example footerText1 to
     * footerText10, actionButton1 to actionButton4, and the two PieChart arguments. A swap within
     * a run compiles and binds the wrong view, so keep the call in exactly this order.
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


}
