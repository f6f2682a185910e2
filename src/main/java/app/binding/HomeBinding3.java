package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * Holds the home screen. All 59 fields are final and NonNull, so every one must be supplied at
 * construction. homeSearch, loader, dailyTestRatingView, socialLinks, emptyReviewLayout,
 * reviewLayout and verticalLine are not plain views; use them through their own types.
 */
public final class HomeBinding3 {
   @NonNull
   public final LinearLayout rootLayout;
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
   @NonNull
   public final ActionHandler loader;
   @NonNull
   public final RelativeLayout layoutTop;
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
   @NonNull
   public final MultiRoleAdapter dailyTestRatingView;
   @NonNull
   public final LinearLayout dailyTestContainer2;
   /**
    * Holds a RecyclerView, not a pager widget, despite the field name.
    */
   @NonNull
   public final RecyclerView viewPager;
   @NonNull
   public final ImageView check1;
   @NonNull
   public final CardView percentCard;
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
   @NonNull
   public final SliderView sliderView;
   @NonNull
   public final LinearLayout bottomLayout;
   @NonNull
   public final SocialLinksBinding socialLinks;
   @NonNull
   public final CardView cardReview;
   @NonNull
   public final TestimonialsLayoutBinding emptyReviewLayout;
   @NonNull
   public final TestimonialsMainLayoutBinding reviewLayout;
   @NonNull
   public final RecyclerView bottomList;
   @NonNull
   public final TextView addReview;
   @NonNull
   public final TextView timerContainer;
   @NonNull
   public final TextView viewAll;
   @NonNull
   public final UnpurchasedCourseLayoutBinding verticalLine;
   @NonNull
   public final TextView totalQuestions;

   /**
    * Every argument is positional and many share a type: 12 LinearLayouts, 9 RecyclerViews, 10
    * TextViews, 7 CardViews, 7 ImageViews and 4 MaterialCardViews. Swapping two arguments of the
    * same type still compiles, so keep this order in step with the fields.
    */
   public HomeBinding3(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull RecyclerView imageList, @NonNull ImageView dp, @NonNull MaterialCardView dashboardCourses, @NonNull MaterialCardView dashboardQuizzes, @NonNull TypedHolder homeSearch, @NonNull CardView visibilityContainer, @NonNull CardView nameContainer, @NonNull TextView name, @NonNull MaterialCardView dashboardLiveClasses, @NonNull MaterialCardView dashboardTests, @NonNull FrameLayout fragment, @NonNull ImageView homeAlert, @NonNull LinearLayout topicsContainer, @NonNull RecyclerView topicsList, @NonNull LinearLayout courseContainer, @NonNull RecyclerView courseList, @NonNull TextView courseTitle, @NonNull LinearLayout videoContainer, @NonNull RecyclerView videoList, @NonNull LinearLayout noteContainer, @NonNull RecyclerView noteList, @NonNull TextView noteTitle, @NonNull LinearLayout liveContainer, @NonNull TextView liveTitle, @NonNull ImageView livetag, @NonNull ImageView liveIcon, @NonNull ImageView liveJoinImage, @NonNull ImageView liveImage, @NonNull ActionHandler loader, @NonNull RelativeLayout layoutTop, @NonNull LinearLayout dailyTestContainer, @NonNull LinearLayout dailyTestStats, @NonNull CardView scoreContainer, @NonNull LinearLayout dailyTestAllToppersLayout, @NonNull RecyclerView allToppers, @NonNull MultiRoleAdapter dailyTestRatingView, @NonNull LinearLayout dailyTestContainer2, @NonNull RecyclerView viewPager, @NonNull ImageView check1, @NonNull CardView percentCard, @NonNull RecyclerView subjectsList, @NonNull CardView timeCard, @NonNull TextView retakeExam, @NonNull TextView retryExams, @NonNull CardView viewPdfCard, @NonNull SliderView sliderView, @NonNull LinearLayout bottomLayout, @NonNull SocialLinksBinding socialLinks, @NonNull CardView cardReview, @NonNull TestimonialsLayoutBinding emptyReviewLayout, @NonNull TestimonialsMainLayoutBinding reviewLayout, @NonNull RecyclerView bottomList, @NonNull TextView addReview, @NonNull TextView timerContainer, @NonNull TextView viewAll, @NonNull UnpurchasedCourseLayoutBinding verticalLine, @NonNull TextView totalQuestions) {
      // The root view is stored as rootLayout.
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
   }
}
