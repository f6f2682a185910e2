/*
 * Builds the home screen and drives it: onCreateView binds the layout by hand, and onViewCreated
 * sets up view models, social links, featured folder courses, recent videos, the slider,
 * testimonials and a grid of home tiles. addAllTiles builds a 54-entry tile catalogue.
 * onViewCreated overwrites the first four entries and trims the rest, and initComponent then saves
 * the remainder and displays it. Requests pass this fragment as their callback, and the setter
 * methods show or hide each section depending on whether its list is empty. Taps arrive at
 * tileOnClick, at the course handlers and at the static social-button entry points. Each of these
 * starts an activity, in some cases after storing a filter key first.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.adapter.CardSliderAdapter;
import com.tornevo.core.adapter.CourseActionListener;
import com.tornevo.core.adapter.CourseActionListener2;
import com.tornevo.core.adapter.CoursePurchaseListener;
import com.tornevo.core.adapter.FolderCourseAdapter;
import com.tornevo.core.adapter.FolderNewCourseAdapter;
import com.tornevo.core.adapter.HomeTileAdapter;
import com.tornevo.core.adapter.RecentVideosAdapter;
import com.tornevo.core.adapter.SliderImageAdapter;
import com.tornevo.core.adapter.SocialLinksAdapter;
import com.tornevo.core.adapter.TestimonialsAdapter;
import com.tornevo.core.adapter.TileClickListener2;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.GridSpacingItemDecoration;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.classcast.studymantra.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.binding.DialogPaymentsBinding;
import app.binding.FragmentThirdHomeBinding;
import app.binding.SocialLinksBinding;
import app.callback.CategoriesDialogView;
import app.callback.CouponView;
import app.callback.CounsellingView;
import app.callback.FeaturedFolderView;
import app.callback.FeedView;
import app.callback.PopupView;
import app.callback.ResultDataView;
import app.callback.SliderView3;
import app.callback.TestimonialsView;
import app.callback.VideoDetailsView;
import app.callback.VideoDetailsView2;
import kotlin.collections.CollectionsKt;
import helpers.PreferenceUtils;
import app.config.AppConfig;
import app.helpers.CompositeHelper;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import kotlin.jvm.internal.Intrinsics;
import feedback.TestimonialsLayoutBinding;
import app.media.TypedHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Home-screen fragment that also acts as the callback and listener for its own adapters and
 * view-model requests, which is why it implements so many interfaces. Several of those interface
 * methods near the end are empty or return fixed values. The methods that carry behaviour are
 * tileOnClick, the course view handlers and the data setters that show or hide sections of the
 * layout.
 */
public final class ThirdHomeFragment extends CustomFragment implements CategoriesDialogView, SliderView3, CounsellingView, FeedView, CourseActionListener2, CourseActionListener, FeaturedFolderView, CouponView, ResultDataView, TileClickListener2, VideoDetailsView2, CoursePurchaseListener, TestimonialsView {

    public static final int $stable = 8;

    /**
     * Host activity, captured in onViewCreated. hideDialog and startPayment cast it to
     * MainActivity, so those two callbacks throw ClassCastException if any other activity hosts
     * the fragment.
     */
    private Activity activity;
    /**
     * View binding built in onCreateView. Every method that reads it checks for null first and
     * throws an UninitializedPropertyAccessException naming the field, so a call made before
     * onCreateView fails at once instead of working on missing views.
     */
    private FragmentThirdHomeBinding binding;
    private CounsellingViewModel counsellingViewModel;
    /**
     * Only one of courseAdapter and newUICourseAdapter is ever created, chosen by
     * newUiInFolderCourses in initFolderCourses. setFeaturedFolderCourses reads the same flag to
     * decide which adapter to fill, so the other adapter stays null for the fragment's whole life.
     */
    private FolderCourseAdapter courseAdapter;
    private FeedViewModel feedViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    /**
     * items is the list shown in the tile grid and saved under HOME_TILES, while totalTiles holds
     * the full catalogue. They are separate ArrayLists, so when removeRemainingItems trims items,
     * totalTiles keeps all 54 entries.
     */
    private ArrayList<GridModel> items;
    private FolderNewCourseAdapter newUICourseAdapter;
    private DialogPaymentsBinding paymentsBinding;
    /**
     * Replaced with a new instance every time setData receives a non-empty list. The older
     * instance is simply dropped from the RecyclerView when the new one is set.
     */
    private RecentVideosAdapter recentVideosAdapter;
    private RecordedViewModel recordedViewModel;
    private SettingViewModel settingViewModel;
    private SettingsInterface4 settingsInterface;
    /**
     * Snapshot of dashboardViewModel.getSliderData(), taken each time setSlider runs. It is handed
     * directly to whichever slider adapter is built, so later changes to the dashboard data only
     * appear after setSlider runs again.
     */
    private List<SliderModel> sliderlist;
    private ArrayList<GridModel> totalTiles;
    private VideoRecordViewModel videoRecordViewModel;

    /**
     * Feature switches and filter keys are read from AppConfig once, when each fragment instance
     * is constructed. tileOnClick puts the paid-course keys into CourseActivity's filter extra and
     * writes the folder-course keys to the NEW_COURSE_FILTER preference. cardTypeSlider,
     * showTestimonials and newUiInFolderCourses pick between alternative layouts.
     */
    private final boolean cardTypeSlider = AppConfig.isCardTypeSlider();
    private final boolean exampurStylePaidCourse = AppConfig.isExampurStylePaidCourse();
    private final String folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey();
    private final String folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey();
    private final String folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey();
    private final String folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey();
    private final boolean showTestimonials = AppConfig.isShowTestimonials();
    private final String folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey();
    private final boolean newUiInFolderCourses = AppConfig.isNewUiInFolderCourses();
    private final String paidCoursesFilterFourKey = AppConfig.getPaidCoursesFilterFourKey();
    private final String paidCoursesFilterTwoKey = AppConfig.getPaidCoursesFilterTwoKey();
    private final String paidCoursesFilterThreeKey = AppConfig.getPaidCoursesFilterThreeKey();
    private final String paidCoursesFilterOneKey = AppConfig.getPaidCoursesFilterOneKey();
    /**
     * When true, onResume calls FragmentUtils.setSecureWindow on the host activity every time the
     * fragment resumes, not only the first time.
     */
    private final boolean enableRecaptchaOnVideo = AppConfig.isRecaptchaOnVideoEnabled();

    private final AppConfig configHelper = AppConfig.INSTANCE;

    /**
     * Static accessor that returns binding directly. It skips the lateinit-style check the
     * instance methods use, so a caller gets null rather than an exception before onCreateView has
     * run.
     */
    public static final FragmentThirdHomeBinding access$getBinding$p(ThirdHomeFragment fragment) {
        return fragment.binding;
    }

