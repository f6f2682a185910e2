/*
 * Builds a home screen with a greeting, an image slider, a grid of shortcut tiles and a list of
 * featured folder courses. onCreateView binds the views, then onViewCreated gets the view models,
 * requests slider and course data, and runs initFolderCourses, setTiles and setSlider in that
 * order. The grid comes either from a remote tile configuration stored as JSON or from a built-in
 * fallback of four tiles. Every tile click goes through redirectTileOnClick, which maps a tile
 * type string or a numeric button id to an activity Intent. Course filters reach other screens
 * through the NEW_COURSE_FILTER preference, which onResume clears again.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.adapter.CardSliderAdapter;
import com.tornevo.core.adapter.FolderCourseAdapter;
import com.tornevo.core.adapter.FolderNewCourseAdapter;
import com.tornevo.core.adapter.HomeTileAdapter;
import com.tornevo.core.adapter.HomeTilesAdapter;
import com.tornevo.core.adapter.SliderImageAdapter;
import com.tornevo.core.adapter.TileClickListener2;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.GridSpacingItemDecoration;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.classcast.studymantra.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.config.AppConfig;
import helpers.PreferenceUtils;
import app.media.TypedHolder;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import logging.DebugLog;
import app.binding.DialogPaymentsBinding;
import app.binding.FragmentSecondaryHomeBinding;

/**
 * Implements many callback interfaces so that view models and adapters can pass results and clicks
 * straight back to this fragment. It relies on inherited fields not declared here, such as
 * context, sharedPreferences, tilesSharedPreferences, loginManager and dashboardViewModel.
 */
