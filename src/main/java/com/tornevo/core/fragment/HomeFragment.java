/*
 * Drives the app's home screen: a greeting with the signed-in user's name, a banner slider filled
 * from the dashboard view model, and a two-column grid of four feature tiles. onCreateView builds
 * the full tile catalogue, overwrites the first four slots, trims the rest, saves those four as
 * JSON under HOME_TILES and gives them to the grid adapter. The adapter reports clicks to
 * tileOnClick, which maps each tile's numeric code to a screen, intent extra or preference write.
 * Slider content arrives through the setSlider callback after fetchSliderData is requested, and a
 * static lambda lets other code refresh the greeting while this view exists.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CategoriesDialogView;
import app.callback.CounsellingView;
import app.callback.FeedView;
import app.callback.SliderView2;
import app.config.AppConfig;
import logging.DebugLog;
import helpers.PreferenceUtils;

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
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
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
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.adapter.CardSliderAdapter;
import com.tornevo.core.adapter.CoursePurchaseListener;
import com.tornevo.core.adapter.HomeTileAdapter;
import com.tornevo.core.adapter.SliderImageAdapter;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.GridSpacingItemDecoration;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.classcast.studymantra.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements five callback interfaces so view models and the tile adapter can call back into it.
 * setCategories, click, insertLead and noData have empty bodies, so those callbacks have no effect
 * on this screen.
 */
@annotation.FragmentAnnotation
public class HomeFragment extends CustomFragment implements CategoriesDialogView, SliderView2, CounsellingView, FeedView, CoursePurchaseListener {

    public static final String TAG = "HomeFragment";

    /**
     * Inflated layout from onCreateView; every view field below is looked up from it and is only
     * valid between onCreateView and onDestroyView.
     */
    View root;
    /**
     * Set in onAttach and set back to null in onDetach, so anything reading it, such as the
     * resource lookup, intents or AppUtils.openLink, must run while the fragment is attached.
     */
    private Context context;
    private DashboardViewModel dashboardViewModel;
    private CourseViewModel courseViewModel;
    private CounsellingViewModel counsellingViewModel;
    private FeedViewModel feedViewModel;
    private SettingViewModel settingViewModel;
    /**
     * Always equal to this; it is passed to fetchSliderData as the SliderView2 callback target.
     */
    private HomeFragment homeFragment;
    private RecyclerView gridrecycle;
    private RecyclerView featured_recycle;
    private Resources resources;
    /**
     * totalTiles is the full tile catalogue; items starts as a copy of it, then has its first four
     * slots replaced and everything after index 3 removed, leaving the four tiles the grid shows.
     */
    private ArrayList<GridModel> items, totalTiles;
    /**
     * Filled in onViewCreated from the JSON stored under YOUTUBE_API_LIST, and never left null
     * after that method.
     */
    private List<YoutubeApiResponseItem> youtubeApis;
    private SharedPreferences sharedpreferences;
    /**
     * Static, so it holds the lambda from the most recently created view. Calling it updates the
     * greeting on that view only. It is cleared when that view is destroyed.
     */
    public static SettingsInterface settingsInterface;
    /**
     * The exact lambda this instance stored in the static field, kept so onDestroyView can tell
     * whether the static still points at this instance's lambda.
     */
    private SettingsInterface ownSettingsInterface;
    private AppConfig configHelper = AppConfig.INSTANCE;

    SliderView sliderView;
    LoginManager loginManager;
    TextView tv;
    private FrameLayout featuredVideoContainer;
    private RelativeLayout languageHolder;
    private List<SliderModel> sliderlist;

    Type type;

    private View cardSliderLayout;

    private CardSliderViewPager cardSlider;
    /**
     * These flags and the slider delay are read from AppConfig once, when the fragment object is
     * created, so a config change takes effect only for a new fragment instance.
     */
    private boolean cardTypeSlider = AppConfig.isCardTypeSlider();
    private int sliderDelay = AppConfig.getSliderDelay();
    private boolean exampurStylePaidCourse = AppConfig.isExampurStylePaidCourse();

    /**
     * Paid-course filter keys, sent as the "filter" extra to CourseActivity for tile codes 36, 41,
     * 49 and 50 respectively.
     */
    private String paidCoursesFilterOneKey = AppConfig.getPaidCoursesFilterOneKey();
    private String paidCoursesFilterTwoKey = AppConfig.getPaidCoursesFilterTwoKey();
    private String paidCoursesFilterThreeKey = AppConfig.getPaidCoursesFilterThreeKey();
    private String paidCoursesFilterFourKey = AppConfig.getPaidCoursesFilterFourKey();

