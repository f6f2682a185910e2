/*
 * Collects the views of the home layout into one object, so screens reach them through fields
 * instead of repeated lookups. inflate creates the tree from fragment_new_ui_home and hands its
 * root to bind. bind finds each child through DashboardBinding.find, casts it to the field's type
 * or wraps it in its own binding class, and passes the lot to the constructor. After construction,
 * bind fills a second set of non-final fields one at a time. A binding built straight through the
 * constructor therefore leaves those later fields null. Three pairs of fields hold the same object
 * under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionHandler;
import app.dispatch.UnpurchasedCourseLayoutBinding;
import app.media.TypedHolder;
import app.wrapper.MultiRoleAdapter;
import com.classcast.studymantra.R;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;
import testimonials.TestimonialsMainLayoutBinding;
import feedback.TestimonialsLayoutBinding;

/**
 * Holds the views and included bindings of an inflated layout.
 */
public final class CourseDetailBinding {
  /**
   * The final fields from here through couponText map one to one onto the constructor parameters,
   * in the same order, and are assigned only there.
   */
  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final RecyclerView chapterList;

  public final ImageView coverImage;

  public final CardView infoCard;

  public final MaterialCardView priceCard;

  /**
   * Holds the wrapper that TypedHolder.createView builds around the ui_stats_binding view, not the
   * raw view.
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

  /**
   * Holds the object that ActionHandler.bindInfoCard returns for the ui_rating_binding view.
   */
  public final ActionHandler ratingBinding;

  public final RelativeLayout emptyLayout;

  public final LinearLayout teacherLayout;

  public final LinearLayout batchLayout;

  public final CardView batchCard;

  public final LinearLayout liveLayout;

  public final RecyclerView liveList;

  /**
   * Not a found view: bind constructs a new MultiRoleAdapter over the ui_schedule_binding
   * LinearLayout, so each bind call produces a fresh instance.
   */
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
   * SliderView comes from the auto image slider library. bind casts it straight from the found
   * view, the same way as the plain widgets.
   */
  public final SliderView bannerSlider;

  public final LinearLayout bannerLayout;

  /**
   * Holds the result of FooterView.bind on the ui_profile_binding view.
   */
  public final FooterView profileBinding;

  public final CardView profileCard;

  /**
   * Holds the result of TestimonialsLayoutBinding.bind on ui_wallet_binding. The constructor also
   * stores this same object in testimonialsLayout.
   */
  public final TestimonialsLayoutBinding walletBinding;

  /**
   * Holds the result of TestimonialsMainLayoutBinding.bind on ui_payment_binding.
   */
  public final TestimonialsMainLayoutBinding paymentBinding;

  public final RecyclerView paymentList;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView feeText;

  public final TextView discountText;

  /**
   * Holds the result of UnpurchasedCourseLayoutBinding.bind on ui_coupon_binding.
   */
  public final UnpurchasedCourseLayoutBinding couponBinding;

  public final TextView couponText;

  /**
   * root and scrollView both receive the constructor's first argument, so either name gives the
   * same NestedScrollView at the top of the tree.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final NestedScrollView scrollView;

  // The new UI home reads these blocks under its own names (the same views as above).
  public final RecyclerView quizRecycler;
  /**
   * Assigned from the walletBinding argument, so it is the very object in walletBinding;
   * quizRecycler likewise is quizList.
   */
  public final TestimonialsLayoutBinding testimonialsLayout;

  // Its own views, filled when the layout is bound.
  public LinearLayout llTestSeries;
  /**
   * These fields are not final and the constructor never touches them. Only bind assigns them,
   * after construction, so they are null on any binding made another way, and a caller can
   * overwrite them later.
   */
  public LinearLayout featuredFolderCoursesLayout;
  public LinearLayout featuredCoursesLayout;
  public LinearLayout folderFilterOneLayout;
  public LinearLayout folderFilterTwoLayout;
  public LinearLayout folderFilterThreeLayout;
  public LinearLayout appCategoriesLayout;
  public RecyclerView rvTestSeries;
  public RecyclerView featuredCoursesRecycler;
  public RecyclerView folderFilterOneRecycler;
  public RecyclerView folderFilterTwoRecycler;
  public RecyclerView folderFilterThreeRecycler;
  public RecyclerView rvExamCategories;
  public RecyclerView rvAppCategories;
  public TextView tvSeeAllTestSeries;
  public TextView quizSeeAll;
  public TextView tvTitle;
  public TextView filterOneTitle;
  public TextView filterTwoTitle;
  public TextView ebookTitle;
  public CardView advancePredictor;
  public CardView pdfs;
  public CardView courses;
  public CardView share;
  public CardView liveClass;
  public CardView subjects;
  public CardView notes;
  public CardView addresses;
  public CardView coupons;
  public CardView myCourses;

