/*
 * Binds the super test home layout in one pass: inflate creates the view tree and can attach it,
 * then bind looks up every view by id. Plain views are cast, while compound blocks are wrapped in
 * their own binding or helper types. The constructor stores the required views and derives eleven
 * alias fields that point at the same objects, so code using either name sees one view. A second
 * group of views is set on the finished object by bind. Those fields are filled only when the
 * binding comes from bind, not from the constructor alone.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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
 * Binding for fragment_super_test, the super test home tab (SuperTestFragment). The 59 fields
 * of the constructor are final and NonNull, so every one must be supplied at construction. homeSearch, loader, dailyTestRatingView, socialLinks, emptyReviewLayout,
 * reviewLayout and verticalLine are not plain views; use them through their own types.
 */
public final class HomeBinding3 {
   /**
    * Set from the root passed to bind, which is cast to LinearLayout before any child lookup.
    */
   @NonNull
   public final LinearLayout rootLayout;
   /**
    * Found under home_container. Several fields use a shorter name than their id, such as dp for
    * home_dp, name for home_name, fragment for home_fragment, loader for home_loader and check1
    * for home_check1.
    */
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final RecyclerView imageList;
   @NonNull
   public final ImageView dp;
   @NonNull
   public final MaterialCardView dashboardCourses;
   @NonNull
   public final MaterialCardView dashboardQuizzes;
   /**
    * Not a cast view: bind passes the home_search view to TypedHolder.createView and stores what
    * it returns. searchBar holds the same object.
    */
   @NonNull
   public final TypedHolder homeSearch;
   @NonNull
   public final CardView visibilityContainer;
   @NonNull
   public final CardView nameContainer;
   @NonNull
   public final TextView name;
   @NonNull
   public final MaterialCardView dashboardLiveClasses;
   @NonNull
   public final MaterialCardView dashboardTests;
   @NonNull
   public final FrameLayout fragment;
   @NonNull
   public final ImageView homeAlert;
   /**
    * Each content section is a container layout plus a RecyclerView, some with a title TextView,
    * for topics, courses, videos and notes. The video and note containers are also exposed as
    * videoLayout and noteLayout.
    */
   @NonNull
   public final LinearLayout topicsContainer;
   @NonNull
   public final RecyclerView topicsList;
   @NonNull
   public final LinearLayout courseContainer;
   @NonNull
   public final RecyclerView courseList;
   @NonNull
   public final TextView courseTitle;
   @NonNull
   public final LinearLayout videoContainer;
   @NonNull
   public final RecyclerView videoList;
   @NonNull
   public final LinearLayout noteContainer;
   @NonNull
   public final RecyclerView noteList;
   @NonNull
   public final TextView noteTitle;
   /**
    * The live block is its container, a title and four ImageViews. liveContainer is also exposed
    * as liveLayout.
    */
   @NonNull
   public final LinearLayout liveContainer;
   @NonNull
   public final TextView liveTitle;
   @NonNull
   public final ImageView livetag;
   @NonNull
   public final ImageView liveIcon;
   @NonNull
   public final ImageView liveJoinImage;
   @NonNull
   public final ImageView liveImage;
   /**
    * Built by ActionHandler.bindInfoCard from the home_loader view. The statsView alias is the
    * same instance.
    */
   @NonNull
   public final ActionHandler loader;
   @NonNull
   public final RelativeLayout layoutTop;
   /**
    * The daily test block spans the fields from here to dailyTestContainer2. Each is looked up
    * under its own field name written in snake case, e.g. daily_test_all_toppers_layout.
    */
   @NonNull
   public final LinearLayout dailyTestContainer;
   @NonNull
   public final LinearLayout dailyTestStats;
   @NonNull
   public final CardView scoreContainer;
   @NonNull
   public final LinearLayout dailyTestAllToppersLayout;
   @NonNull
   public final RecyclerView allToppers;
   /**
    * A new MultiRoleAdapter is made in bind around the daily_test_rating_view LinearLayout, so
    * every bind creates a fresh instance. ratingView points at that instance too.
    */
   @NonNull
   public final MultiRoleAdapter dailyTestRatingView;
   @NonNull
   public final LinearLayout dailyTestContainer2;
   /**
    * Typed as RecyclerView, so view_pager must be a RecyclerView in this layout or the cast in
    * bind throws ClassCastException.
    */
   @NonNull
   public final RecyclerView viewPager;
   @NonNull
   public final ImageView check1;
   @NonNull
   public final CardView percentCard;
   /**
    * Also reachable as subjectList. Both names refer to the view found under subjects_list.
    */
   @NonNull
   public final RecyclerView subjectsList;
   @NonNull
   public final CardView timeCard;
   @NonNull
   public final TextView retakeExam;
   @NonNull
   public final TextView retryExams;
   @NonNull
   public final CardView viewPdfCard;
   /**
    * imageSlider is an alias of this field and holds the same SliderView.
    */
   @NonNull
   public final SliderView sliderView;
   @NonNull
   public final LinearLayout bottomLayout;
   /**
    * A nested binding from SocialLinksBinding.bind on the social_links view. Among the wrapped
    * blocks it is the only one without an alias field.
    */
   @NonNull
   public final SocialLinksBinding socialLinks;
   @NonNull
   public final CardView cardReview;
   /**
    * Bound by TestimonialsLayoutBinding.bind from empty_review_layout. supportView holds the same
    * binding.
    */
   @NonNull
   public final TestimonialsLayoutBinding emptyReviewLayout;
   /**
    * Bound by TestimonialsMainLayoutBinding.bind from review_layout. offerView holds the same
    * binding.
    */
   @NonNull
   public final TestimonialsMainLayoutBinding reviewLayout;
   @NonNull
   public final RecyclerView bottomList;
   @NonNull
   public final TextView addReview;
   /**
    * bind casts timer_container to TextView, so that id must name a TextView.
    */
   @NonNull
   public final TextView timerContainer;
   @NonNull
   public final TextView viewAll;
   /**
    * Bound by UnpurchasedCourseLayoutBinding.bind from the vertical_line view. dividerView holds
    * the same binding.
    */
   @NonNull
   public final UnpurchasedCourseLayoutBinding verticalLine;
   /**
    * The last required view looked up. A missing total_questions only fails after the fifty-seven
    * lookups before it have all succeeded.
    */
   @NonNull
   public final TextView totalQuestions;