    /**
     * Folder-course filter keys, written to the NEW_COURSE_FILTER preference before
     * FolderCoursesActivity starts, for codes 53, 54, 56, 57 and 59 respectively.
     */
    private String folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey();
    private String folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey();
    private String folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey();
    private String folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey();
    private String folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey();

    /**
     * Runs before onCreate and onCreateView, which is why onCreateView can read resources through
     * the stored context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Creates all view models with the fragment as owner, so they are retained across
     * configuration changes for this fragment. requireActivity throws if the fragment is not
     * attached yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = AppUtils.getSharedPreferences(requireActivity());
        youtubeApis = new ArrayList<>();
        homeFragment = this;

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);

        // The categories result arrives through setCategories, which ignores it on this screen.
        courseViewModel.fetchCategories();
    }

    /**
     * Order matters here: view lookups first, then the greeting, then the tile list, then the grid
     * and slider request, and the greeting lambda last because it reads tv, loginManager and
     * resources.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_home, container, false);
        loginManager = LoginManager.getInstance(requireContext());
        resources = context.getResources();
        tv = root.findViewById(R.id.usernamemain);
        sliderView = root.findViewById(R.id.slider);
        cardSliderLayout = root.findViewById(R.id.card_slider_layout);
        cardSlider = cardSliderLayout.findViewById(R.id.card_slider);
        featuredVideoContainer = root.findViewById(R.id.featured_video_container);
        languageHolder = root.findViewById(R.id.language_holder);

        // A null or empty name shows the plain hello_blank text; the else branch therefore always
        // has at least one character, which the substring(0, 1) below needs.
        if (loginManager.getUserName() == null || loginManager.getUserName().isEmpty() || loginManager.getUserName().length() <= 0) {
            tv.setText(resources.getString(R.string.hello_blank));
        } else {
            String userName = loginManager.getUserName();
            // Upper-cases only the first character and lower-cases the rest, so "blue SKY" becomes
            // "Blue sky", not "Blue Sky".
            String capitalizedUserName = userName.substring(0, 1).toUpperCase().concat(userName.substring(1).toLowerCase());
            String greeting = resources.getString(R.string.hello_);
            // Html.fromHtml interprets markup in the name, so "&amp;" shows as "&". onResume runs
            // right after this and rewrites the text using the welcome_string format, so that is
            // the version the user ends up seeing.
            tv.setText(String.format("%s, %s!", greeting, Html.fromHtml(capitalizedUserName)));
        }
        // The language holder is hidden here, and the click listener attached below only fires if
        // the holder is made visible again.
        languageHolder.setVisibility(View.GONE);
        // addAllTiles appends the whole catalogue to items, which gives it more than four entries;
        // the items.set calls below depend on that and would throw IndexOutOfBoundsException if
        // run before addAllTiles.
        items = new ArrayList();
        totalTiles = new ArrayList<>();
        addAllTiles();
        featuredVideoContainer.setVisibility(View.GONE);

        // Only these four tiles are shown on the home screen
        items.set(0, new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        // The shown tile codes are 1, 3, 4 and 17; this Free Videos tile uses the featured_classes
        // background, unlike the catalogue entry with the same code.
        items.set(1, new GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        items.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        items.set(3, new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));

        // Must run after the four set calls and before initComponent, so both the adapter and the
        // saved HOME_TILES JSON get exactly the four chosen tiles.
        removeRemainingItems();
        initComponent(root);
        // sliderView and cardSlider were looked up above, so setSlider has its views when the view
        // model calls back.
        dashboardViewModel.fetchSliderData(homeFragment, false);
        InitSettingsInterface();

        languageHolder.setOnClickListener(this::setOnClickListener);

        return root;
    }

    // Toggles between English and Hindi and restarts the activity
    private void setOnClickListener(View view) {
        if ("en".equals(settingViewModel.getLanguage())) {
            settingViewModel.setLanguage("hi");
        } else if ("hi".equals(settingViewModel.getLanguage())) {
            settingViewModel.setLanguage("en");
        }
        // Reuses the host activity's current intent, then finishes that activity and starts a new
        // one from the same intent so it is created again with the new language setting.
        Intent intent = ((Activity) context).getIntent();
        requireActivity().finish();
        getActivity().startActivity(intent);
    }

    /**
     * Replaces the static callback with a lambda bound to this instance's tv, loginManager and
     * resources, and records it in ownSettingsInterface. The lambda uses the welcome_string format
     * with the hello_ text and AppUtils.capitalizeName, matching onResume rather than the first
     * greeting in onCreateView.
     */
    public void InitSettingsInterface() {
        settingsInterface = () -> {
            if (loginManager.getUserName() == null || loginManager.getUserName().isEmpty() || loginManager.getUserName().length() <= 0) {
                tv.setText(resources.getString(R.string.hello_blank));
            } else {
                tv.setText(String.format(AppUtils.getString(R.string.welcome_string), resources.getString(R.string.hello_), AppUtils.capitalizeName(loginManager.getUserName())));
            }
        };
        ownSettingsInterface = settingsInterface;
    }