public final class SecondaryHomeFragment extends CustomFragment implements app.callback.CategoriesDialogView, app.callback.SliderView3, app.callback.CounsellingView, app.callback.FeedView,
        com.tornevo.core.adapter.CourseActionListener2, com.tornevo.core.adapter.CourseActionListener, app.callback.FeaturedFolderView, app.callback.CouponView, TileClickListener2, com.tornevo.core.adapter.CoursePurchaseListener {
    /**
     * Last configuration parsed from TILES_CONFIG by setTiles; it stays null when nothing is
     * stored.
     */
    private TilesModel tilesModel;
    /**
     * Assigned in onCreateView and read by every later lifecycle step, so those steps must not run
     * before the view exists.
     */
    private FragmentSecondaryHomeBinding binding;
    /**
     * Set from requireActivity in onViewCreated. hideDialog and startPayment cast it to
     * MainActivity, so both throw ClassCastException under any other host.
     */
    private Activity activity;
    /**
     * Filled by setSlider from the dashboard view model and handed to whichever slider adapter is
     * in use.
     */
    private List<SliderModel> sliderlist;
    private SettingsInterface settingsInterface;
    /**
     * The configuration values below are read once, when the fragment is constructed, so later
     * changes to AppConfig do not reach this instance.
     */
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private final boolean cardTypeSlider = AppConfig.isCardTypeSlider();
    private final boolean exampurStylePaidCourse = AppConfig.isExampurStylePaidCourse();
    /**
     * Folder-course filter keys for tiles 53, 54, 56, 57 and 59; redirectTileOnClick writes them
     * to NEW_COURSE_FILTER instead of passing them as an extra.
     */
    private final String folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey();
    private final String folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey();
    private final String folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey();
    private final String folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey();
    private final String folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey();
    /**
     * Paid-course filter keys for tiles 36, 41, 49 and 50; redirectTileOnClick passes them to
     * CourseActivity as the "filter" extra.
     */
    private final String paidCoursesFilterFourKey = AppConfig.getPaidCoursesFilterFourKey();
    private final String paidCoursesFilterTwoKey = AppConfig.getPaidCoursesFilterTwoKey();
    private final String paidCoursesFilterThreeKey = AppConfig.getPaidCoursesFilterThreeKey();
    private final String paidCoursesFilterOneKey = AppConfig.getPaidCoursesFilterOneKey();
    /**
     * Decides which course adapter initFolderCourses attaches, which adapter
     * setFeaturedFolderCourses updates, and which detail screen viewDetails opens. All three must
     * agree.
     */
    private final boolean newUiInFolderCourses = AppConfig.isNewUiInFolderCourses();
    private FolderCourseViewModel folderCourseViewModel;
    private FolderCourseAdapter courseAdapter;
    private FeedViewModel feedViewModel;
    private FolderNewCourseAdapter newUICourseAdapter;
    /**
     * Only assigned when an active remote tile configuration is used; the built-in grid uses a
     * separate HomeTileAdapter instead.
     */
    private HomeTilesAdapter adapter;
    /**
     * Tiles actually shown by the built-in grid; setGradleTiles trims it to four entries.
     */
    private ArrayList<GridModel> tileItems;
    /**
     * Full built-in catalogue; it keeps all entries even after tileItems is trimmed.
     */
    private ArrayList<GridModel> totalTiles;
    private String currentTileTitle;
    private CounsellingViewModel counsellingViewModel;
    private DialogPaymentsBinding paymentsBinding;
    private SettingViewModel settingViewModel;

    /**
     * Rebuilds both lists from scratch on each call. The last GridModel argument is the number
     * that redirectTileOnClick compares with btnId, so a catalogue entry opens the branch with the
     * same number. For example, E-Books with 17 reaches the StudyMaterialActivity branch that sets
     * isEBook.
     */
    private final void addAllTiles() {
        this.totalTiles = new ArrayList<>();
        this.tileItems = new ArrayList<>();
        // The two Paid Courses entries route differently: 1 opens a plain course list, and 16
        // opens CategorizedCourseActivity.
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        totalTiles.add(new GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        totalTiles.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        // These four entries have empty titles; ids 36, 41, 49 and 50 open CourseActivity with the
        // first to fourth paid-course filter keys.
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        totalTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        // Copies the same GridModel references into tileItems, so later set and remove calls on
        // tileItems leave totalTiles at its full length.
        tileItems.addAll(totalTiles);
    }

    /**
     * Both adapters are created every time so that setFeaturedFolderCourses can update either one;
     * only the one selected by newUiInFolderCourses is attached to the recycler.
     */
    private final void initFolderCourses() {
        this.newUICourseAdapter = new FolderNewCourseAdapter(activity, this, true, this, this);
        this.courseAdapter = new FolderCourseAdapter(this, true, true, this);
        if (this.newUiInFolderCourses) {
            RecyclerView coursesRecycler = binding.coursesRecycler;
            coursesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.coursesRecycler.setAdapter(newUICourseAdapter);
        } else {
            RecyclerView coursesRecycler = binding.coursesRecycler;
            coursesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.coursesRecycler.setAdapter(courseAdapter);
        }

        // A non-empty list already held by the view model is shown right away; otherwise a request
        // is made, and the result arrives through setFeaturedFolderCourses.
        if (!AppUtils.isEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
            this.setFeaturedFolderCourses(folderCourseViewModel.getFeaturedFolderCourses());
        } else {
            folderCourseViewModel.getFeaturedFolderCourses(this);
        }
    }

    private final void initSettingsInterface() {
        settingsInterface = () -> {
        };
    }

    /**
     * Sets up the fallback grid with two columns and spacing that matches the column count, then
     * saves the shown tiles as JSON under HOME_TILES. setTiles writes to the same key on the
     * remote path, so the stored value reflects whichever source built the grid.
     */
    private final void initTilesAdapter() {
        binding.recycleGrid.setLayoutManager(new GridLayoutManager(context, 2));
        RecyclerView recycleGrid = binding.recycleGrid;
        int spacing = FragmentUtils.getSpacing(this.context, 0);
        // addItemDecoration adds another decoration on each call rather than replacing the old
        // one, so this setup should run once per view.
        recycleGrid.addItemDecoration(new GridSpacingItemDecoration(2, spacing));
        binding.recycleGrid.setHasFixedSize(true);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        editor.putString("HOME_TILES", gson.toJson(tileItems)).apply();
        HomeTileAdapter tileAdapter = new HomeTileAdapter(context, tileItems, this);
        binding.recycleGrid.setAdapter(tileAdapter);
    }

    /**
     * The two entry points fill one argument each. Config tiles pass a Tile with btnId -1, so only
     * the type string can match. Built-in tiles pass null with a real id, so type stays empty and
     * only the number can match. The branches are separate ifs, not else-ifs, so every matching
     * branch runs and the last one sets the Intent.
     */
    private final void redirectTileOnClick(Tile tile, int btnId) {
        String type = "";
        String title;
        // A null tile or null title both give an empty title, so formatTitle is never called with
        // null.
        if (tile == null || (title = tile.getTitle()) == null) {
            title = "";
        }
        if (tile != null) {
            String tileType = tile.getType();
            if (tileType != null) {
                type = tileType;
            }
        }

        // Records the clicked title on every click, before any screen is opened.
        currentTileTitle = title;
        try {
            // If no branch matches, this bare Intent reaches startActivity, which fails to resolve
            // it. The exception is caught below and the click opens nothing.
            Intent intent = new Intent();
            if (type.equals("PAID_COURSES") || btnId == 1) {
                // The configuration flag picks one of two activities for the plain paid-course
                // list; neither receives a title extra.
                if (exampurStylePaidCourse) {
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(context, CourseActivity.class);
                }
            }
            if (type.equals("CATEGORIZED_COURSES") || btnId == 16) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }
            if (type.equals("FEATURED_CLASSES") || btnId == 3) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // Type FREE_COURSES and id 2 go to FreeClassActivity; the featured branch above uses
            // id 3 for the Free Videos tile.
            if (type.equals("FREE_COURSES") || btnId == 2) {
                intent = new Intent(context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("TEST_SERIES") || btnId == 4) {
                intent = new Intent(context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("DAILY_QUIZ") || btnId == 7) {
                intent = new Intent(context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("STUDY_MATERIAL") || btnId == 5) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("CURRENT_AFFAIRS") || btnId == 6) {
                intent = new Intent(context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("JOB_ALERTS") || btnId == 13) {
                intent = new Intent(context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("PREVIOUS_YEAR") || btnId == 11) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("SHORTS") || btnId == 60) {
                intent = new Intent(context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("NOTES") || btnId == 15) {
                intent = new Intent(context, NoteActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // Books, E-Books, only-books and categorized-books tiles all open
            // StudyMaterialActivity. Only the extras differ: none here, isEBook for E_BOOKS, and
            // isBook, categorizedBook and onlyBook for the ONLY_BOOKS and CATEGORIZED_BOOKS
            // branches.
            if (type.equals("BOOKS") || btnId == 12) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // The discussion screen is opened with isMyDoubt false and gets no title extra.
            if (type.equals("DISCUSSION") || btnId == 14) {
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            if (type.equals("BLOG") || btnId == 10) {
                intent = new Intent(context, BlogActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("E_BOOKS") || btnId == 17) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("ZOOM_CLASSES") || btnId == 30) {
                intent = new Intent(context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("ONLY_BOOKS") || btnId == 19) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("PDF_TIMETABLE") || btnId == 28) {
                intent = new Intent(context, TableActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("SYLLABUS") || btnId == 21) {
                intent = new Intent(context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("TEACHERS") || btnId == 26) {
                intent = new Intent(context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("TIMETABLE") || btnId == 31) {
                intent = new Intent(context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("AUDIO") || btnId == 33) {
                intent = new Intent(context, AudioActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("PDF_DYNAMIC") || btnId == 35) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("EXTERNAL_BOOK") || btnId == 39) {
                intent = new Intent(context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("QUICK_LINKS") || btnId == 40) {
                intent = new Intent(context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("CURRENT_AFFAIRS_BYTES") || btnId == 42) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("NEW_BLOG") || btnId == 55) {
                intent = new Intent(context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("FOLDER_LEVEL_COURSES") || btnId == 58) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // Feed and counselling open their activities directly here. setView and
            // setCounsellingData are the separate callbacks that check for empty data first.
            if (type.equals("FEED") || btnId == 43) {
                intent = new Intent(context, FeedActivity.class);
            }
            if (type.equals("COUNSELLING") || btnId == 45) {
                intent = new Intent(context, CounsellingActivity.class);
            }
            // Reuses CourseActivity with is_paid_free_course true instead of a filter key.
            if (type.equals("FREE_PAID_COURSE") || btnId == 32) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if (type.equals("QUIZ_SERIES") || btnId == 8) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("QR_CODE") || btnId == 18) {
                intent = new Intent(context, ScanQRActivity.class);
            }
            if (type.equals("PREVIOUS_YEAR_WITH_EXAMS") || btnId == 20) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }
            if (type.equals("MOCK_TEST_PDF") || btnId == 22) {
                intent = new Intent(context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("CATEGORIZED_BOOKS") || btnId == 37) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            if (type.equals("OFFLINE_CENTRES") || btnId == 44) {
                intent = new Intent(context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(title));
            }
            // The type and id here are the same as in the next branch, so both run and the second
            // one produces the same Intent.
            if (type.equals("PAID_COURSES_FILTER_ONE") || btnId == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", paidCoursesFilterOneKey);
            }
            if (type.equals("PAID_COURSES_FILTER_ONE") || btnId == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", paidCoursesFilterOneKey);
            }
            if (type.equals("PAID_COURSES_FILTER_TWO") || btnId == 41) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", paidCoursesFilterTwoKey);
            }
            if (type.equals("PAID_COURSES_FILTER_THREE") || btnId == 49) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", paidCoursesFilterThreeKey);
            }
            if (type.equals("PAID_COURSES_FILTER_FOUR") || btnId == 50) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", paidCoursesFilterFourKey);
            }
            // The folder-course filters travel through shared preferences instead of Intent
            // extras. apply updates the in-memory preferences at once, so the started activity can
            // read the key, and onResume removes it when this fragment is shown again.
            if (type.equals("FOLDER_COURSES_FILTER_ONE") || btnId == 53) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterOneKey).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (type.equals("FOLDER_COURSES_FILTER_TWO") || btnId == 54) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterTwoKey).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (type.equals("FOLDER_COURSES_FILTER_THREE") || btnId == 56) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterThreeKey).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (type.equals("FOLDER_COURSES_FILTER_FOUR") || btnId == 57) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFourKey).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            if (type.equals("FOLDER_COURSES_FILTER_FIVE") || btnId == 59) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFiveKey).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
            }
            // Uses the inherited context field instead of the fragment's own startActivity.
            context.startActivity(intent);
        } catch (Exception e) {
            DebugLog.e();
            Log.e("SecondaryHomeFragment", "Could not open screen for tile", e);
        }
    }

    // Keeps only the first four tiles.
    private final void removeRemainingItems() {
        // Removing at index 4 over and over shifts each later tile down into that slot. A 54-entry
        // list takes 50 removals to reach 4; a list of four or fewer is left as it is.
        while (tileItems.size() > 4) {
            tileItems.remove(4);
        }
    }

    // Built-in tiles used when no active tile configuration is stored.
    private final void setGradleTiles() {
        // addAllTiles resets both lists, then the first four slots of tileItems are overwritten
        // with new objects in the order Paid Courses (1), Free Videos (3), Test Series (4) and
        // E-Books (17). The overwrite leaves totalTiles untouched. Free Videos gets a different
        // background here than in the catalogue.
        this.addAllTiles();
        tileItems.set(0, new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        tileItems.set(1, new GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        tileItems.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        tileItems.set(3, new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        this.removeRemainingItems();
        this.initTilesAdapter();
    }

    /**
     * A missing TILES_CONFIG makes getString return null, and Gson returns null for null input, so
     * the code falls back to the built-in tiles. A stored config with isActive other than 1 falls
     * back the same way.
     */
    private final void setTiles() {
        Gson gson = new Gson();
        TilesModel model = gson.fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        this.tilesModel = model;
        if (model != null) {
            if (model.isActive() == 1) {
                // tileSpan and theme are parsed with Integer.parseInt and not caught, so a
                // non-numeric value in the stored config throws here.
                binding.recycleGrid.setLayoutManager(new GridLayoutManager(context, Integer.parseInt(model.getTileSpan())));
                binding.recycleGrid.addItemDecoration(new GridSpacingItemDecoration(Integer.parseInt(model.getTileSpan()),
                        FragmentUtils.getSpacing(context, 0)));
                binding.recycleGrid.setHasFixedSize(true);
                // On this path HOME_TILES holds the config's Tile list, while the fallback path
                // stores GridModel items under the same key.
                sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(model.getTiles())).apply();
                HomeTilesAdapter tilesAdapter = this.adapter = new HomeTilesAdapter(Integer.parseInt(model.getTheme()), this);
                binding.recycleGrid.setAdapter(tilesAdapter);
                // The tiles are converted with AppUtils.toGridItems and handed to the adapter's
                // differ; the null argument means no callback runs once the list is committed.
                adapter.differ.submitList(AppUtils.toGridItems(model.getTiles()), null);
                return;
            }
            setGradleTiles();
            return;
        }
        setGradleTiles();
    }

    /**
     * The label is lower-cased with the device locale and prefixed, so "Counselling" shows as "No
     * counselling".
     */
    private final void showNoDataToast(String message) {
        Locale locale = Locale.getDefault();
        String lowerCase = message.toLowerCase(locale);
        Toast.makeText(activity, "No " + lowerCase, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the wait dialog through the inherited helper, while hideDialog goes through the host
     * activity instead.
     */
    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void hideDialog() {
        ((MainActivity) activity).dismissPleaseWaitDialog();
    }

    public void insertLead(String message) {
    }

    public void noData() {
    }

    /**
     * Binds views by hand: each required child is looked up in turn, and id always holds the last
     * ID tried. When a lookup fails, the exception names that first missing view. Inflating with a
     * null root means the container's layout params are not applied.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_secondary_home, null, false);
        int id = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            // setSlider later casts the holder's first part to RelativeLayout and its second part
            // to CardSliderViewPager, so the card slider layout must provide that pair.
            TypedHolder cardSliderLayout = TypedHolder.createView(cardSliderView);
            id = R.id.courses_recycler;
            RecyclerView coursesRecycler = ViewBindings.findChildViewById(view, R.id.courses_recycler);
            if (coursesRecycler != null) {
                id = R.id.courses_title;
                TextView coursesTitle = ViewBindings.findChildViewById(view, R.id.courses_title);
                if (coursesTitle != null) {
                    id = R.id.language_holder;
                    RelativeLayout languageHolder = ViewBindings.findChildViewById(view, R.id.language_holder);
                    if (languageHolder != null) {
                        id = R.id.recyclegrid;
                        RecyclerView recycleGrid = ViewBindings.findChildViewById(view, R.id.recyclegrid);
                        if (recycleGrid != null) {
                            id = R.id.slider;
                            SliderView slider = ViewBindings.findChildViewById(view, R.id.slider);
                            if (slider != null) {
                                id = R.id.title;
                                // The title view must exist for binding to succeed, but it is not
                                // stored in the binding.
                                if (ViewBindings.findChildViewById(view, R.id.title) != null) {
                                    id = R.id.usernamemain;
                                    TextView usernamemain = ViewBindings.findChildViewById(view, R.id.usernamemain);
                                    if (usernamemain != null) {
                                        // The layout root must be a LinearLayout; any other root
                                        // type throws ClassCastException here.
                                        LinearLayout root = (LinearLayout) view;
                                        this.binding = new FragmentSecondaryHomeBinding(root, cardSliderLayout, coursesRecycler,
                                                coursesTitle, languageHolder, recycleGrid, slider, usernamemain);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Gives the resource name of whichever lookup failed, for example courses_title when the
        // three views before it were found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears keys that tile and course flows may have set before leaving, so an old filter
        // does not carry over to the next screen opened from here.
        PreferenceUtils.remove(sharedPreferences, "NEW_COURSE_FILTER");
        PreferenceUtils.remove(sharedPreferences, "SELECTED_STUDYPASS");
        // With a stored user name, the greeting is built from welcome_string filled with the hello
        // prefix and the formatted name; otherwise a fixed blank greeting is shown.
        if (!AppUtils.isNullOrEmpty(this.loginManager.getUserName())) {
            TextView parentView = binding.usernamemain;
            String format = AppUtils.getString(R.string.welcome_string);
            PreferenceUtils.formatInto(new Object[]{this.getResources().getString(R.string.hello_),
                    AppUtils.formatName(this.loginManager.getUserName())}, 2, format, parentView);
        } else {
            this.binding.usernamemain.setText(this.getResources().getString(R.string.hello_blank));
        }

        // Runs on every resume. A cached non-empty list is redrawn at once; an empty one triggers
        // a new request. folderCourseViewModel is set in onViewCreated, which runs before
        // onResume.
        if (!AppUtils.isEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
            this.setFeaturedFolderCourses(folderCourseViewModel.getFeaturedFolderCourses());
        } else {
            folderCourseViewModel.getFeaturedFolderCourses(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivity = this.requireActivity();
        this.activity = fragmentActivity;
        // All four view models are scoped to this fragment, and they must exist before
        // initFolderCourses reads folderCourseViewModel.
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        this.counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        this.feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // setSlider below draws whatever slider data the view model holds at this moment. It is
        // also the slider callback of the interface passed in here, so it can run again with newer
        // data.
        this.dashboardViewModel.fetchSliderData(this, false);
        folderCourseViewModel.getFeaturedFolderCourses(this);
        // The language picker is never shown on this screen.
        binding.languageHolder.setVisibility(View.GONE);
        this.initFolderCourses();
        this.setTiles();
        // setSlider relies on activity being set above, because the image slider adapter is built
        // from it.
        this.setSlider();
        this.initSettingsInterface();
    }

    @Override
    public void paymentOptions(CourseModel courseModel) {
    }

    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
    }

    @Override
    public void setCategories(List<CourseCategoryItem> list) {
    }

    /**
     * Only uses the list to check for emptiness: an empty or null list shows "No counselling", and
     * any other list opens CounsellingActivity without passing the data along.
     */
    @Override
    public void setCounsellingData(List<CounsellingDataModel> list) {
        if (AppUtils.isEmpty(list)) {
            this.showNoDataToast("Counselling");
        } else {
            this.startActivity(new Intent(this.context, CounsellingActivity.class));
        }
    }

    @Override
    public void setFeaturedFolderCourses(List<? extends CourseModel> list) {
        // An empty or null list hides the section title, and the adapters keep their previous
        // contents.
        if (!AppUtils.isEmpty(list)) {
            binding.coursesTitle.setVisibility(View.VISIBLE);
            // Must pick the same adapter that initFolderCourses attached, because both choices
            // depend on the same flag.
            if (this.newUiInFolderCourses) {
                newUICourseAdapter.updateCourses(list);
            } else {
                courseAdapter.updateCourses(list);
            }
        } else {
            binding.coursesTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSlider() {
        List<SliderModel> sliderData = this.dashboardViewModel.getSliderData();
        this.sliderlist = sliderData;
        // Exactly one of the two slider views is visible: the card pager when cardTypeSlider is
        // set, otherwise the auto-cycling image slider.
        binding.slider.setVisibility(this.cardTypeSlider ? View.GONE : View.VISIBLE);
        ((RelativeLayout) binding.cardSliderLayout.first).setVisibility(this.cardTypeSlider ? View.VISIBLE : View.GONE);
        if (this.cardTypeSlider) {
            CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliderlist);
            ((CardSliderViewPager) binding.cardSliderLayout.second).setAdapter(cardSliderAdapter);
        } else {
            // The image slider gets the list together with the activity and a false flag, then its
            // indicator colours, animations and timing are set.
            SliderImageAdapter sliderImageAdapter = new SliderImageAdapter(activity, sliderlist, false);
            binding.slider.setSliderAdapter(sliderImageAdapter);
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            binding.slider.setIndicatorSelectedColor(-1);
            binding.slider.setIndicatorUnselectedColor(-7829368);
            // Sets a ten-second interval; the slider cycles back and forth and starts right away.
            binding.slider.setScrollTimeInSec(10);
            binding.slider.startAutoCycle();
        }
    }

    /**
     * Feed counterpart of setCounsellingData: an empty list shows "No feed", and any other list
     * opens FeedActivity without the data.
     */
    @Override
    public void setView(List<FeedDataModel> list) {
        if (AppUtils.isEmpty(list)) {
            this.showNoDataToast("Feed");
        } else {
            this.startActivity(new Intent(this.context, FeedActivity.class));
        }
    }

    @Override
    public void showCouponMessage(DiscountModel discount, DiscountRequestModel discountRequest) {
        // Closes the wait dialog first, then applies the discount to the payment dialog's binding.
        this.dismissDialog();
        this.setDiscountView(paymentsBinding, discount, discountRequest);
    }

    @Override
    public void showDialog() {
        this.showPleaseWaitDialog();
    }

    /**
     * Delegates checkout to the host, so it only works when the host is MainActivity.
     */
    @Override
    public void startPayment(CustomOrderModel customOrderModel) {
        ((MainActivity) activity).razorPayCheckout(this.requireActivity(), customOrderModel);
    }

    /**
     * Entry point from the built-in grid: the tile is null, so only the numeric branches in
     * redirectTileOnClick can match.
     */
    @Override
    public void tileOnClick(int btnId) {
        this.redirectTileOnClick(null, btnId);
    }

    @Override
    public void viewCourse(CourseModel courseModel) {
        // Stores the chosen course in the fragment's view model before opening the tab contents
        // screen; viewDemo below does the same.
        folderCourseViewModel.setSelectedCourse(courseModel);
        this.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void click(FeedDataModel model) {
    }

    @Override
    public void viewDemo(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
        this.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void viewDetails(CourseModel courseModel) {
        // The detail screen follows the same flag as the adapter choice:
        // FolderCourseExploreActivity for the new UI, FolderCourseDetailActivity otherwise.
        folderCourseViewModel.setSelectedCourse(courseModel);
        if (this.newUiInFolderCourses) {
            this.startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            this.startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void tileOnClick(Tile tile) {
        // Entry point for config tiles: -1 matches none of the numeric branches, so only the
        // tile's type string chooses the screen.
        this.redirectTileOnClick(tile, -1);
    }
}
