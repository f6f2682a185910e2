/*
 * Gives the test pass result overview one object holding its views. The large constructor defines
 * a fixed set of final slots. inflate fills nine of them, counting the root, and passes null for
 * the rest. It then assigns 41 non-final fields one by one from the same tree through
 * StatsBinding.find. Because those fields are plain public fields set after construction, a
 * binding made through the constructor alone leaves them null.
 */
package app.binding;

import com.github.mikephil.charting.charts.PieChart;
import androidx.cardview.widget.CardView;
import com.classcast.studymantra.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views and included bindings of an inflated layout whose root is a scroll view.
 */
public final class TestDetailBinding {
  /**
   * Holds the tree's root, which inflate takes by casting the inflated view to NestedScrollView.
   */
  public final NestedScrollView scrollView;

  public final TextView nameText;

  public final TextView descriptionText;

  public final ImageView iconImage;

  public final TextView priceText;

  public final LinearLayout detailsLayout;

  public final LinearLayout actionLayout;

  public final ImageView closeImage;

  public final TextView timerText;

  public final TextView scoreText;

  public final TextView rankText;

  public final MaterialCardView startCard;

  public final MaterialCardView resumeCard;

  public final MaterialCardView reviewCard;

  public final MaterialCardView shareCard;

  public final LinearLayout progressLayout;

  public final FrameLayout contentFrame;

  public final ImageView bannerImage;

  public final TextView heading;

  public final TextView subheading;

  public final LinearLayout infoLayout;

  public final View divider;

  public final LinearLayout groupLayout;

  public final LinearLayout optionLayout;

  public final LinearLayout bottomLayout;

  public final View spacer;

  public final TextView emptyText;

  public final LinearLayout questionLayout;

  public final TextView questionText;

  public final LinearLayout answerLayout;

  public final LinearLayout hintLayout;

  public final RecyclerView answerList;

  public final RecyclerView optionList;

  public final TextView resultText;

  public final LinearLayout summaryLayout;

  public final LinearLayout footerLayout;

  public final ImageView statusIcon;

  /**
   * Spinner slot of the constructor. The attempts spinner that inflate finds goes into the
   * separate spinnerAttempts field, not here.
   */
  public final Spinner sortSpinner;

  /**
   * FilterBinding is an included-layout binding type; inflate passes null for it.
   */
  public final FilterBinding filterBinding;

  public final TextView introText;

  public final TextView noteText;

  public final TextView warningText;

  public final TextView errorText;

  public final TextView messageText;

  public final TextView infoText;

  public final TextView hintText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final Button tertiaryButton;

  public final Button cancelButton;

  public final TextView footerText;

