/*
 * Groups the views of a dashboard screen: a header holder, an image slider, a swipe-refresh
 * container and several sections. Each section is a LinearLayout container with a RecyclerView and
 * one or two TextView titles. The constructor only assigns references and looks nothing up, so
 * callers must pass views that already belong to the inflated tree; null arguments are stored as
 * they are. Each view is reachable under a home-prefixed name and under a second alias name. Both
 * names point at the same object, so a change made through one is visible through the other.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.TypedHolder;

import com.smarteist.autoimageslider.SliderView;

public final class DashboardBinding3 {
  // The screens read these views under these names too.
  public final LinearLayout courseCategoryLayout;
  public final RecyclerView courseCategoryRecycler;
  public final TextView courseCategoryView;
  public final LinearLayout ebookLayout;
  public final RecyclerView ebookRecycler;
  public final TextView ebookView;
  public final LinearLayout featuredVideoLayout;
  public final RecyclerView featuredVideoRecycler;
  public final TextView featuredVideoTitle;
  public final TextView featuredVideoView;
  public final LinearLayout freeVideoLayout;
  public final RecyclerView freeVideoRecycler;
  public final TextView freeVideoView;
  public final LinearLayout liveCourseLayout;
  public final LinearLayout recordedCourseLayout;
  public final RecyclerView recordedCourseRecycler;
  public final TextView recordedCourseView;
  public final TextView recordedTitle;
  public final SliderView slider;
  public final LinearLayout sliderLayout;
  public final LinearLayout slidingLayout;
  public final LinearLayout studyMaterialLayout;
  public final RecyclerView studyMaterialRecycler;
  public final TextView studyMaterialView;
  public final LinearLayout subCourseLayout;
  public final RecyclerView subCourseRecycler;
  public final TextView subCourseView;
  public final SwipeRefreshLayout swipeRefresh;
  public final LinearLayout testSeriesLayout;
  public final RecyclerView testSeriesRecycler;
  public final TextView testSeriesView;

  /**
   * Arguments are positional, and many neighbours share a type. Swapping two RecyclerView or
   * TextView arguments still compiles but binds a list or title to the wrong section.
   */
  public DashboardBinding3(
      LinearLayout layout,
      TypedHolder header,
      LinearLayout homeTrendingCourses,
      RecyclerView homeTrendingCoursesRv,
      TextView homeTrendingCoursesTitle,
      LinearLayout homeEbook,
      RecyclerView homeEbookRv,
      TextView homeEbookTitle,
      LinearLayout homeNotesOtherConstraint,
      RecyclerView homeNotesOtherRv,
      TextView homeNotesOtherTitle,
      TextView homeNotesOther,
      LinearLayout homePopularQuiz,
      RecyclerView homePopularQuizRv,
      TextView homePopularQuizTitle,
      LinearLayout homeDashboard,
      LinearLayout homeRecommendedFor,
      RecyclerView homeRecommendedForRv,
      TextView homeRecommendedForTitle,
      TextView homeRecommendedForTitleText,
      SliderView imgSlider,
      LinearLayout scrollViewTopId,
      LinearLayout homeRecommendSection,
      LinearLayout homeQuestionBank,
      RecyclerView homeQuestionBankRv,
      TextView homeQuestionBankTitle,
      LinearLayout homeScheduleQuiz,
      RecyclerView homeScheduleQuizRv,
      TextView homeScheduleQuizTitle,
      SwipeRefreshLayout refreshDashboard,
      LinearLayout homeTopNotes,
      RecyclerView homeTopNotesRv,
      TextView homeTopNotesTitle) {
    this.header = header;
    // cardSlider receives the same TypedHolder object as header, not a second one, so state set
    // through either name is seen through both.
    this.cardSlider = header;
    this.homeTrendingCourses = homeTrendingCourses;
    this.homeTrendingCoursesRv = homeTrendingCoursesRv;
    this.homeTrendingCoursesTitle = homeTrendingCoursesTitle;
    this.homeEbook = homeEbook;
    this.homeEbookRv = homeEbookRv;
    this.homeEbookTitle = homeEbookTitle;
    this.homeNotesOtherConstraint = homeNotesOtherConstraint;
    this.homeNotesOtherRv = homeNotesOtherRv;
    this.homeNotesOtherTitle = homeNotesOtherTitle;
    this.homeNotesOther = homeNotesOther;
    this.homePopularQuiz = homePopularQuiz;
    this.homePopularQuizRv = homePopularQuizRv;
    this.homePopularQuizTitle = homePopularQuizTitle;
    this.homeDashboard = homeDashboard;
    this.homeRecommendedFor = homeRecommendedFor;
    this.homeRecommendedForRv = homeRecommendedForRv;
    this.homeRecommendedForTitle = homeRecommendedForTitle;
    this.homeRecommendedForTitleText = homeRecommendedForTitleText;
    this.imgSlider = imgSlider;
    this.scrollViewTopId = scrollViewTopId;
    this.homeRecommendSection = homeRecommendSection;
    this.homeQuestionBank = homeQuestionBank;
    this.homeQuestionBankRv = homeQuestionBankRv;
    this.homeQuestionBankTitle = homeQuestionBankTitle;
    this.homeScheduleQuiz = homeScheduleQuiz;
    this.homeScheduleQuizRv = homeScheduleQuizRv;
    this.homeScheduleQuizTitle = homeScheduleQuizTitle;
    this.refreshDashboard = refreshDashboard;
    this.homeTopNotes = homeTopNotes;
    this.homeTopNotesRv = homeTopNotesRv;
    this.homeTopNotesTitle = homeTopNotesTitle;
    // From here on, each alias field receives the same object as the home-prefixed field assigned
    // above. For example, courseCategoryRecycler and homeTrendingCoursesRv are one RecyclerView,
    // so an adapter set on either name appears on both.
    this.courseCategoryLayout = homeTrendingCourses;
    this.courseCategoryRecycler = homeTrendingCoursesRv;
    this.courseCategoryView = homeTrendingCoursesTitle;
    this.ebookLayout = homeEbook;
    this.ebookRecycler = homeEbookRv;
    this.ebookView = homeEbookTitle;
    // This section has two TextViews: homeNotesOtherTitle becomes featuredVideoTitle and
    // homeNotesOther becomes featuredVideoView. Keep this pairing when renaming, because both are
    // TextView and a swap would still compile.
    this.featuredVideoLayout = homeNotesOtherConstraint;
    this.featuredVideoRecycler = homeNotesOtherRv;
    this.featuredVideoTitle = homeNotesOtherTitle;
    this.featuredVideoView = homeNotesOther;
    this.freeVideoLayout = homePopularQuiz;
    this.freeVideoRecycler = homePopularQuizRv;
    this.freeVideoView = homePopularQuizTitle;
    // homeDashboard has no recycler or title of its own; it is exposed only as liveCourseLayout.
    this.liveCourseLayout = homeDashboard;
    // Here homeRecommendedForTitle becomes recordedCourseView and homeRecommendedForTitleText
    // becomes recordedTitle. This Title-to-View pairing differs from the notes-other section
    // above, so check which alias a screen reads before editing the text.
    this.recordedCourseLayout = homeRecommendedFor;
    this.recordedCourseRecycler = homeRecommendedForRv;
    this.recordedCourseView = homeRecommendedForTitle;
    this.recordedTitle = homeRecommendedForTitleText;
    this.slider = imgSlider;
    // scrollViewTopId becomes sliderLayout, and homeRecommendSection becomes slidingLayout. The
    // two alias names differ by only a few letters, so confirm which container is meant before
    // changing its visibility.
    this.sliderLayout = scrollViewTopId;
    this.slidingLayout = homeRecommendSection;
    this.studyMaterialLayout = homeQuestionBank;
    this.studyMaterialRecycler = homeQuestionBankRv;
    this.studyMaterialView = homeQuestionBankTitle;
    this.subCourseLayout = homeScheduleQuiz;
    this.subCourseRecycler = homeScheduleQuizRv;
    this.subCourseView = homeScheduleQuizTitle;
    // The swipe-refresh container is reachable as both refreshDashboard and swipeRefresh. A
    // listener or refreshing flag set through either name affects the same widget.
    this.swipeRefresh = refreshDashboard;
    this.testSeriesLayout = homeTopNotes;
    this.testSeriesRecycler = homeTopNotesRv;
    this.testSeriesView = homeTopNotesTitle;
  }

  /**
   * Same container object as liveCourseLayout.
   */
  public final LinearLayout homeDashboard;

  public final TypedHolder header;

  /** The horizontal home screen reads the card slider under this name. */
  public final TypedHolder cardSlider;

  public final LinearLayout homeTrendingCourses;

  public final RecyclerView homeTrendingCoursesRv;

  public final TextView homeTrendingCoursesTitle;

  public final LinearLayout homeEbook;

  public final RecyclerView homeEbookRv;

  public final TextView homeEbookTitle;

  public final TextView homeNotesOther;

  public final LinearLayout homeNotesOtherConstraint;

  public final RecyclerView homeNotesOtherRv;

  public final TextView homeNotesOtherTitle;

  public final LinearLayout homePopularQuiz;

  public final RecyclerView homePopularQuizRv;

  public final TextView homePopularQuizTitle;

  public final LinearLayout homeQuestionBank;

  public final RecyclerView homeQuestionBankRv;

  public final TextView homeQuestionBankTitle;

  public final LinearLayout homeRecommendSection;

  public final LinearLayout homeRecommendedFor;

  public final RecyclerView homeRecommendedForRv;

  public final TextView homeRecommendedForTitle;

  public final TextView homeRecommendedForTitleText;

  /**
   * Same SliderView as slider; images or indicators set through either name affect one widget.
   */
  public final SliderView imgSlider;

  public final LinearLayout homeScheduleQuiz;

  public final RecyclerView homeScheduleQuizRv;

  public final TextView homeScheduleQuizTitle;

  public final LinearLayout homeTopNotes;

  public final RecyclerView homeTopNotesRv;

  public final TextView homeTopNotesTitle;

  /**
   * Same object as swipeRefresh.
   */
  public final SwipeRefreshLayout refreshDashboard;

  public final LinearLayout scrollViewTopId;
}