    /**
     * The identity check leaves a newer instance's callback in place: if instance A creates its
     * view, then instance B does, the static points at B's lambda, and destroying A's view leaves
     * B's lambda set.
     */
    @Override
    public void onDestroyView() {
        if (settingsInterface == ownSettingsInterface) {
            settingsInterface = null;
        }
        ownSettingsInterface = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * After this, the context field is null until the fragment is attached again.
     */
    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    /**
     * Each time the screen resumes, any stored SELECTED_STUDYPASS value is removed, and the
     * greeting is rebuilt so a user name changed on another screen shows up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        PreferenceUtils.remove(sharedPreferences, "SELECTED_STUDYPASS");
        if (loginManager.getUserName() == null || loginManager.getUserName().isEmpty() || loginManager.getUserName().length() <= 0) {
            tv.setText(resources.getString(R.string.hello_blank));
        } else {
            tv.setText(String.format(AppUtils.getString(R.string.welcome_string), resources.getString(R.string.hello_), AppUtils.capitalizeName(loginManager.getUserName())));
        }
    }

    /**
     * Restores the YouTube API list from preferences; a missing key gives a null string, Gson
     * returns null for it, and the null check turns that into an empty list.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The TypeToken keeps the generic element type, which a plain List.class would lose, so
        // Gson builds YoutubeApiResponseItem objects rather than maps.
        Type type = new TypeToken<List<YoutubeApiResponseItem>>() {}.getType();
        youtubeApis = new ArrayList<>();
        // Malformed JSON under this key makes Gson throw JsonSyntaxException here.
        youtubeApis = new Gson().fromJson(sharedpreferences.getString("YOUTUBE_API_LIST", null), type);
        if (youtubeApis == null) {
            youtubeApis = new ArrayList<>();
        }

        DebugLog.log();

        // Reads each entry's API key without storing it and logs once per entry; an empty list
        // logs only the single call above.
        for (int i = 0; i < youtubeApis.size(); i++) {
            youtubeApis.get(i).getAPIKEY();
            DebugLog.log();
        }
    }

    @Override
    public void click(FeedDataModel feedDataModel) {

    }

    public void insertLead(String s) {

    }

    public void noData() {

    }

    /**
     * Sets up a two-column grid with spacing from FragmentUtils, saves the current items list as
     * JSON under HOME_TILES with an asynchronous apply, and gives the adapter this fragment as its
     * click listener.
     */
    private void initComponent(View view) {
        gridrecycle = view.findViewById(R.id.recyclegrid);
        gridrecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int spanCount = 2;
        int spacing = FragmentUtils.getSpacing(context, 0);
        gridrecycle.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing));
        gridrecycle.setHasFixedSize(true);
        // Because items was already trimmed, the saved JSON holds only the four home tiles, not
        // the whole catalogue.
        sharedpreferences.edit().putString("HOME_TILES", new Gson().toJson(items)).apply();
        HomeTileAdapter adapter = new HomeTileAdapter(getContext(), items, this);
        gridrecycle.setAdapter(adapter);