  /**
   * Parameters map one to one onto the final fields in declaration order. inflate places views by
   * position among dozens of nulls, so inserting, removing or reordering a parameter shifts every
   * later argument without a compile error whenever the types still line up.
   */
  public TestDetailBinding(NestedScrollView scrollView, TextView nameText,
      TextView descriptionText, ImageView iconImage, TextView priceText, LinearLayout detailsLayout,
      LinearLayout actionLayout, ImageView closeImage, TextView timerText, TextView scoreText,
      TextView rankText, MaterialCardView startCard, MaterialCardView resumeCard,
      MaterialCardView reviewCard, MaterialCardView shareCard, LinearLayout progressLayout,
      FrameLayout contentFrame, ImageView bannerImage, TextView heading, TextView subheading,
      LinearLayout infoLayout, View divider, LinearLayout groupLayout, LinearLayout optionLayout,
      LinearLayout bottomLayout, View spacer, TextView emptyTextParam,
      LinearLayout questionLayoutParam, TextView questionTextParam,
      LinearLayout answerLayoutParam, LinearLayout hintLayoutParam,
      RecyclerView answerListParam, RecyclerView optionListParam, TextView resultTextParam,
      LinearLayout summaryLayoutParam, LinearLayout footerLayoutParam, ImageView statusIconParam,
      Spinner sortSpinnerParam, FilterBinding filterBindingParam,
      TextView introTextParam, TextView noteTextParam, TextView warningTextParam,
      TextView errorTextParam, TextView messageTextParam, TextView infoTextParam,
      TextView hintTextParam, Button primaryButtonParam, Button secondaryButtonParam,
      Button tertiaryButtonParam, Button cancelButtonParam, TextView footerTextParam) {
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.detailsLayout = detailsLayout;
    this.actionLayout = actionLayout;
    this.closeImage = closeImage;
    this.timerText = timerText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.startCard = startCard;
    this.resumeCard = resumeCard;
    this.reviewCard = reviewCard;
    this.shareCard = shareCard;
    this.progressLayout = progressLayout;
    this.contentFrame = contentFrame;
    this.bannerImage = bannerImage;
    this.heading = heading;
    this.subheading = subheading;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.groupLayout = groupLayout;
    this.optionLayout = optionLayout;
    this.bottomLayout = bottomLayout;
    this.spacer = spacer;
    this.emptyText = emptyTextParam;
    this.questionLayout = questionLayoutParam;
    this.questionText = questionTextParam;
    this.answerLayout = answerLayoutParam;
    this.hintLayout = hintLayoutParam;
    this.answerList = answerListParam;
    this.optionList = optionListParam;
    this.resultText = resultTextParam;
    this.summaryLayout = summaryLayoutParam;
    this.footerLayout = footerLayoutParam;
    this.statusIcon = statusIconParam;
    this.sortSpinner = sortSpinnerParam;
    this.filterBinding = filterBindingParam;
    this.introText = introTextParam;
    this.noteText = noteTextParam;
    this.warningText = warningTextParam;
    this.errorText = errorTextParam;
    this.messageText = messageTextParam;
    this.infoText = infoTextParam;
    this.hintText = hintTextParam;
    this.primaryButton = primaryButtonParam;
    this.secondaryButton = secondaryButtonParam;
    this.tertiaryButton = tertiaryButtonParam;
    this.cancelButton = cancelButtonParam;
    this.footerText = footerTextParam;
  }

    // ---- the views of fragment_test_over_view_updated_test_pass, which inflate fills ----
    public LinearLayout refreshLayout;
    /**
     * The top scorer list. Its surrounding layout is what inflate stores in the actionLayout slot.
     */
    public RecyclerView rvTopScorer;
    public LinearLayout disqualifiedParent;
    public ImageView solutionImage;
    public MaterialCardView cvTabAll;
    public MaterialCardView cvTabCorrect;
    public MaterialCardView cvTabIncorrect;
    public MaterialCardView cvTabUnattempted;
    /**
     * The tab label fields pair with the cvTab cards above. tvTabUnattempted is declared further
     * down but is assigned the same way.
     */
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
    /**
     * Named after its layout id, imageView6, as it stands.
     */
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
    /**
     * accuracy2 and accuracy are two separate views, looked up by ids of those names.
     */
    public TextView accuracy2;
    public TextView accuracy;
    public LinearLayout rankLayout;
    public TextView rank;
    /**
     * Holds the PieChart from the charting library imported above, found by id chart1 like the
     * plain widgets.
     */
    public PieChart chart1;
    public TextView tvTabUnattempted;
    /**
     * Holds the result of OverviewTestPassLayoutBinding.bind on the view with id testPassAnalysis,
     * not that view itself.
     */
    public OverviewTestPassLayoutBinding testPassAnalysis;

