package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionHandler;
import app.dispatch.UnpurchasedCourseLayoutBinding;
import app.media.TypedHolder;
import app.wrapper.MultiRoleAdapter;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;
import testimonials.TestimonialsMainLayoutBinding;
import feedback.TestimonialsLayoutBinding;

/**
 * Holds the views and included bindings of an inflated layout.
 */
public final class CourseDetailBinding {
  /**
   * All fields are public and final, so the set of views is fixed once the binding is built and
   * callers read them directly.
   */
  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final RecyclerView chapterList;

  public final ImageView coverImage;

  public final CardView infoCard;

  /**
   * priceCard and resultCard are MaterialCardView, while the other cards are plain CardView.
   * Passing a plain CardView in their slots does not compile.
   */
  public final MaterialCardView priceCard;

  /**
   * statsBinding is one of several fields that hold an object passed in for an included part
   * rather than a view. The others are ratingBinding, scheduleBinding, profileBinding,
   * walletBinding, paymentBinding and couponBinding. This class never creates them and only keeps
   * the reference.
   */
  public final TypedHolder statsBinding;

  public final CardView progressCard;

  public final CardView actionCard;

  public final TextView titleText;

  public final CardView noteCard;

  public final MaterialCardView resultCard;

  public final LinearLayout footerLayout;

  public final FrameLayout videoContainer;

  public final ImageView thumbnailImage;

  public final ImageView badgeImage;

  public final LinearLayout tagLayout;

  public final RecyclerView tagList;

  public final LinearLayout reviewLayout;

  public final RecyclerView reviewList;

  public final TextView reviewTitle;

  public final LinearLayout faqLayout;

  public final RecyclerView faqList;

  public final LinearLayout quizLayout;

  public final RecyclerView quizList;

  public final TextView quizTitle;

  public final LinearLayout sliderLayout;

  public final TextView sliderTitle;

  public final ImageView sliderPrevIcon;

  public final ImageView sliderNextIcon;

  public final ActionHandler ratingBinding;

  public final RelativeLayout emptyLayout;

  public final LinearLayout teacherLayout;

  public final LinearLayout batchLayout;

  public final CardView batchCard;

  public final LinearLayout liveLayout;

  public final RecyclerView liveList;

  public final MultiRoleAdapter scheduleBinding;

  public final LinearLayout noticeLayout;

  public final RecyclerView noticeList;

  public final ImageView noticeIcon;

  public final CardView downloadCard;

  public final RecyclerView downloadList;

  public final RecyclerView extraList;

  public final CardView materialCard;

  public final TextView materialTitle;

  public final TextView materialSubtitle;

  public final CardView offerCard;

  /**
   * bannerSlider is the autoimageslider SliderView. It is kept apart from bannerLayout, which only
   * holds it in the layout.
   */
  public final SliderView bannerSlider;

  public final LinearLayout bannerLayout;

  public final FooterView profileBinding;

  public final CardView profileCard;

  public final TestimonialsLayoutBinding walletBinding;

  public final TestimonialsMainLayoutBinding paymentBinding;

  public final RecyclerView paymentList;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView feeText;

  public final TextView discountText;

  public final UnpurchasedCourseLayoutBinding couponBinding;

  public final TextView couponText;