        featured_recycle = view.findViewById(R.id.featuredvideorecyle);
    }

    /**
     * Removing index 4 again and again shifts later entries down until only indices 0 to 3 remain;
     * a list of 60 needs 56 removals, and a list of four or fewer is left unchanged.
     */
    private void removeRemainingItems() {
        while (items.size() > 4) {
            items.remove(4);
        }
    }

    /**
     * Builds the catalogue of every known tile; the last GridModel argument is the code that
     * tileOnClick switches on. Some codes repeat with different labels, such as 16 for both "Paid
     * Courses" and "Books", and some labels repeat with different codes, such as "Teachers" for 26
     * and 27.
     */
    private void addAllTiles() {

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
        // These four tiles have empty labels; their codes 36, 41, 49 and 50 open CourseActivity
        // with the paid-course filter keys.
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
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));

        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));

        totalTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));

        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));

        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));

        // Appends the catalogue after anything already in items; onCreateView relies on items
        // being empty before this call, so the catalogue starts at index 0.
        items.addAll(totalTiles);
    }

    @Override
    public void setCategories(List<CourseCategoryItem> courseCategoryList) {
    }

    /**
     * Sets visibility before the null check, so when no slider data exists the chosen slider is
     * still shown, just without an adapter. The card branch returns early and skips all auto-cycle
     * settings, which apply only to the image slider.
     */
    @Override
    public void setSlider() {
        this.sliderlist = dashboardViewModel.getSliderData();
        sliderView.setVisibility(cardTypeSlider ? View.GONE : View.VISIBLE);
        cardSliderLayout.setVisibility(cardTypeSlider ? View.VISIBLE : View.GONE);
        if (sliderlist != null) {
            if (cardTypeSlider) {
                CardSliderAdapter sliderAdapter = new CardSliderAdapter(sliderlist);
                cardSlider.setAdapter(sliderAdapter);
                return;
            }
            SliderImageAdapter sliderAdapter = new SliderImageAdapter(getActivity(), sliderlist, false);
            sliderView.setSliderAdapter(sliderAdapter);
            sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            sliderView.setIndicatorSelectedColor(Color.WHITE);
            sliderView.setIndicatorUnselectedColor(Color.GRAY);
            // With sliderDelay read from AppConfig, a value of 5 means each slide stays for five
            // seconds before auto-cycling.
            sliderView.setScrollTimeInSec(sliderDelay); //set scroll delay in seconds
            sliderView.startAutoCycle();
        }
    }

    /**
     * The cast requires the host activity to be MainActivity; with any other host it throws
     * ClassCastException.
     */
    @Override
    public void hideDialog() {
        ((MainActivity)getActivity()).dismissPleaseWaitDialog();
    }

    /**
     * A list reported empty by AppUtils.isEmpty shows "No feed"; otherwise FeedActivity opens, and
     * the list itself is not passed to it.
     */
    @Override
    public void setView(List<FeedDataModel> feedDataModelList) {
        if (AppUtils.isEmpty(feedDataModelList)) {
            showNoDataToast("Feed");
            return;
        }
        startActivity(new Intent(context, FeedActivity.class));
    }


    /**
     * Same pattern as setView: "No counselling" for an empty list, otherwise CounsellingActivity
     * opens without the list.
     */
    @Override
    public void setCounsellingData(List<CounsellingDataModel> counsellingDataModelList) {
        if (AppUtils.isEmpty(counsellingDataModelList)) {
            showNoDataToast("Counselling");
            return;
        }
        startActivity(new Intent(getContext(), CounsellingActivity.class));
    }


    /**
     * The case values are the tile codes from addAllTiles, not grid indices. A code with no
     * matching case does nothing, as there is no default branch. Codes 31, 32 and 37 have cases
     * here but no catalogue tile carries them.
     */
    @Override
    public void tileOnClick(int position) {
        switch(position)
        {
            case 1:
                // The AppConfig flag picks which course screen code 1 opens, so the same tile can
                // lead to different screens depending on configuration.
                if (exampurStylePaidCourse) {
                    startActivity(new Intent(getContext(), ExampurStyleCourseActivity.class));
                } else {
                    startActivity(new Intent(getContext(), CourseActivity.class));
                }
                break;

            case 60:
                startActivity(new Intent(getContext(), ShortsActivity.class));
                break;

            case 58:
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                break;

            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                break;

            case 2:
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                break;

            case 3:
                startActivity(new Intent(getContext(),NavigationLiveClassActivity.class));
                break;

            case 4:
                // Resets TEST_PASS_FLOW_ON to false before opening the test series, so a value
                // left by another flow is not carried into this one; code 27 does the same.
                sharedpreferences.edit().putBoolean("TEST_PASS_FLOW_ON", false).apply();
                startActivity(new Intent(getContext(),TestSeriesActivity.class));
                break;

            // Codes 5 and 12 share one screen, and codes 9 and 31 below share another.
            case 5:
            case 12:
                startActivity(new Intent(getContext(),StudyMaterialActivity.class));
                break;

            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                break;

            case 7:
                startActivity(new Intent(getContext(),DailyQuizActivity.class));
                break;

            case 13:
                startActivity(new Intent(getContext(),JobAlertActivity.class));
                break;

            case 11:
                startActivity(new Intent(getContext(),PreviousYearsPaperActivity.class));
                break;

            case 18:
                startActivity(new Intent(getContext(),ScanQRActivity.class));
                break;

            case 9:
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                break;

            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                break;

            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                break;

            case 8:
                startActivity(new Intent(getContext(),QuizTestSeriesActivity.class));
                break;

            // isMyDoubt false opens the doubt screen in its general mode rather than the user's
            // own doubts.
            case 14:
                Intent i = new Intent(getContext(),DoubtActivity.class);
                i.putExtra("isMyDoubt",false);
                startActivity(i);
                break;

            case 25:
                startActivity(new Intent(getContext(),GoogleDriveCourseActivity.class));
                break;

            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                break;

            case 43:
                startActivity(new Intent(getContext(), FeedActivity.class));
                break;

            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;

            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                break;

            case 27:
                sharedpreferences.edit().putBoolean("TEST_PASS_FLOW_ON", false).apply();
                Intent intent = new Intent(getContext(), TestSeriesActivity.class);
                // Code 27 opens the same test series screen as code 4, with the CTET extra set to
                // true.
                intent.putExtra("CTET",true);
                startActivity(intent);
                break;

            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                break;

            case 23:
                AppUtils.openLink(context, "");
                break;

            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                break;

            // Codes 19 and 37 both open StudyMaterialActivity in book mode but with opposite
            // categorizedBook and onlyBook values; code 17 below sets only isEBook.
            case 19:
                Intent i1 = new Intent(getContext(), StudyMaterialActivity.class);
                i1.putExtra("isBook", true);
                i1.putExtra("categorizedBook", false);
                i1.putExtra("onlyBook", true);
                startActivity(i1);
                break;

            case 37:
                Intent i2 = new Intent(getContext(), StudyMaterialActivity.class);
                i2.putExtra("isBook", true);
                i2.putExtra("categorizedBook", true);
                i2.putExtra("onlyBook", false);
                startActivity(i2);
                break;

            case 17:
                Intent i3 = new Intent(getContext(), StudyMaterialActivity.class);
                i3.putExtra("isEBook", true);
                startActivity(i3);
                break;

            case 51:
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                break;

            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                break;

            case 45:
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                break;

            case 34:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
                break;

            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                break;

            case 35:
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                break;

            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                break;

            // Code 32 reuses CourseActivity with is_paid_free_course set to true instead of a
            // filter extra.
            case 32:
                Intent i4 = new Intent(getContext(), CourseActivity.class);
                i4.putExtra("is_paid_free_course", true);
                startActivity(i4);
                break;

            case 33:
                startActivity(new Intent(getContext(), AudioActivity.class));
                break;

            case 42:
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                break;

            case 46:
                Intent i5 = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                i5.putExtra("url", "");
                startActivity(i5);
                break;

            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                break;

            // Paid-course variants pass their filter as an intent extra, while the folder-course
            // variants from code 53 onward pass theirs through the NEW_COURSE_FILTER preference.
            case 41:
                Intent i6 = new Intent(getContext(), CourseActivity.class);
                i6.putExtra("filter", paidCoursesFilterTwoKey);
                startActivity(i6);
                break;

            case 44:
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                break;

            case 48:
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                break;

            case 49:
                Intent i8 = new Intent(getContext(), CourseActivity.class);
                i8.putExtra("filter", paidCoursesFilterThreeKey);
                startActivity(i8);
                break;

            case 50:
                Intent i9 = new Intent(getContext(), CourseActivity.class);
                i9.putExtra("filter", paidCoursesFilterFourKey);
                startActivity(i9);
                break;

            case 36:
                Intent i10 = new Intent(getContext(), CourseActivity.class);
                i10.putExtra("filter", paidCoursesFilterOneKey);
                startActivity(i10);
                break;

            // Code 52 opens folder courses without writing NEW_COURSE_FILTER, so whatever value an
            // earlier tile stored there is left in place.
            case 52:
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;

            case 53:
                // apply writes asynchronously, but the in-memory preference value is updated at
                // once, so FolderCoursesActivity sees the new filter when it reads it.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterOneKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 54:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterTwoKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 56:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterThreeKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 57:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFourKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;

            case 59:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFiveKey).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;

            case 55:
                startActivity(new Intent(getContext(), NewBlogActivity.class));
                break;
        }
    }

    /**
     * Lower-cases the feature name, so "Counselling" becomes the message "No counselling".
     */
    private void showNoDataToast(String feature) {
        Toast.makeText(getActivity(), String.format("No %s", feature.toLowerCase()), Toast.LENGTH_SHORT).show();
    }

}
