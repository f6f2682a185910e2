package app.binding;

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
   * scrollView is the root of this layout, so the other views are its descendants and scroll with
   * it.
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

  /**
   * The four cards are MaterialCardView; plain CardView arguments are not accepted in these slots.
   */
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

  public final Spinner sortSpinner;

  /**
   * filterBinding is passed in already built for an included part; this class only keeps the
   * reference.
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
   * Arguments are stored unchecked in their listed order. Same-typed neighbours can be swapped
   * without a compile error, such as the run of TextView arguments introText through hintText. So
   * can the four Button arguments, which would then bind actions to the wrong button.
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
    // With identically named parameters, dropping this. would leave a final field unassigned and
    // stop compilation.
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
}