    /**
     * Rebuilds the tile catalogue from scratch by assigning fresh lists to both totalTiles and
     * items, so calling it again discards any earlier trimming or overrides. Each GridModel
     * receives a title, an icon drawable, a background drawable, 0, and a final number drawn from
     * the same values as the cases in tileOnClick. The order matters because onViewCreated
     * overwrites indexes 0 to 3 and then keeps only those four.
     */
    private final void addAllTiles() {
        ArrayList tiles = new ArrayList();
        this.totalTiles = tiles;
        this.items = new ArrayList();
        // Index 0. Entries are appended one per call, so a tile's index equals its position in
        // this sequence until onViewCreated edits the list.
        tiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        ArrayList tiles2 = this.totalTiles;
        // Each null check here mirrors a Kotlin lateinit read.
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached. totalTiles was assigned a few lines above, so none of these checks can
        // trigger during this method.
        if (tiles2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // Index 1 repeats the title of index 0, but its last argument is 16, which tileOnClick
        // sends to CategorizedCourseActivity rather than to the course screens used for 1.
        // onViewCreated replaces this slot with Free Videos.
        tiles2.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        ArrayList tiles3 = this.totalTiles;
        if (tiles3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles3.add(new GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        ArrayList tiles4 = this.totalTiles;
        if (tiles4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles4.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        ArrayList tiles5 = this.totalTiles;
        if (tiles5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles5.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        ArrayList tiles6 = this.totalTiles;
        if (tiles6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles6.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        ArrayList tiles7 = this.totalTiles;
        if (tiles7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles7.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        ArrayList tiles8 = this.totalTiles;
        if (tiles8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles8.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        ArrayList tiles9 = this.totalTiles;
        if (tiles9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles9.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        ArrayList tiles10 = this.totalTiles;
        if (tiles10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles10.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        ArrayList tiles11 = this.totalTiles;
        if (tiles11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles11.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        ArrayList tiles12 = this.totalTiles;
        if (tiles12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles12.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        ArrayList tiles13 = this.totalTiles;
        if (tiles13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles13.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        ArrayList tiles14 = this.totalTiles;
        if (tiles14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles14.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        ArrayList tiles15 = this.totalTiles;
        if (tiles15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles15.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        ArrayList tiles16 = this.totalTiles;
        if (tiles16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles16.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        ArrayList tiles17 = this.totalTiles;
        if (tiles17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles17.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        ArrayList tiles18 = this.totalTiles;
        if (tiles18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles18.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        ArrayList tiles19 = this.totalTiles;
        if (tiles19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles19.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        ArrayList tiles20 = this.totalTiles;
        if (tiles20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles20.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        ArrayList tiles21 = this.totalTiles;
        if (tiles21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles21.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        ArrayList tiles22 = this.totalTiles;
        if (tiles22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles22.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        ArrayList tiles23 = this.totalTiles;
        if (tiles23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles23.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        ArrayList tiles24 = this.totalTiles;
        if (tiles24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles24.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        ArrayList tiles25 = this.totalTiles;
        if (tiles25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles25.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        ArrayList tiles26 = this.totalTiles;
        if (tiles26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles26.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        ArrayList tiles27 = this.totalTiles;
        if (tiles27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles27.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        ArrayList tiles28 = this.totalTiles;
        if (tiles28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles28.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        ArrayList tiles29 = this.totalTiles;
        if (tiles29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles29.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        ArrayList tiles30 = this.totalTiles;
        if (tiles30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles30.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        ArrayList tiles31 = this.totalTiles;
        if (tiles31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles31.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        ArrayList tiles32 = this.totalTiles;
        if (tiles32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles32.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        ArrayList tiles33 = this.totalTiles;
        if (tiles33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // The four entries with an empty title carry 36, 41, 49 and 50. In tileOnClick each of
        // these opens CourseActivity with the first, second, third or fourth paidCoursesFilter key
        // as the filter extra.
        tiles33.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        ArrayList tiles34 = this.totalTiles;
        if (tiles34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles34.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        ArrayList tiles35 = this.totalTiles;
        if (tiles35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles35.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        ArrayList tiles36 = this.totalTiles;
        if (tiles36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles36.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        ArrayList tiles37 = this.totalTiles;
        if (tiles37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles37.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        ArrayList tiles38 = this.totalTiles;
        if (tiles38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles38.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        ArrayList tiles39 = this.totalTiles;
        if (tiles39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles39.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        ArrayList tiles40 = this.totalTiles;
        if (tiles40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles40.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        ArrayList tiles41 = this.totalTiles;
        if (tiles41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles41.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        ArrayList tiles42 = this.totalTiles;
        if (tiles42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles42.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        ArrayList tiles43 = this.totalTiles;
        if (tiles43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles43.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        ArrayList tiles44 = this.totalTiles;
        if (tiles44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles44.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        ArrayList tiles45 = this.totalTiles;
        if (tiles45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles45.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        ArrayList tiles46 = this.totalTiles;
        if (tiles46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles46.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        ArrayList tiles47 = this.totalTiles;
        if (tiles47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles47.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        ArrayList tiles48 = this.totalTiles;
        if (tiles48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // The Courses entries carry 53, 54, 56, 57 and 59. For each, tileOnClick stores one of the
        // five folderCoursesFilter keys under NEW_COURSE_FILTER before opening
        // FolderCoursesActivity. The earlier Courses entry with 52 opens the same activity without
        // writing that key.
        tiles48.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        ArrayList tiles49 = this.totalTiles;
        if (tiles49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles49.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        ArrayList tiles50 = this.totalTiles;
        if (tiles50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles50.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        ArrayList tiles51 = this.totalTiles;
        if (tiles51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles51.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        ArrayList tiles52 = this.totalTiles;
        if (tiles52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles52.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        ArrayList tiles53 = this.totalTiles;
        if (tiles53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles53.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        ArrayList tiles54 = this.totalTiles;
        if (tiles54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        tiles54.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        // Copies the catalogue into items. addAll places the references in items' own backing
        // array, so later set and remove calls on items leave totalTiles untouched. At this point
        // both lists hold the same 54 entries.
        ArrayList itemList = this.items;
        if (itemList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        ArrayList allTiles = this.totalTiles;
        if (allTiles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        itemList.addAll(allTiles);
    }

    /**
     * Sets up the tile grid and must run after items has its final contents. The JSON written to
     * HOME_TILES and the list given to HomeTileAdapter are both taken from items at this moment.
     * In the onViewCreated flow, that means the four tiles left after removeRemainingItems.
     */
    private final void initComponent() {
        FragmentThirdHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView tilesRecycler = binding.tilesRecycler;
        getContext();
        // Two columns, so the four tiles kept by onViewCreated fill two rows of two.
        tilesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        FragmentThirdHomeBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spacing passed is dpToPx of 0. addItemDecoration adds a decoration rather than
        // replacing one, so running initComponent twice on the same binding would leave two
        // decorations on the RecyclerView.
        binding1.tilesRecycler.addItemDecoration(new GridSpacingItemDecoration(2, FragmentUtils.dpToPx(this.context, 0)));

        FragmentThirdHomeBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Declares that adapter content changes do not alter the RecyclerView's own size. This
        // lets the RecyclerView skip re-measuring itself when items change.
        binding2.tilesRecycler.setHasFixedSize(true);

        // Gson serialises the current GridModel list to JSON. apply() updates the in-memory
        // preferences immediately and writes to disk in the background, so later reads of
        // HOME_TILES in the same process see exactly the tiles shown here.
        sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(this.items)).apply();

        Context context = getContext();
        ArrayList itemList = this.items;
        if (itemList != null) {
            // This fragment implements TileClickListener2 through tileOnClick and is passed as the
            // adapter's listener argument, alongside the context and the trimmed items list.
            HomeTileAdapter homeTileAdapter = new HomeTileAdapter(context, itemList, this);
            FragmentThirdHomeBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.tilesRecycler.setAdapter(homeTileAdapter);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("items");
        throw null;
    }

    /**
     * Creates the featured-course adapter chosen by newUiInFolderCourses, attaches it with a
     * vertical LinearLayoutManager and then fills it. If folderCourseViewModel already holds a
     * non-empty featured list, that list is applied at once through setFeaturedFolderCourses.
     * Otherwise getFeaturedFolderCourses(this) is called with this fragment as the
     * FeaturedFolderView. The adapter must exist before a non-empty list reaches
     * setFeaturedFolderCourses, which throws if it does not.
     */
    private final void initFolderCourses() {
        if (newUiInFolderCourses) {
            Activity activity = this.activity;
            if (activity != null) {
                // This fragment is passed in three argument positions. It implements the course
                // action and purchase listener interfaces whose methods (viewCourse, viewDemo,
                // viewDetails, paymentOptions) appear further down.
                FolderNewCourseAdapter folderNewCourseAdapter = new FolderNewCourseAdapter(activity, this, true, this, this);
                this.newUICourseAdapter = folderNewCourseAdapter;
                FragmentThirdHomeBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView courseRecycler = binding.courseRecycler;
                requireContext();
                courseRecycler.setLayoutManager(new LinearLayoutManager(courseRecycler.getContext()));
                FragmentThirdHomeBinding binding1 = this.binding;
                if (binding1 != null) {
                    RecyclerView recyclerView = binding1.courseRecycler;
                    FolderNewCourseAdapter folderNewCourseAdapter2 = this.newUICourseAdapter;
                    if (folderNewCourseAdapter2 != null) {
                        recyclerView.setAdapter(folderNewCourseAdapter2);
                        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                        if (folderCourseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        // A non-empty cached list is used directly, so the section fills without
                        // waiting for a new request. The view model is scoped to this fragment, so
                        // the cache lives as long as the fragment's ViewModelStore.
                        if (!AppUtils.isEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                            FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
                            if (folderCourseViewModel2 != null) {
                                setFeaturedFolderCourses(folderCourseViewModel2.getFeaturedFolderCourses());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                throw null;
                            }
                        }
                        FolderCourseViewModel folderCourseViewModel3 = this.folderCourseViewModel;
                        if (folderCourseViewModel3 != null) {
                            folderCourseViewModel3.getFeaturedFolderCourses(this);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Older adapter path. Only courseAdapter is created, so newUICourseAdapter stays null
        // while newUiInFolderCourses is false, and setFeaturedFolderCourses never reads it in that
        // mode.
        this.courseAdapter = new FolderCourseAdapter(this, true, true, this);
        FragmentThirdHomeBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView courseRecycler2 = binding3.courseRecycler;
        requireContext();
        courseRecycler2.setLayoutManager(new LinearLayoutManager(courseRecycler2.getContext()));
        FragmentThirdHomeBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = binding4.courseRecycler;
        FolderCourseAdapter folderCourseAdapter = this.courseAdapter;
        if (folderCourseAdapter != null) {
            recyclerView2.setAdapter(folderCourseAdapter);
            FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
            if (folderCourseViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            if (!AppUtils.isEmpty(folderCourseViewModel2.getFeaturedFolderCourses())) {
                FolderCourseViewModel folderCourseViewModel3 = this.folderCourseViewModel;
                if (folderCourseViewModel3 != null) {
                    setFeaturedFolderCourses(folderCourseViewModel3.getFeaturedFolderCourses());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
            }
            FolderCourseViewModel folderCourseViewModel4 = this.folderCourseViewModel;
            if (folderCourseViewModel4 != null) {
                folderCourseViewModel4.getFeaturedFolderCourses(this);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
        throw null;
    }

    /**
     * settingsInterface is assigned only here. onViewCreated calls this method near the end of
     * setup, after the tiles and slider are ready.
     */
    private final void initSettingsInterface() {
        this.settingsInterface = new CompositeHelper(7);
    }

    /**
     * Body of the Get help button action. It opens UploadImageActivity using the fragment's
     * context field and passes no extras.
     */
    private static final void openUploadImage(ThirdHomeFragment fragment, View view) {
        Intent intent = new Intent(fragment.context, UploadImageActivity.class);
        fragment.startActivity(intent);
    }

    /**
     * Opens the Facebook page URL obtained from AppUtils. If fetching or opening it throws, the
     * exception is caught, a second openUrl call is made instead and the stack trace is printed. A
     * failure in the first attempt therefore does not reach the click dispatcher, though a failure
     * in the fallback call would.
     */
    private static final void socialContactsFromGradle$lambda$0(ThirdHomeFragment fragment, View view) {
        try {
            Context context = fragment.context;
            AppUtils.openUrl(context, AppUtils.getFacebookPageUrl(context));
        } catch (Exception e) {
            AppUtils.openUrl(fragment.context, "");
            e.printStackTrace();
        }
    }

    private static final void socialContactsFromGradle$lambda$1(ThirdHomeFragment fragment, View view) {
        AppUtils.openUrl(fragment.context, "");
    }

    private static final void socialContactsFromGradle$lambda$2(ThirdHomeFragment fragment, View view) {
        AppUtils.openUrl(fragment.context, "");
    }

    private static final void socialContactsFromGradle$lambda$3(ThirdHomeFragment fragment, View view) {
        AppUtils.openUrl(fragment.context, "");
    }

    private static final void socialContactsFromGradle$lambda$4(ThirdHomeFragment fragment, View view) {
        AppUtils.openUrl(fragment.context, "");
    }

    /**
     * The email button calls AppUtils.sendEmail with only the context, so no recipient or subject
     * is supplied from this class.
     */
    private static final void socialContactsFromGradle$lambda$5(ThirdHomeFragment fragment, View view) {
        AppUtils.sendEmail(fragment.context);
    }

    private static final void socialContactsFromGradle$lambda$6(ThirdHomeFragment fragment, View view) {
        AppUtils.openUrl(fragment.context, "");
    }

    private static final void socialContactsFromGradle$lambda$7(ThirdHomeFragment fragment, View view) {
        AppUtils.openUrl(fragment.context, "");
    }

    private static final void socialContactsFromGradle$lambda$8(ThirdHomeFragment fragment, View view) {
        AppUtils.openUrl(fragment.context, "");
    }

    /**
     * The telephone button passes the dashboard's social link list to callPhone, together with
     * getActivity(), which returns null when the fragment is not attached.
     */
    private static final void socialContactsFromGradle$lambda$9(ThirdHomeFragment fragment, View view) {
        AppUtils.callPhone(fragment.getActivity(), fragment.dashboardViewModel.getSocialLinks());
    }

    // Entry points used by HomeClickListener
    public static void onFacebookClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$0(fragment, view);
    }

    /**
     * Get help pairs with index 1, the value onViewCreated gives the getHelp listener, and sits
     * between Facebook at 0 and Instagram at 2. These wrappers follow the same 0-to-10 order as
     * the indices that socialContactsFromGradle gives to each HomeClickListener, ending with
     * telephone at 10.
     */
    public static void onGetHelpClick(ThirdHomeFragment fragment, View view) {
        openUploadImage(fragment, view);
    }

    public static void onInstagramClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$1(fragment, view);
    }

    public static void onYoutubeClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$2(fragment, view);
    }

    public static void onTelegramClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$3(fragment, view);
    }

    public static void onTwitterClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$4(fragment, view);
    }

    public static void onEmailClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$5(fragment, view);
    }

    public static void onWhatsappClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$6(fragment, view);
    }

    public static void onWebClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$7(fragment, view);
    }

    public static void onLinkedinClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$8(fragment, view);
    }

    public static void onTelephoneClick(ThirdHomeFragment fragment, View view) {
        socialContactsFromGradle$lambda$9(fragment, view);
    }

    /**
     * Trims items to its first four entries by repeatedly removing index 4. Each removal shifts
     * the later entries one place left, so index 4 always holds the next surplus tile. With the 54
     * entries from addAllTiles this makes 50 removals and leaves indexes 0 to 3. A list of four or
     * fewer entries is left unchanged.
     */
    private final void removeRemainingItems() {
        while (true) {
            ArrayList<GridModel> items = this.items;
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("items");
                throw null;
            }
            if (items.size() <= 4) {
                break;
            } else {
                items.remove(4);
            }
        }
    }

    /**
     * Shows a short toast made of "No " plus the given name, lowercased with the device's default
     * locale. For example, Counselling becomes "No counselling". The method reads activity, so it
     * throws if called before onViewCreated has set that field.
     */
    private final void showNoDataToast(String tileName) {
        Activity activity = this.activity;
        if (activity != null) {
            Toast.makeText(activity, "No " + tileName.toLowerCase(Locale.getDefault()), Toast.LENGTH_SHORT).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Handles social links sent by the server. It hides the fixed icon row (socialLayout), shows
     * the recycler and its container, and passes dashboardViewModel.getSocialLinks() to a new
     * SocialLinksAdapter through its differ. setSocials chooses this path only when that list is
     * non-empty.
     */
    private final void socialContacts() {
        FragmentThirdHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.socials.socialLayout.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.socials.socialsRecycler.setVisibility(View.VISIBLE);

        FragmentThirdHomeBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.socials.container.setVisibility(View.VISIBLE);

        SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);

        FragmentThirdHomeBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PreferenceUtils.configureRecycler(0, false, binding3.socials.socialsRecycler);

        FragmentThirdHomeBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.socials.socialsRecycler.setAdapter(socialLinksAdapter);

        List<SocialLinksModel> socialLinks = dashboardViewModel.getSocialLinks();
        socialLinksAdapter.differ.submitList(socialLinks, null);
    }

    /**
     * Fallback when the dashboard has no social links. The recycler, the container and all ten
     * icons are set to GONE, and each icon then gets a HomeClickListener carrying its own index.
     * Because everything is hidden, these listeners only take effect once the container and an
     * icon are made visible again.
     */
    private final void socialContactsFromGradle() {
        FragmentThirdHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.socials.socialsRecycler.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.socials.container.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.socials.facebook.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.socials.instagram.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.socials.telegram.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.socials.youtube.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.socials.twitter.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.socials.email.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.socials.telephone.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.socials.whatsapp.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.socials.web.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.socials.linkedin.setVisibility(View.GONE);

        FragmentThirdHomeBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 1 is not used in this sequence because onViewCreated assigns it to the Get help
        // button. The social icons take 0 and 2 through 10.
        binding13.socials.facebook.setOnClickListener(new HomeClickListener(this, 0));

        FragmentThirdHomeBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.socials.instagram.setOnClickListener(new HomeClickListener(this, 2));

        FragmentThirdHomeBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.socials.youtube.setOnClickListener(new HomeClickListener(this, 3));

        FragmentThirdHomeBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.socials.telegram.setOnClickListener(new HomeClickListener(this, 4));

        FragmentThirdHomeBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.socials.twitter.setOnClickListener(new HomeClickListener(this, 5));

        FragmentThirdHomeBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.socials.email.setOnClickListener(new HomeClickListener(this, 6));

        FragmentThirdHomeBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.socials.whatsapp.setOnClickListener(new HomeClickListener(this, 7));

        FragmentThirdHomeBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding20.socials.web.setOnClickListener(new HomeClickListener(this, 8));

        FragmentThirdHomeBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding21.socials.linkedin.setOnClickListener(new HomeClickListener(this, 9));

        FragmentThirdHomeBinding binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding22.socials.telephone.setOnClickListener(new HomeClickListener(this, 10));
    }

    /**
     * Chooses between the two social-link layouts based on whether
     * dashboardViewModel.getSocialLinks() is empty at the moment of the call. onViewCreated calls
     * it once, before the slider fetch and the course and video requests.
     */
    private final void setSocials() {
        if (AppUtils.isEmpty(dashboardViewModel.getSocialLinks())) {
            socialContactsFromGradle();
        } else {
            socialContacts();
        }
    }

    /**
     * Closes the please-wait dialog through the fragment's own dismissPleaseWaitDialog. hideDialog
     * below goes through MainActivity instead. showCouponMessage uses this version.
     */
    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    /**
     * Forwards to the video view model and adds this fragment as the third argument. The non-null
     * parameter checks throw before the view model is touched.
     */
    @Override
    public void getHlsLinks(String id, PopupView listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listener, "listener");
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getHlsLinks(id, listener, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Passes detailsView, videoId, title and restore on unchanged. The last value sent is read
     * with AppUtils.getStoredValue from tilesSharedPreferences, and the type parameter is not
     * forwarded.
     */
    @Override
    public void getVideoDetailsById(VideoDetailsView detailsView, String videoId, String title, String restore, String type) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getVideoDetailsById(detailsView, videoId, title, restore, AppUtils.getStoredValue(tilesSharedPreferences));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Dismisses the host activity's please-wait dialog. The cast requires the host to be
     * MainActivity.
     */
    @Override
    public void hideDialog() {
        Activity activity = this.activity;
        if (activity != null) {
            ((MainActivity) activity).dismissPleaseWaitDialog();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Returns true only when ACTIVATE_SCREENSHOT is false or absent and the window flags have the
     * 8192 bit clear. For example, flags of 0 with no stored key give true, while a stored true or
     * flags containing 8192 give false. requireActivity throws if the fragment is detached.
     */
    @Override
    public boolean isScreenshotEnabled() {
        int flags = requireActivity().getWindow().getAttributes().flags;
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 8192) == 0;
    }

    /**
     * Builds FragmentThirdHomeBinding by hand. The layout is inflated with no parent, every
     * required child is looked up by ID, and only when all are found is the binding stored and the
     * root returned. id, and socialId inside the socials include, always hold the ID currently
     * being looked up, so whichever lookup fails is named in the NullPointerException thrown at
     * the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout root detached.
        // The fragment manager attaches it later, and the root's layout_ attributes are not
        // resolved against the container here.
        View view = inflater.inflate(R.layout.fragment_third_home_layout, null, false);
        int id = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        missingView:
        {
            if (cardSliderView != null) {
                // The card slider include is wrapped in a TypedHolder. setSlider later casts its
                // first field to the RelativeLayout and its second field to the
                // CardSliderViewPager.
                TypedHolder cardSlider = TypedHolder.createView(cardSliderView);

                id = R.id.course_layout;
                LinearLayout courseLayout = ViewBindings.findChildViewById(view, R.id.course_layout);
                if (courseLayout != null) {
                    id = R.id.course_recycler;
                    RecyclerView courseRecycler = ViewBindings.findChildViewById(view, R.id.course_recycler);
                    if (courseRecycler != null) {
                        id = R.id.get_help;
                        Button getHelp = ViewBindings.findChildViewById(view, R.id.get_help);
                        if (getHelp != null) {
                            id = R.id.language_holder;
                            RelativeLayout languageHolder = ViewBindings.findChildViewById(view, R.id.language_holder);
                            if (languageHolder != null) {
                                id = R.id.recent_videos_layout;
                                LinearLayout recentVideosLayout = ViewBindings.findChildViewById(view, R.id.recent_videos_layout);
                                if (recentVideosLayout != null) {
                                    id = R.id.recent_videos_reycler;
                                    RecyclerView recentVideosReycler = ViewBindings.findChildViewById(view, R.id.recent_videos_reycler);
                                    if (recentVideosReycler != null) {
                                        id = R.id.slider;
                                        SliderView slider = ViewBindings.findChildViewById(view, R.id.slider);
                                        if (slider != null) {
                                            id = R.id.socials;
                                            View socialsView = ViewBindings.findChildViewById(view, R.id.socials);
                                            if (socialsView != null) {
                                                // Lookups inside the socials include track socialId,
                                                // so a missing icon is reported through
                                                // socialsView's resources at the inner throw rather
                                                // than the outer one.
                                                int socialId = R.id.facebook;
                                                ImageView facebook = ViewBindings.findChildViewById(socialsView, R.id.facebook);
                                                if (facebook != null) {
                                                    socialId = R.id.follow_us_text;
                                                    // follow_us_text must exist, but it is not kept in
                                                    // the binding. The same applies to watermark_layout
                                                    // further down.
                                                    if ((TextView) ViewBindings.findChildViewById(socialsView, R.id.follow_us_text) != null) {
                                                        socialId = R.id.instagram;
                                                        ImageView instagram = ViewBindings.findChildViewById(socialsView, R.id.instagram);
                                                        if (instagram != null) {
                                                            socialId = R.id.linkedin;
                                                            ImageView linkedin = ViewBindings.findChildViewById(socialsView, R.id.linkedin);
                                                            if (linkedin != null) {
                                                                socialId = R.id.socialEmail;
                                                                ImageView socialEmail = ViewBindings.findChildViewById(socialsView, R.id.socialEmail);
                                                                if (socialEmail != null) {
                                                                    socialId = R.id.social_layout;
                                                                    LinearLayout socialLayout = ViewBindings.findChildViewById(socialsView, R.id.social_layout);
                                                                    if (socialLayout != null) {
                                                                        // The include's root is cast to LinearLayout, so
                                                                        // changing that root to another view type in the
                                                                        // layout would throw ClassCastException here.
                                                                        LinearLayout socialsRoot = (LinearLayout) socialsView;
                                                                        socialId = R.id.socials_recycler;
                                                                        RecyclerView socialsRecycler = ViewBindings.findChildViewById(socialsView, R.id.socials_recycler);
                                                                        if (socialsRecycler != null) {
                                                                            socialId = R.id.telegram;
                                                                            ImageView telegram = ViewBindings.findChildViewById(socialsView, R.id.telegram);
                                                                            if (telegram != null) {
                                                                                socialId = R.id.telephone;
                                                                                ImageView telephone = ViewBindings.findChildViewById(socialsView, R.id.telephone);
                                                                                if (telephone != null) {
                                                                                    socialId = R.id.twitter;
                                                                                    ImageView twitter = ViewBindings.findChildViewById(socialsView, R.id.twitter);
                                                                                    if (twitter != null) {
                                                                                        socialId = R.id.web;
                                                                                        ImageView web = ViewBindings.findChildViewById(socialsView, R.id.web);
                                                                                        if (web != null) {
                                                                                            socialId = R.id.whatsapp;
                                                                                            ImageView whatsapp = ViewBindings.findChildViewById(socialsView, R.id.whatsapp);
                                                                                            if (whatsapp != null) {
                                                                                                socialId = R.id.youtube;
                                                                                                ImageView youtube = ViewBindings.findChildViewById(socialsView, R.id.youtube);
                                                                                                if (youtube != null) {
                                                                                                    SocialLinksBinding socialLinksBinding = new SocialLinksBinding(socialsRoot, facebook, instagram, linkedin, socialEmail, socialLayout, socialsRecycler, telegram, telephone, twitter, web, whatsapp, youtube);
                                                                                                    id = R.id.testimonials_layout;
                                                                                                    View testimonialsView = ViewBindings.findChildViewById(view, R.id.testimonials_layout);
                                                                                                    if (testimonialsView != null) {
                                                                                                        TestimonialsLayoutBinding testimonials = TestimonialsLayoutBinding.bind(testimonialsView);

                                                                                                        id = R.id.tiles_recycler;
                                                                                                        RecyclerView tilesRecycler = ViewBindings.findChildViewById(view, R.id.tiles_recycler);
                                                                                                        if (tilesRecycler != null) {
                                                                                                            id = R.id.usernamemain;
                                                                                                            TextView usernamemain = ViewBindings.findChildViewById(view, R.id.usernamemain);
                                                                                                            if (usernamemain != null) {
                                                                                                                id = R.id.watermark_layout;
                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.watermark_layout) != null) {
                                                                                                                    LinearLayout root = (LinearLayout) view;
                                                                                                                    // Reached only when every lookup succeeded. binding
                                                                                                                    // is assigned before returning so that onViewCreated
                                                                                                                    // and later callbacks can use it.
                                                                                                                    this.binding = new FragmentThirdHomeBinding(root, cardSlider, courseLayout,
                                                                                                                            courseRecycler, getHelp, languageHolder, recentVideosLayout, recentVideosReycler, slider,
                                                                                                                            socialLinksBinding, testimonials, tilesRecycler, usernamemain);
                                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                    return root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached when the testimonials include,
                                                                                                    // tiles_recycler, usernamemain or watermark_layout
                                                                                                    // is missing. Breaking out of missingView skips the
                                                                                                    // socials throw, so the outer throw reports id,
                                                                                                    // which still names the missing view.
                                                                                                    break missingView;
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
                                                // Reached when one of the socials include's children
                                                // is missing. socialId holds the ID of the lookup
                                                // that returned null, and getResourceName turns it
                                                // into the resource's full name for the message.
                                                throw new NullPointerException("Missing required view with ID: ".concat(socialsView.getResources().getResourceName(socialId)));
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
        // Reached for a missing top-level view and also from the break above. id names the lookup
        // that failed; for example, it is tiles_recycler if that RecyclerView is absent from the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs on every resume, including right after onViewCreated on first display. The greeting
     * therefore follows the login name held at that moment, and SELECTED_STUDYPASS is cleared each
     * time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.enableRecaptchaOnVideo) {
            FragmentUtils.setSecureWindow(requireActivity());
        }
        // removeKey drops the stored SELECTED_STUDYPASS value each time this screen resumes. Any
        // screen opened afterwards finds the key absent until something sets it again.
        PreferenceUtils.removeKey(sharedPreferences, "SELECTED_STUDYPASS");
        // Whether the login name is empty decides between the personalised greeting and the blank
        // one.
        boolean isEmptyString = AppUtils.isEmpty(loginManager.getName());
        FragmentThirdHomeBinding binding = this.binding;
        if (!isEmptyString) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView welcomeText = binding.usernamemain;
            String welcome = AppUtils.getString(R.string.welcome_string);
            Intrinsics.checkNotNullExpressionValue(welcome, "getString(...)");
            // Fills welcome_string with two arguments, the hello_ string and the formatted login
            // name, and writes the result into usernamemain.
            PreferenceUtils.setFormattedText(
                    new Object[]{getResources().getString(R.string.hello_), AppUtils.formatName(loginManager.getName())},
                    2, welcome, welcomeText);
        } else {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With an empty name, only the hello_blank string is shown and no name is formatted.
            binding.usernamemain.setText(getResources().getString(R.string.hello_blank));
        }
    }

    /**
     * Sets up the screen in a fixed order. The view models come first, because setSocials, the
     * data requests and initFolderCourses all use them. Courses and tiles follow, then the slider,
     * testimonials and the Get help button. binding already exists from onCreateView. The requests
     * made here pass this fragment as their callback, so those callbacks depend on the adapters
     * and binding prepared in this method.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // activity is set here, after onCreateView. showNoDataToast, hideDialog, startPayment, the
        // course handlers and some branches of initFolderCourses and setSlider read it, so they
        // throw if invoked before this point.
        this.activity = requireActivity;

        // ViewModelProvider(this) scopes each view model to this fragment. They survive
        // configuration changes together with it but are not shared with the host activity or
        // other fragments.
        this.settingViewModel = (SettingViewModel) new ViewModelProvider(this).get(SettingViewModel.class);
        this.counsellingViewModel = (CounsellingViewModel) new ViewModelProvider(this).get(CounsellingViewModel.class);
        this.videoRecordViewModel = (VideoRecordViewModel) new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.recordedViewModel = (RecordedViewModel) new ViewModelProvider(this).get(RecordedViewModel.class);
        this.feedViewModel = (FeedViewModel) new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);

        setSocials();
        // Starts a slider fetch with this fragment as the callback. setSlider is also called
        // directly further down, using whatever slider data the dashboard model already holds at
        // that moment.
        dashboardViewModel.fetchSliderData(this, false);

        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            // Requests featured courses before initFolderCourses has created the adapter.
            // initFolderCourses then either uses a cached list or requests again. A non-empty list
            // must not reach setFeaturedFolderCourses before the adapter exists, or it throws.
            folderCourseViewModel.getFeaturedFolderCourses(this);
            RecordedViewModel recordedViewModel = this.recordedViewModel;
            if (recordedViewModel != null) {
                // Requests recent classes with -1 as the second argument and this fragment as the
                // receiver. setData then shows or hides the recent-videos section depending on the
                // list it receives.
                recordedViewModel.getRecentClasses(this, -1);

                FragmentThirdHomeBinding binding = this.binding;
                if (binding != null) {
                    // The language selector is always hidden on this screen, whatever the layout
                    // declares.
                    binding.languageHolder.setVisibility(View.GONE);
                    initFolderCourses();
                    // Builds the 54-entry catalogue. The next four set calls overwrite slots 0 to
                    // 3, and only then is the rest of the list trimmed away.
                    addAllTiles();
                    ArrayList<GridModel> items = this.items;
                    if (items != null) {
                        // Overrides for the four visible tiles. Before: Paid Courses 1, Paid
                        // Courses 16, Free Videos 3 with youtube_class, and Free Classes 2. After:
                        // Paid Courses 1, Free Videos 3 with the featured_classes background, Test
                        // Series 4, and E-Books 17. The numbers 1, 3, 4 and 17 are the cases
                        // tileOnClick handles for these tiles.
                        items.set(0, new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
                        ArrayList<GridModel> items1 = this.items;
                        if (items1 != null) {
                            items1.set(1, new GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
                            ArrayList<GridModel> items2 = this.items;
                            if (items2 != null) {
                                items2.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
                                ArrayList<GridModel> items3 = this.items;
                                if (items3 != null) {
                                    items3.set(3, new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
                                    // The order matters here. Trimming must happen before
                                    // initComponent, which saves and displays items as they stand,
                                    // so that exactly the four tiles above are persisted and
                                    // shown.
                                    removeRemainingItems();
                                    initComponent();
                                    setSlider();
                                    // When testimonials are off, the section is hidden
                                    // immediately. When they are on, it keeps its layout
                                    // visibility until setTestimonials shows or hides it.
                                    if (this.showTestimonials) {
                                        dashboardViewModel.getTestimonials(this);
                                    } else {
                                        FragmentThirdHomeBinding binding1 = this.binding;
                                        if (binding1 != null) {
                                            binding1.testimonialsLayout.container.setVisibility(View.GONE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    initSettingsInterface();
                                    FragmentThirdHomeBinding binding2 = this.binding;
                                    if (binding2 != null) {
                                        // Index 1 matches onGetHelpClick, the wrapper that opens
                                        // UploadImageActivity.
                                        binding2.getHelp.setOnClickListener(new HomeClickListener(this, 1));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("items");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recordedViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
        throw null;
    }

    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
    }

    /**
     * Category lists delivered through CategoriesDialogView are ignored on this screen.
     */
    @Override
    public void setCategories(List<CourseCategoryItem> categories) {
    }

    /**
     * The counselling list is only used to choose between the "No counselling" toast and opening
     * CounsellingActivity. The list itself is not passed to the activity.
     */
    @Override
    public void setCounsellingData(List<CounsellingDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (AppUtils.isEmpty(list)) {
            showNoDataToast("Counselling");
        } else {
            Intent intent = new Intent(getContext(), CounsellingActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Handles the recent-classes result. A non-empty list shows the section and, on every call,
     * builds a new RecentVideosAdapter and Dialog in a three-column grid. The adapter gets its own
     * ArrayList copy, so later changes to the caller's list do not reach it. An empty list hides
     * the section, and a null list fails checkNotNullParameter first.
     */
    @Override
    public void setData(List<? extends AllRecordModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        FragmentThirdHomeBinding binding = this.binding;
        if (binding != null) {
            if (!AppUtils.isEmpty(list)) {
                binding.recentVideosLayout.setVisibility(View.VISIBLE);
                Context context = this.context;
                Dialog dialog = new Dialog(context);
                // Each non-empty result creates a new Dialog on the fragment's context. The
                // adapter receives that dialog, this fragment in two argument positions, and the
                // host activity.
                RecentVideosAdapter recentVideosAdapter = new RecentVideosAdapter(this, dialog, this.context, this, requireActivity());
                this.recentVideosAdapter = recentVideosAdapter;

                FragmentThirdHomeBinding binding1 = this.binding;
                if (binding1 != null) {
                    // Three columns for recent videos, compared with two for the home tiles.
                    binding1.recentVideosReycler.setLayoutManager(new GridLayoutManager(this.context, 3));

                    FragmentThirdHomeBinding binding2 = this.binding;
                    if (binding2 != null) {
                        binding2.recentVideosReycler.setAdapter(recentVideosAdapter);
                        RecentVideosAdapter recentVideosAdapter2 = this.recentVideosAdapter;
                        if (recentVideosAdapter2 != null) {
                            // The adapter's list field is written directly, so
                            // notifyDataSetChanged is called to make the grid redraw with the new
                            // entries.
                            recentVideosAdapter2.allRecordModels = new java.util.ArrayList<>(list);
                            recentVideosAdapter2.notifyDataSetChanged();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recentVideosAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                binding.recentVideosLayout.setVisibility(View.GONE);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows courseLayout and hands the list to the adapter that matches newUiInFolderCourses, or
     * hides courseLayout when the list is empty. The adapter must already exist, which means
     * initFolderCourses must have run first; otherwise the uninitialized-property exception is
     * thrown. initFolderCourses calls this for cached data, and it also serves as the
     * FeaturedFolderView callback.
     */
    @Override
    public void setFeaturedFolderCourses(List<? extends CourseModel> list) {
        if (!AppUtils.isEmpty(list)) {
            FragmentThirdHomeBinding binding = this.binding;
            if (binding != null) {
                binding.courseLayout.setVisibility(View.VISIBLE);
                if (this.newUiInFolderCourses) {
                    FolderNewCourseAdapter folderNewCourseAdapter = this.newUICourseAdapter;
                    if (folderNewCourseAdapter != null) {
                        Intrinsics.checkNotNull(list);
                        folderNewCourseAdapter.setCourseList(list);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                        throw null;
                    }
                } else {
                    FolderCourseAdapter folderCourseAdapter = this.courseAdapter;
                    if (folderCourseAdapter != null) {
                        Intrinsics.checkNotNull(list);
                        folderCourseAdapter.setCourseList(list);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentThirdHomeBinding binding1 = this.binding;
            if (binding1 != null) {
                binding1.courseLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        Intrinsics.checkNotNullParameter(allRecordModel, "allRecordModel");
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Reads the dashboard's current slider list, which must not be null, and shows one of two
     * sliders chosen by cardTypeSlider. In card mode the card slider gets a CardSliderAdapter.
     * Otherwise the image SliderView gets a SliderImageAdapter and starts auto-cycling. Each call
     * builds a new adapter from the current data, replacing the previous one.
     */
    @Override
    public void setSlider() {
        // checkNotNullExpressionValue throws if getSliderData returns null, before any view is
        // touched.
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        Intrinsics.checkNotNullExpressionValue(sliderData, "getSliderData(...)");
        this.sliderlist = sliderData;
        FragmentThirdHomeBinding binding = this.binding;
        if (binding != null) {
            // The two sliders are toggled in opposite directions, so exactly one is visible. When
            // cardTypeSlider is true, slider is hidden and the card layout is shown; when it is
            // false, the reverse applies.
            binding.slider.setVisibility(this.cardTypeSlider ? View.GONE : View.VISIBLE);

            FragmentThirdHomeBinding binding1 = this.binding;
            if (binding1 != null) {
                ((RelativeLayout) binding1.cardSliderLayout.first).setVisibility(this.cardTypeSlider ? View.VISIBLE : View.GONE);

                List<SliderModel> list = this.sliderlist;
                if (list != null) {
                    if (this.cardTypeSlider) {
                        if (list != null) {
                            // The card branch returns right after setting the adapter, so none of
                            // the indicator, animation or auto-cycle settings below apply to the
                            // card slider.
                            CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(list);
                            FragmentThirdHomeBinding binding2 = this.binding;
                            if (binding2 != null) {
                                ((CardSliderViewPager) binding2.cardSliderLayout.second).setAdapter(cardSliderAdapter);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sliderlist");
                            throw null;
                        }
                    }

                    Activity activity = this.activity;
                    if (activity != null) {
                        if (list != null) {
                            SliderImageAdapter sliderImageAdapter = new SliderImageAdapter(activity, list, false);
                            FragmentThirdHomeBinding binding2 = this.binding;
                            if (binding2 != null) {
                                binding2.slider.setSliderAdapter(sliderImageAdapter);
                                FragmentThirdHomeBinding binding3 = this.binding;
                                if (binding3 != null) {
                                    // The WORM indicator and SIMPLETRANSFORMATION page animation
                                    // are constants from the auto-image-slider library imported
                                    // above.
                                    binding3.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                                    FragmentThirdHomeBinding binding4 = this.binding;
                                    if (binding4 != null) {
                                        binding4.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                                        FragmentThirdHomeBinding binding5 = this.binding;
                                        if (binding5 != null) {
                                            binding5.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                                            FragmentThirdHomeBinding binding6 = this.binding;
                                            if (binding6 != null) {
                                                // The selected and unselected indicator colours are
                                                // given as packed ARGB ints rather than colour
                                                // resources.
                                                binding6.slider.setIndicatorSelectedColor(-1);
                                                FragmentThirdHomeBinding binding7 = this.binding;
                                                if (binding7 != null) {
                                                    binding7.slider.setIndicatorUnselectedColor(-7829368);
                                                    FragmentThirdHomeBinding binding8 = this.binding;
                                                    if (binding8 != null) {
                                                        // The slider advances every 10 seconds.
                                                        // AUTO_CYCLE_DIRECTION_BACK_AND_FORTH reverses
                                                        // direction at each end instead of wrapping from the
                                                        // last page to the first.
                                                        binding8.slider.setScrollTimeInSec(10);
                                                        FragmentThirdHomeBinding binding9 = this.binding;
                                                        if (binding9 != null) {
                                                            // Auto-cycling starts last, once the adapter,
                                                            // animations and timing are in place. Each non-card
                                                            // setSlider call starts it again on the new adapter.
                                                            binding9.slider.startAutoCycle();
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sliderlist");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderlist");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * A non-empty list shows the container, sets a fresh TestimonialsAdapter on the pager and
     * fills it, then returns early. Any empty list falls through to the code that hides the
     * container. The adapter is attached to the pager before its data is set.
     */
    @Override
    public void setTestimonials(List<TestimonialsDataModel> list) {
        if (!AppUtils.isEmpty(list)) {
            FragmentThirdHomeBinding binding = this.binding;
            if (binding != null) {
                binding.testimonialsLayout.container.setVisibility(View.VISIBLE);
                TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
                FragmentThirdHomeBinding binding1 = this.binding;
                if (binding1 != null) {
                    binding1.testimonialsLayout.pager.setAdapter(testimonialsAdapter);
                    Intrinsics.checkNotNull(list);
                    testimonialsAdapter.setTestimonials(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FragmentThirdHomeBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.testimonialsLayout.container.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Feed result handler that works like setCounsellingData. An empty list gives the "No feed"
     * toast; otherwise FeedActivity is started without the list.
     */
    @Override
    public void setView(List<FeedDataModel> list) {
        if (AppUtils.isEmpty(list)) {
            showNoDataToast("Feed");
        } else {
            Intent intent = new Intent(this.context, FeedActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Closes the wait dialog first, then passes the discount result and the request to
     * setDiscountView together with paymentsBinding. paymentsBinding must already be assigned, or
     * the call throws.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel request) {
        dismissDialog();
        DialogPaymentsBinding paymentsBinding = this.paymentsBinding;
        if (paymentsBinding != null) {
            setDiscountView(paymentsBinding, discountModel, request);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    /**
     * Checkout is delegated to MainActivity.razorPayCheckout, with a fresh requireActivity() as
     * the first argument. The cast requires MainActivity as the host.
     */
    @Override
    public void startPayment(CustomOrderModel orderModel) {
        Intrinsics.checkNotNullParameter(orderModel, "orderModel");
        Activity activity = this.activity;
        if (activity != null) {
            ((MainActivity) activity).razorPayCheckout(requireActivity(), orderModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Maps a tile number to a screen. Most cases just start an activity. Some add extras that
     * select a mode in the target, some write a filter key to sharedPreferences first, and numbers
     * with no case, such as 29, 38, 47 and 55, do nothing. For example, the E-Books tile, 17,
     * opens StudyMaterialActivity with isEBook set to true.
     */
    @Override
    public void tileOnClick(int tileId) {
        Intent intent;
        switch (tileId) {
            case 1:
                // Case 1 picks between two course screens according to exampurStylePaidCourse,
                // which is read once when the fragment is constructed.
                if (this.exampurStylePaidCourse) {
                    intent = new Intent(getContext(), ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(getContext(), CourseActivity.class);
                }
                startActivity(intent);
                return;
            case 2:
                // Cases 2 and 3 lead to different activities, FreeClassActivity and
                // NavigationLiveClassActivity. Only 3 remains on the trimmed home grid, as the
                // Free Videos tile.
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                return;
            case 3:
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                return;
            case 4:
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                return;
            // Cases 5 and 12 fall through to the same StudyMaterialActivity launch with no extras.
            // Cases 17, 19 and 37 open that activity too, but with book flags set.
            case 5:
            case 12:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                return;
            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                return;
            case 7:
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                return;
            case 8:
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                return;
            // Cases 9 and 31 share TimeTableVideoActivity.
            case 9:
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                return;
            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                return;
            case 11:
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                return;
            case 13:
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                return;
            case 14:
                intent = new Intent(getContext(), DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                startActivity(intent);
                return;
            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                return;
            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                return;
            case 17:
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                startActivity(intent);
                return;
            case 18:
                startActivity(new Intent(getContext(), ScanQRActivity.class));
                return;
            // Cases 19 and 37 differ only in categorizedBook and onlyBook: 19 sends false and
            // true, while 37 sends true and false. isBook is true for both.
            case 19:
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                startActivity(intent);
                return;
            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                return;
            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                return;
            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                return;
            case 23:
                String socialUrl = "";
                AppUtils.joinTelegramGroup(context, socialUrl);
                return;
            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                return;
            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                return;
            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                return;
            case 27:
                // Case 27 reuses TestSeriesActivity with the CTET extra set to true, whereas case
                // 4 opens it with no extras.
                intent = new Intent(getContext(), TestSeriesActivity.class);
                intent.putExtra("CTET", true);
                startActivity(intent);
                return;
            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                return;
            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                return;
            case 32:
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                startActivity(intent);
                return;
            case 33:
                startActivity(new Intent(getContext(), AudioActivity.class));
                return;
            case 34:
                String telegramUrl = "";
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramUrl));
                startActivity(intent2);
                return;
            case 35:
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                return;
            case 36:
                // Cases 36, 41, 49 and 50 all open CourseActivity and differ only in the filter
                // extra, taken respectively from the first, second, third and fourth
                // paidCoursesFilter keys.
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", this.paidCoursesFilterOneKey);
                startActivity(intent);
                return;
            case 37:
                intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                startActivity(intent);
                return;
            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                return;
            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                return;
            case 41:
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", this.paidCoursesFilterTwoKey);
                startActivity(intent);
                return;
            case 42:
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                return;
            case 43:
                startActivity(new Intent(getContext(), FeedActivity.class));
                return;
            case 44:
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                return;
            case 45:
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                return;
            case 46:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                intent.putExtra("url", "");
                startActivity(intent);
                return;
            case 48:
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                return;
            case 49:
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", this.paidCoursesFilterThreeKey);
                startActivity(intent);
                return;
            case 50:
                intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", this.paidCoursesFilterFourKey);
                startActivity(intent);
                return;
            case 51:
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                return;
            case 52:
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 53:
                // These cases pass the filter through sharedPreferences rather than the Intent.
                // apply() updates the in-memory value at once, so the key is already set when
                // FolderCoursesActivity starts. Case 52 opens the same activity without writing
                // the key, so any value stored by an earlier tap remains.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterOneKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 54:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterTwoKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 56:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterThreeKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 57:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterFourKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 58:
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                return;
            case 59:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterFiveKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 60:
                startActivity(new Intent(getContext(), ShortsActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * Forwards the view-count update to the video view model, with this fragment as the first
     * argument.
     */
    @Override
    public void updateVideoView(String videoId, int views) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.updateVideoViews(this, videoId, views);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Stores the course as the selection in folderCourseViewModel, then opens
     * FolderCourseTabContentsActivity with no extras. viewDemo below does exactly the same.
     */
    @Override
    public void viewCourse(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            folderCourseViewModel.setSelectedCourse(courseModel);
            Activity activity = this.activity;
            if (activity != null) {
                startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
    }

    @Override
    public void viewDemo(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            folderCourseViewModel.setSelectedCourse(courseModel);
            Activity activity = this.activity;
            if (activity != null) {
                startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
    }

    /**
     * Also stores the selection first. It then opens FolderCourseExploreActivity under the new
     * folder-course UI and FolderCourseDetailActivity otherwise, matching the adapter choice made
     * in initFolderCourses.
     */
    @Override
    public void viewDetails(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            folderCourseViewModel.setSelectedCourse(courseModel);
            if (this.newUiInFolderCourses) {
                Activity activity = this.activity;
                if (activity != null) {
                    startActivity(new Intent(activity, FolderCourseExploreActivity.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }

            Activity activity = this.activity;
            if (activity != null) {
                startActivity(new Intent(activity, FolderCourseDetailActivity.class));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
    }

    /**
     * The remaining interface methods are no-ops or return fixed values. isTestPaperPresent always
     * returns false and getTestPaperPresent always returns null, while insertLead and
     * paymentOptions only reject a null argument.
     */
    @Override
    public void click(FeedDataModel feedDataModel) {}
    public void getTestTitle(String title, boolean isTest) {}
    public void insertLead(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
    public boolean isTestPaperPresent(String testId) { return false; }
    public TestPaperModel getTestPaperPresent(String testId) { return null; }
    @Override
    public void noData() {}
    @Override
    public void paymentOptions(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
    }
    @Override
    public void successfullyPostedTestimonial() {}
}