   // The super test home reads these blocks under its own names (the same views as above).
   public final TypedHolder searchBar;
   public final UnpurchasedCourseLayoutBinding dividerView;
   public final TestimonialsLayoutBinding supportView;
   public final MultiRoleAdapter ratingView;
   public final ActionHandler statsView;
   public final TestimonialsMainLayoutBinding offerView;
   public final SliderView imageSlider;
   public final RecyclerView subjectList;
   public final LinearLayout videoLayout;
   public final LinearLayout noteLayout;
   public final LinearLayout liveLayout;

   // Its own views, filled when the layout is bound.
   public RecyclerView rankList;
   /**
    * These fields are neither final nor NonNull. They hold null from construction until bind
    * assigns them, and any code may reassign them later.
    */
   public RecyclerView folderCoursesRecycler;
   public RecyclerView tilesRecycler;
   public RecyclerView offerList;
   public RecyclerView resultList;
   public RecyclerView testList;
   public RecyclerView featuredList;
   public TextView subjectTitle;
   public TextView contactText;
   public TextView phoneNumber;
   public TextView footerText;
   public TextView countText;
   public TextView reviewTitle;
   public TextView reviewSubtitle;
   public TextView timeText;
   public LinearLayout progressLayout;
   public LinearLayout rankLayout;
   public LinearLayout footerLayout;
   public LinearLayout streakLayout;
   public LinearLayout headerLayout;
   public LinearLayout bannerContainer;
   public LinearLayout contentLayout;
   public LinearLayout subjectLayout;
   public LinearLayout categoryLayout;
   public LinearLayout testLayout;
   public CardView supportCard;
   public CardView progressCard;
   public CardView secondaryTileCard;
   public CardView courseCard;
   public CardView bannerCard;
   public CardView liveCard;
   public CardView examCard;
   public CardView sliderCard;
   public CardView testCard;
   public CardView promoCard;
   public CardView resultCard;
   public ImageView profileImage;
   /**
    * The only post-construction field built from a nested binding, through FooterView.bind on
    * footer_view.
    */
   public FooterView footerView;