  /**
   * Takes every view positionally, and bind must pass its arguments in exactly this order. Many
   * neighbouring parameters share a type, such as the runs of TextViews near the end, so a swap
   * would compile and silently bind the wrong view.
   */
  public CourseDetailBinding(NestedScrollView root, LinearLayout headerLayout, LinearLayout contentLayout,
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
    // The same NestedScrollView is stored twice, once as root and once as scrollView.
    this.root = root;
    this.scrollView = root;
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
    // quizList is stored a second time here, so both fields name one RecyclerView.
    this.quizRecycler = quizList;
    // walletBinding is stored a second time under the name testimonialsLayout.
    this.testimonialsLayout = walletBinding;
  }

  /**
   * Inflates without attaching so the root still gets layout params derived from parent. When
   * attachToParent is true, addView is called directly on parent, so parent must then be non-null.
   */
  public static CourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_ui_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind; inflate only supplies the freshly inflated root.
    return bind(root);
  }

  /** Binding for fragment_new_ui_home, the new UI home tab (NewUIHomeFragment); every view is required. */
  public static CourseDetailBinding bind(View rootView) {
    // Java evaluates the arguments left to right, so the lookups run in the order written, and the
    // constructor runs only after every one of them returns. The cast of rootView and each
    // per-view cast throw ClassCastException if the layout's view type differs from the field
    // type. The included layouts are passed through their own bind or factory methods rather than
    // being cast.
    CourseDetailBinding binding = new CourseDetailBinding((NestedScrollView) rootView,
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_header_layout),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_content_layout),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_chapter_list),
        (ImageView) DashboardBinding.find(rootView, R.id.ui_cover_image),
        (CardView) DashboardBinding.find(rootView, R.id.ui_info_card),
        (MaterialCardView) DashboardBinding.find(rootView, R.id.ui_price_card),
        TypedHolder.createView(DashboardBinding.find(rootView, R.id.ui_stats_binding)),
        (CardView) DashboardBinding.find(rootView, R.id.ui_progress_card),
        (CardView) DashboardBinding.find(rootView, R.id.ui_action_card),
        (TextView) DashboardBinding.find(rootView, R.id.ui_title_text),
        (CardView) DashboardBinding.find(rootView, R.id.ui_note_card),
        (MaterialCardView) DashboardBinding.find(rootView, R.id.ui_result_card),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_footer_layout),
        (FrameLayout) DashboardBinding.find(rootView, R.id.ui_video_container),
        (ImageView) DashboardBinding.find(rootView, R.id.ui_thumbnail_image),
        (ImageView) DashboardBinding.find(rootView, R.id.ui_badge_image),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_tag_layout),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_tag_list),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_review_layout),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_review_list),
        (TextView) DashboardBinding.find(rootView, R.id.ui_review_title),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_faq_layout),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_faq_list),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_quiz_layout),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_quiz_list),
        (TextView) DashboardBinding.find(rootView, R.id.ui_quiz_title),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_slider_layout),
        (TextView) DashboardBinding.find(rootView, R.id.ui_slider_title),
        (ImageView) DashboardBinding.find(rootView, R.id.ui_slider_prev_icon),
        (ImageView) DashboardBinding.find(rootView, R.id.ui_slider_next_icon),
        ActionHandler.bindInfoCard(DashboardBinding.find(rootView, R.id.ui_rating_binding)),
        (RelativeLayout) DashboardBinding.find(rootView, R.id.ui_empty_layout),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_teacher_layout),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_batch_layout),
        (CardView) DashboardBinding.find(rootView, R.id.ui_batch_card),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_live_layout),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_live_list),
        new MultiRoleAdapter((LinearLayout) DashboardBinding.find(rootView, R.id.ui_schedule_binding), 20),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_notice_layout),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_notice_list),
        (ImageView) DashboardBinding.find(rootView, R.id.ui_notice_icon),
        (CardView) DashboardBinding.find(rootView, R.id.ui_download_card),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_download_list),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_extra_list),
        (CardView) DashboardBinding.find(rootView, R.id.ui_material_card),
        (TextView) DashboardBinding.find(rootView, R.id.ui_material_title),
        (TextView) DashboardBinding.find(rootView, R.id.ui_material_subtitle),
        (CardView) DashboardBinding.find(rootView, R.id.ui_offer_card),
        (SliderView) DashboardBinding.find(rootView, R.id.ui_banner_slider),
        (LinearLayout) DashboardBinding.find(rootView, R.id.ui_banner_layout),
        FooterView.bind(DashboardBinding.find(rootView, R.id.ui_profile_binding)),
        (CardView) DashboardBinding.find(rootView, R.id.ui_profile_card),
        TestimonialsLayoutBinding.bind(DashboardBinding.find(rootView, R.id.ui_wallet_binding)),
        TestimonialsMainLayoutBinding.bind(DashboardBinding.find(rootView, R.id.ui_payment_binding)),
        (RecyclerView) DashboardBinding.find(rootView, R.id.ui_payment_list),
        (TextView) DashboardBinding.find(rootView, R.id.ui_amount_text),
        (TextView) DashboardBinding.find(rootView, R.id.ui_date_text),
        (TextView) DashboardBinding.find(rootView, R.id.ui_status_text),
        (TextView) DashboardBinding.find(rootView, R.id.ui_fee_text),
        (TextView) DashboardBinding.find(rootView, R.id.ui_discount_text),
        UnpurchasedCourseLayoutBinding.bind(DashboardBinding.find(rootView, R.id.ui_coupon_binding)),
        (TextView) DashboardBinding.find(rootView, R.id.ui_coupon_text));
    // The second group of views is looked up only after the object exists, using the same
    // DashboardBinding.find, and each result is cast before it is assigned.
    binding.llTestSeries = (LinearLayout) DashboardBinding.find(rootView, R.id.ll_test_series);
    binding.featuredFolderCoursesLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.featured_folder_courses_layout);
    binding.featuredCoursesLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.featured_courses_layout);
    binding.folderFilterOneLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.folder_filter_one_layout);
    binding.folderFilterTwoLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.folder_filter_two_layout);
    binding.folderFilterThreeLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.folder_filter_three_layout);
    binding.appCategoriesLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.app_categories_layout);
    binding.rvTestSeries = (RecyclerView) DashboardBinding.find(rootView, R.id.rv_test_series);
    binding.featuredCoursesRecycler = (RecyclerView) DashboardBinding.find(rootView, R.id.featured_courses_recycler);
    binding.folderFilterOneRecycler = (RecyclerView) DashboardBinding.find(rootView, R.id.folder_filter_one_recycler);
    binding.folderFilterTwoRecycler = (RecyclerView) DashboardBinding.find(rootView, R.id.folder_filter_two_recycler);
    binding.folderFilterThreeRecycler = (RecyclerView) DashboardBinding.find(rootView, R.id.folder_filter_three_recycler);
    binding.rvExamCategories = (RecyclerView) DashboardBinding.find(rootView, R.id.rv_exam_categories);
    binding.rvAppCategories = (RecyclerView) DashboardBinding.find(rootView, R.id.rv_app_categories);
    binding.tvSeeAllTestSeries = (TextView) DashboardBinding.find(rootView, R.id.tv_see_all_test_series);
    binding.quizSeeAll = (TextView) DashboardBinding.find(rootView, R.id.quiz_see_all);
    binding.tvTitle = (TextView) DashboardBinding.find(rootView, R.id.tv_title);
    binding.filterOneTitle = (TextView) DashboardBinding.find(rootView, R.id.filter_one_title);
    binding.filterTwoTitle = (TextView) DashboardBinding.find(rootView, R.id.filter_two_title);
    binding.ebookTitle = (TextView) DashboardBinding.find(rootView, R.id.ebook_title);
    // The shortcut cards, advancePredictor through myCourses, are each cast to CardView, so the
    // layout must declare them as CardView or a subclass of it.
    binding.advancePredictor = (CardView) DashboardBinding.find(rootView, R.id.advance_predictor);
    binding.pdfs = (CardView) DashboardBinding.find(rootView, R.id.pdfs);
    binding.courses = (CardView) DashboardBinding.find(rootView, R.id.courses);
    binding.share = (CardView) DashboardBinding.find(rootView, R.id.share);
    binding.liveClass = (CardView) DashboardBinding.find(rootView, R.id.live_class);
    binding.subjects = (CardView) DashboardBinding.find(rootView, R.id.subjects);
    binding.notes = (CardView) DashboardBinding.find(rootView, R.id.notes);
    binding.addresses = (CardView) DashboardBinding.find(rootView, R.id.addresses);
    binding.coupons = (CardView) DashboardBinding.find(rootView, R.id.coupons);
    binding.myCourses = (CardView) DashboardBinding.find(rootView, R.id.my_courses);
    // By this point both the constructor-set fields and the later-assigned fields hold views from
    // this one tree.
    return binding;
  }
}