    /**
     * Inflates fragment_test_over_view_updated_test_pass, the test pass result overview. Its views
     * take the slots the overview reads: actionLayout the top scorers, footerText the score, infoText
     * and hintText the unattempted count and time, primaryButton, secondaryButton, tertiaryButton and
     * cancelButton the solution, solution PDF, second solution PDF and video solution buttons. Slots
     * the overview has no view for are null.
     */
    public static TestDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching gives the root parent-derived layout params.
        // The manual addView below then requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_test_over_view_updated_test_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments are positional. The first is the root cast to NestedScrollView, the seventh
        // lands in actionLayout, and the last seven fill infoText through footerText. Only
        // counting the nulls shows which slot a view reaches, so any edit here must keep those
        // counts. A root of another type throws ClassCastException.
        TestDetailBinding binding = new TestDetailBinding((NestedScrollView) root,
                null,
                null,
                null,
                null,
                null,
                StatsBinding.find(root, R.id.topScorersLayout),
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
                StatsBinding.find(root, R.id.unAttemptCount),
                StatsBinding.find(root, R.id.unattemptTime),
                StatsBinding.find(root, R.id.viewSolution),
                StatsBinding.find(root, R.id.viewSolutionPdf),
                StatsBinding.find(root, R.id.viewSolutionPdf2),
                StatsBinding.find(root, R.id.viewSolutionYtVideo),
                StatsBinding.find(root, R.id.yourScore));
        // From here on, views go into the non-final fields. StatsBinding.find's result is assigned
        // to fields of many different view types without a cast.
        binding.refreshLayout = StatsBinding.find(root, R.id.refreshLayout);
        binding.rvTopScorer = StatsBinding.find(root, R.id.rvTopScorer);
        binding.disqualifiedParent = StatsBinding.find(root, R.id.disqualifiedParent);
        binding.solutionImage = StatsBinding.find(root, R.id.solutionImage);
        binding.cvTabAll = StatsBinding.find(root, R.id.cvTabAll);
        binding.cvTabCorrect = StatsBinding.find(root, R.id.cvTabCorrect);
        binding.cvTabIncorrect = StatsBinding.find(root, R.id.cvTabIncorrect);
        binding.cvTabUnattempted = StatsBinding.find(root, R.id.cvTabUnattempted);
        binding.tvTabAll = StatsBinding.find(root, R.id.tvTabAll);
        binding.tvTabCorrect = StatsBinding.find(root, R.id.tvTabCorrect);
        binding.tvTabIncorrect = StatsBinding.find(root, R.id.tvTabIncorrect);
        binding.appName = StatsBinding.find(root, R.id.appName);
        binding.appLogo = StatsBinding.find(root, R.id.appLogo);
        binding.changeLanguage = StatsBinding.find(root, R.id.changeLanguage);
        binding.llNoData = StatsBinding.find(root, R.id.llNoData);
        binding.joinTelegram = StatsBinding.find(root, R.id.joinTelegram);
        binding.shareLayout = StatsBinding.find(root, R.id.shareLayout);
        binding.frameLayoutContainer = StatsBinding.find(root, R.id.frameLayoutContainer);
        binding.llTestSolution = StatsBinding.find(root, R.id.llTestSolution);
        // Holds the Spinner found by id spinnerAttempts; the constructor's sortSpinner slot stays
        // null.
        binding.spinnerAttempts = StatsBinding.find(root, R.id.spinnerAttempts);
        binding.llShowSolution = StatsBinding.find(root, R.id.llShowSolution);
        binding.imageView6 = StatsBinding.find(root, R.id.imageView6);
        binding.btnTopScorerSeeMore = StatsBinding.find(root, R.id.btnTopScorerSeeMore);
        binding.cutoffText = StatsBinding.find(root, R.id.cutoffText);
        binding.sectionTitle = StatsBinding.find(root, R.id.sectionTitle);
        binding.seeMore = StatsBinding.find(root, R.id.seeMore);
        binding.sectionResultList = StatsBinding.find(root, R.id.sectionResultList);
        binding.totalTime = StatsBinding.find(root, R.id.totalTime);
        binding.correctTime = StatsBinding.find(root, R.id.correctTime);
        binding.incorrectTime = StatsBinding.find(root, R.id.incorrectTime);
        binding.percentile = StatsBinding.find(root, R.id.percentile);
        binding.percentileLayout = StatsBinding.find(root, R.id.percentileLayout);
        binding.correctCount = StatsBinding.find(root, R.id.correctCount);
        binding.incorrectCount = StatsBinding.find(root, R.id.incorrectCount);
        binding.accuracy2 = StatsBinding.find(root, R.id.accuracy2);
        binding.accuracy = StatsBinding.find(root, R.id.accuracy);
        binding.rankLayout = StatsBinding.find(root, R.id.rankLayout);
        binding.rank = StatsBinding.find(root, R.id.rank);
        binding.chart1 = StatsBinding.find(root, R.id.chart1);
        binding.tvTabUnattempted = StatsBinding.find(root, R.id.tvTabUnattempted);
        // This lookup runs last, and the found view goes through the binding class's own bind
        // before it is stored.
        binding.testPassAnalysis = OverviewTestPassLayoutBinding.bind(StatsBinding.find(root, R.id.testPassAnalysis));
        // The returned binding has the nine constructor slots and all 41 later fields set from the
        // one inflated tree.
        return binding;
    }
}