  /**
   * Each argument is stored in the field of the same position without a null check. Many
   * neighbouring parameters share a type, so swapping two of them compiles but wires the wrong
   * view. For example, the TextView run amountText, dateText, statusText, feeText and discountText
   * can be reordered without any error.
   */
  public CourseDetailBinding(LinearLayout headerLayout, LinearLayout contentLayout,
      RecyclerView chapterListParam, ImageView coverImage, CardView infoCard,
      MaterialCardView priceCard, TypedHolder statsBindingParam, CardView progressCard,
      CardView actionCard, TextView titleText, CardView noteCard, MaterialCardView resultCard,
      LinearLayout footerLayoutParam, FrameLayout videoContainerParam,
      ImageView thumbnailImage, ImageView badgeImage, LinearLayout tagLayout,
      RecyclerView tagList, LinearLayout reviewLayoutParam, RecyclerView reviewList,
      TextView reviewTitle, LinearLayout faqLayout, RecyclerView faqList,
      LinearLayout quizLayout, RecyclerView quizList, TextView quizTitle,
      LinearLayout sliderLayoutParam, TextView sliderTitleParam,
      ImageView sliderPrevIconParam, ImageView sliderNextIconParam,
      ActionHandler ratingBindingParam, RelativeLayout emptyLayoutParam,
      LinearLayout teacherLayoutParam, LinearLayout batchLayoutParam, CardView batchCardParam,
      LinearLayout liveLayoutParam, RecyclerView liveListParam,
      MultiRoleAdapter scheduleBindingParam, LinearLayout noticeLayoutParam,
      RecyclerView noticeListParam, ImageView noticeIconParam, CardView downloadCardParam,
      RecyclerView downloadListParam, RecyclerView extraListParam, CardView materialCardParam,
      TextView materialTitleParam, TextView materialSubtitleParam, CardView offerCardParam,
      SliderView bannerSliderParam, LinearLayout bannerLayoutParam,
      FooterView profileBindingParam, CardView profileCardParam,
      TestimonialsLayoutBinding walletBinding, TestimonialsMainLayoutBinding paymentBinding,
      RecyclerView paymentList, TextView amountText, TextView dateText, TextView statusText,
      TextView feeText, TextView discountText, UnpurchasedCourseLayoutBinding couponBinding,
      TextView couponText) {
    // Where a parameter has the same name as its field, the this. prefix is what reaches the
    // field. Without it the parameter would be assigned to itself, the final field would stay
    // unassigned, and compilation would fail.
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.chapterList = chapterListParam;
    this.coverImage = coverImage;
    this.infoCard = infoCard;
    this.priceCard = priceCard;
    this.statsBinding = statsBindingParam;
    this.progressCard = progressCard;
    this.actionCard = actionCard;
    this.titleText = titleText;
    this.noteCard = noteCard;
    this.resultCard = resultCard;
    this.footerLayout = footerLayoutParam;
    this.videoContainer = videoContainerParam;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.tagLayout = tagLayout;
    this.tagList = tagList;
    this.reviewLayout = reviewLayoutParam;
    this.reviewList = reviewList;
    this.reviewTitle = reviewTitle;
    this.faqLayout = faqLayout;
    this.faqList = faqList;
    this.quizLayout = quizLayout;
    this.quizList = quizList;
    this.quizTitle = quizTitle;
    this.sliderLayout = sliderLayoutParam;
    this.sliderTitle = sliderTitleParam;
    this.sliderPrevIcon = sliderPrevIconParam;
    this.sliderNextIcon = sliderNextIconParam;
    this.ratingBinding = ratingBindingParam;
    this.emptyLayout = emptyLayoutParam;
    this.teacherLayout = teacherLayoutParam;
    this.batchLayout = batchLayoutParam;
    this.batchCard = batchCardParam;
    this.liveLayout = liveLayoutParam;
    this.liveList = liveListParam;
    this.scheduleBinding = scheduleBindingParam;
    this.noticeLayout = noticeLayoutParam;
    this.noticeList = noticeListParam;
    this.noticeIcon = noticeIconParam;
    this.downloadCard = downloadCardParam;
    this.downloadList = downloadListParam;
    this.extraList = extraListParam;
    this.materialCard = materialCardParam;
    this.materialTitle = materialTitleParam;
    this.materialSubtitle = materialSubtitleParam;
    this.offerCard = offerCardParam;
    this.bannerSlider = bannerSliderParam;
    this.bannerLayout = bannerLayoutParam;
    this.profileBinding = profileBindingParam;
    this.profileCard = profileCardParam;
    this.walletBinding = walletBinding;
    this.paymentBinding = paymentBinding;
    this.paymentList = paymentList;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.feeText = feeText;
    this.discountText = discountText;
    this.couponBinding = couponBinding;
    this.couponText = couponText;
  }
}