   /**
    * Stores each argument in the field of the same name, with rootView going to rootLayout, then
    * copies eleven of them into the alias fields. Nothing is checked here, and only references are
    * assigned, so the binding shares the caller's view objects.
    */
   public HomeBinding3(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull RecyclerView imageList, @NonNull ImageView dp, @NonNull MaterialCardView dashboardCourses, @NonNull MaterialCardView dashboardQuizzes, @NonNull TypedHolder homeSearch, @NonNull CardView visibilityContainer, @NonNull CardView nameContainer, @NonNull TextView name, @NonNull MaterialCardView dashboardLiveClasses, @NonNull MaterialCardView dashboardTests, @NonNull FrameLayout fragment, @NonNull ImageView homeAlert, @NonNull LinearLayout topicsContainer, @NonNull RecyclerView topicsList, @NonNull LinearLayout courseContainer, @NonNull RecyclerView courseList, @NonNull TextView courseTitle, @NonNull LinearLayout videoContainer, @NonNull RecyclerView videoList, @NonNull LinearLayout noteContainer, @NonNull RecyclerView noteList, @NonNull TextView noteTitle, @NonNull LinearLayout liveContainer, @NonNull TextView liveTitle, @NonNull ImageView livetag, @NonNull ImageView liveIcon, @NonNull ImageView liveJoinImage, @NonNull ImageView liveImage, @NonNull ActionHandler loader, @NonNull RelativeLayout layoutTop, @NonNull LinearLayout dailyTestContainer, @NonNull LinearLayout dailyTestStats, @NonNull CardView scoreContainer, @NonNull LinearLayout dailyTestAllToppersLayout, @NonNull RecyclerView allToppers, @NonNull MultiRoleAdapter dailyTestRatingView, @NonNull LinearLayout dailyTestContainer2, @NonNull RecyclerView viewPager, @NonNull ImageView check1, @NonNull CardView percentCard, @NonNull RecyclerView subjectsList, @NonNull CardView timeCard, @NonNull TextView retakeExam, @NonNull TextView retryExams, @NonNull CardView viewPdfCard, @NonNull SliderView sliderView, @NonNull LinearLayout bottomLayout, @NonNull SocialLinksBinding socialLinks, @NonNull CardView cardReview, @NonNull TestimonialsLayoutBinding emptyReviewLayout, @NonNull TestimonialsMainLayoutBinding reviewLayout, @NonNull RecyclerView bottomList, @NonNull TextView addReview, @NonNull TextView timerContainer, @NonNull TextView viewAll, @NonNull UnpurchasedCourseLayoutBinding verticalLine, @NonNull TextView totalQuestions) {
      this.rootLayout = rootView;
      this.container = container;
      this.imageList = imageList;
      this.dp = dp;
      this.dashboardCourses = dashboardCourses;
      this.dashboardQuizzes = dashboardQuizzes;
      this.homeSearch = homeSearch;
      this.visibilityContainer = visibilityContainer;
      this.nameContainer = nameContainer;
      this.name = name;
      this.dashboardLiveClasses = dashboardLiveClasses;
      this.dashboardTests = dashboardTests;
      this.fragment = fragment;
      this.homeAlert = homeAlert;
      this.topicsContainer = topicsContainer;
      this.topicsList = topicsList;
      this.courseContainer = courseContainer;
      this.courseList = courseList;
      this.courseTitle = courseTitle;
      this.videoContainer = videoContainer;
      this.videoList = videoList;
      this.noteContainer = noteContainer;
      this.noteList = noteList;
      this.noteTitle = noteTitle;
      this.liveContainer = liveContainer;
      this.liveTitle = liveTitle;
      this.livetag = livetag;
      this.liveIcon = liveIcon;
      this.liveJoinImage = liveJoinImage;
      this.liveImage = liveImage;
      this.loader = loader;
      this.layoutTop = layoutTop;
      this.dailyTestContainer = dailyTestContainer;
      this.dailyTestStats = dailyTestStats;
      this.scoreContainer = scoreContainer;
      this.dailyTestAllToppersLayout = dailyTestAllToppersLayout;
      this.allToppers = allToppers;
      this.dailyTestRatingView = dailyTestRatingView;
      this.dailyTestContainer2 = dailyTestContainer2;
      this.viewPager = viewPager;
      this.check1 = check1;
      this.percentCard = percentCard;
      this.subjectsList = subjectsList;
      this.timeCard = timeCard;
      this.retakeExam = retakeExam;
      this.retryExams = retryExams;
      this.viewPdfCard = viewPdfCard;
      this.sliderView = sliderView;
      this.bottomLayout = bottomLayout;
      this.socialLinks = socialLinks;
      this.cardReview = cardReview;
      this.emptyReviewLayout = emptyReviewLayout;
      this.reviewLayout = reviewLayout;
      this.bottomList = bottomList;
      this.addReview = addReview;
      this.timerContainer = timerContainer;
      this.viewAll = viewAll;
      this.verticalLine = verticalLine;
      this.totalQuestions = totalQuestions;
      // Each alias reads a parameter, not a field, so reordering these lines does not change what
      // they hold.
      this.searchBar = homeSearch;
      this.dividerView = verticalLine;
      this.supportView = emptyReviewLayout;
      this.ratingView = dailyTestRatingView;
      this.statsView = loader;
      this.offerView = reviewLayout;
      this.imageSlider = sliderView;
      this.subjectList = subjectsList;
      this.videoLayout = videoContainer;
      this.noteLayout = noteContainer;
      this.liveLayout = liveContainer;
   }

   /**
    * Inflates fragment_super_test with parent supplied so the root gets layout parameters for it,
    * but with attachToRoot false. Attaching is then done by hand. parent may be null only when
    * attachToParent is false, because addView is called on it otherwise.
    */
   public static HomeBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_super_test, parent, false);
      if (attachToParent) {
         // The root is added to parent before bind runs, so the lookups work on a view that is
         // already in the parent.
         parent.addView(root);
      }
      return bind(root);
   }

   /** Every view is required; a missing one fails with its resource name. */
   public static HomeBinding3 bind(View rootView) {
      // Java evaluates these arguments left to right, so the root cast happens first and the
      // lookups follow the written order. The first failure stops bind before any binding object
      // exists. A view whose class differs from its cast fails with ClassCastException. The
      // wrapped blocks receive the found view uncast, except the MultiRoleAdapter, whose view is
      // cast to LinearLayout first.
      HomeBinding3 binding = new HomeBinding3((LinearLayout) rootView,
            (LinearLayout) DashboardBinding.find(rootView, R.id.home_container),
            (RecyclerView) DashboardBinding.find(rootView, R.id.image_list),
            (ImageView) DashboardBinding.find(rootView, R.id.home_dp),
            (MaterialCardView) DashboardBinding.find(rootView, R.id.dashboard_courses),
            (MaterialCardView) DashboardBinding.find(rootView, R.id.dashboard_quizzes),
            TypedHolder.createView(DashboardBinding.find(rootView, R.id.home_search)),
            (CardView) DashboardBinding.find(rootView, R.id.visibility_container),
            (CardView) DashboardBinding.find(rootView, R.id.name_container),
            (TextView) DashboardBinding.find(rootView, R.id.home_name),
            (MaterialCardView) DashboardBinding.find(rootView, R.id.dashboard_live_classes),
            (MaterialCardView) DashboardBinding.find(rootView, R.id.dashboard_tests),
            (FrameLayout) DashboardBinding.find(rootView, R.id.home_fragment),
            (ImageView) DashboardBinding.find(rootView, R.id.home_alert),
            (LinearLayout) DashboardBinding.find(rootView, R.id.topics_container),
            (RecyclerView) DashboardBinding.find(rootView, R.id.topics_list),
            (LinearLayout) DashboardBinding.find(rootView, R.id.course_container),
            (RecyclerView) DashboardBinding.find(rootView, R.id.course_list),
            (TextView) DashboardBinding.find(rootView, R.id.course_title),
            (LinearLayout) DashboardBinding.find(rootView, R.id.video_container),
            (RecyclerView) DashboardBinding.find(rootView, R.id.video_list),
            (LinearLayout) DashboardBinding.find(rootView, R.id.note_container),
            (RecyclerView) DashboardBinding.find(rootView, R.id.note_list),
            (TextView) DashboardBinding.find(rootView, R.id.note_title),
            (LinearLayout) DashboardBinding.find(rootView, R.id.live_container),
            (TextView) DashboardBinding.find(rootView, R.id.live_title),
            (ImageView) DashboardBinding.find(rootView, R.id.livetag),
            (ImageView) DashboardBinding.find(rootView, R.id.live_icon),
            (ImageView) DashboardBinding.find(rootView, R.id.live_join_image),
            (ImageView) DashboardBinding.find(rootView, R.id.live_image),
            ActionHandler.bindInfoCard(DashboardBinding.find(rootView, R.id.home_loader)),
            (RelativeLayout) DashboardBinding.find(rootView, R.id.layout_top),
            (LinearLayout) DashboardBinding.find(rootView, R.id.daily_test_container),
            (LinearLayout) DashboardBinding.find(rootView, R.id.daily_test_stats),
            (CardView) DashboardBinding.find(rootView, R.id.score_container),
            (LinearLayout) DashboardBinding.find(rootView, R.id.daily_test_all_toppers_layout),
            (RecyclerView) DashboardBinding.find(rootView, R.id.all_toppers),
            new MultiRoleAdapter((LinearLayout) DashboardBinding.find(rootView, R.id.daily_test_rating_view), 20),
            (LinearLayout) DashboardBinding.find(rootView, R.id.daily_test_container2),
            (RecyclerView) DashboardBinding.find(rootView, R.id.view_pager),
            (ImageView) DashboardBinding.find(rootView, R.id.home_check1),
            (CardView) DashboardBinding.find(rootView, R.id.percent_card),
            (RecyclerView) DashboardBinding.find(rootView, R.id.subjects_list),
            (CardView) DashboardBinding.find(rootView, R.id.time_card),
            (TextView) DashboardBinding.find(rootView, R.id.retake_exam),
            (TextView) DashboardBinding.find(rootView, R.id.retry_exams),
            (CardView) DashboardBinding.find(rootView, R.id.view_pdf_card),
            (SliderView) DashboardBinding.find(rootView, R.id.slider_view),
            (LinearLayout) DashboardBinding.find(rootView, R.id.bottom_layout),
            SocialLinksBinding.bind(DashboardBinding.find(rootView, R.id.social_links)),
            (CardView) DashboardBinding.find(rootView, R.id.card_review),
            TestimonialsLayoutBinding.bind(DashboardBinding.find(rootView, R.id.empty_review_layout)),
            TestimonialsMainLayoutBinding.bind(DashboardBinding.find(rootView, R.id.review_layout)),
            (RecyclerView) DashboardBinding.find(rootView, R.id.bottom_list),
            (TextView) DashboardBinding.find(rootView, R.id.add_review),
            (TextView) DashboardBinding.find(rootView, R.id.timer_container),
            (TextView) DashboardBinding.find(rootView, R.id.view_all),
            UnpurchasedCourseLayoutBinding.bind(DashboardBinding.find(rootView, R.id.vertical_line)),
            (TextView) DashboardBinding.find(rootView, R.id.total_questions));
      // The extra views are looked up only after the constructor returns. A failure here
      // propagates out of bind, so the partly filled binding is never returned.
      binding.rankList = (RecyclerView) DashboardBinding.find(rootView, R.id.rank_list);
      binding.folderCoursesRecycler = (RecyclerView) DashboardBinding.find(rootView, R.id.folder_courses_recycler);
      binding.tilesRecycler = (RecyclerView) DashboardBinding.find(rootView, R.id.tiles_recycler);
      binding.offerList = (RecyclerView) DashboardBinding.find(rootView, R.id.offer_list);
      binding.resultList = (RecyclerView) DashboardBinding.find(rootView, R.id.result_list);
      binding.testList = (RecyclerView) DashboardBinding.find(rootView, R.id.test_list);
      binding.featuredList = (RecyclerView) DashboardBinding.find(rootView, R.id.featured_list);
      binding.subjectTitle = (TextView) DashboardBinding.find(rootView, R.id.subject_title);
      binding.contactText = (TextView) DashboardBinding.find(rootView, R.id.contact_text);
      binding.phoneNumber = (TextView) DashboardBinding.find(rootView, R.id.phone_number);
      binding.footerText = (TextView) DashboardBinding.find(rootView, R.id.footer_text);
      binding.countText = (TextView) DashboardBinding.find(rootView, R.id.count_text);
      binding.reviewTitle = (TextView) DashboardBinding.find(rootView, R.id.review_title);
      binding.reviewSubtitle = (TextView) DashboardBinding.find(rootView, R.id.review_subtitle);
      binding.timeText = (TextView) DashboardBinding.find(rootView, R.id.time_text);
      binding.progressLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.progress_layout);
      binding.rankLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.rank_layout);
      binding.footerLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.footer_layout);
      binding.streakLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.streak_layout);
      binding.headerLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.header_layout);
      binding.bannerContainer = (LinearLayout) DashboardBinding.find(rootView, R.id.banner_container);
      binding.contentLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.content_layout);
      binding.subjectLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.subject_layout);
      binding.categoryLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.category_layout);
      binding.testLayout = (LinearLayout) DashboardBinding.find(rootView, R.id.test_layout);
      binding.supportCard = (CardView) DashboardBinding.find(rootView, R.id.support_card);
      binding.progressCard = (CardView) DashboardBinding.find(rootView, R.id.progress_card);
      binding.secondaryTileCard = (CardView) DashboardBinding.find(rootView, R.id.secondary_tile_card);
      binding.courseCard = (CardView) DashboardBinding.find(rootView, R.id.course_card);
      binding.bannerCard = (CardView) DashboardBinding.find(rootView, R.id.banner_card);
      binding.liveCard = (CardView) DashboardBinding.find(rootView, R.id.live_card);
      binding.examCard = (CardView) DashboardBinding.find(rootView, R.id.exam_card);
      binding.sliderCard = (CardView) DashboardBinding.find(rootView, R.id.slider_card);
      binding.testCard = (CardView) DashboardBinding.find(rootView, R.id.test_card);
      binding.promoCard = (CardView) DashboardBinding.find(rootView, R.id.promo_card);
      binding.resultCard = (CardView) DashboardBinding.find(rootView, R.id.result_card);
      binding.profileImage = (ImageView) DashboardBinding.find(rootView, R.id.profile_image);
      binding.footerView = FooterView.bind(DashboardBinding.find(rootView, R.id.footer_view));
      // Reached only after every lookup above, required and extra, has run without throwing.
      return binding;
   }
}
