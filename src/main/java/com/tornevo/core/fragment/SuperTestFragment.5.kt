package com.tornevo.core.fragment

import android.content.Intent
import android.net.Uri
import app.callback.BillingView
import app.callback.BrokerView
import app.callback.CategoriesDialogView
import app.callback.CounsellingView
import app.callback.CouponView
import app.callback.CourseView
import app.callback.FeaturedFolderView
import app.callback.FeaturedNormalView
import app.callback.FeedView
import app.callback.FolderCourseView
import app.callback.LiveVideosView
import app.callback.QuizTitleView
import app.callback.SliderView3
import app.callback.TestPassSubscriptionView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import app.config.AppConfig
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.LiveTestTileActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassNewUIActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.Tile
import com.tornevo.core.utils.AppUtils
import logging.DebugLog

/**
 * The fragment implements many view and listener callbacks. The shown part routes home-screen tile
 * taps and caches the config it needs for that.
 */
class SuperTestFragment : CustomFragment(), CategoriesDialogView, SliderView3,
    CourseActionListener2, CourseActionListener, FeaturedFolderView, CouponView, CounsellingView,
    FeedView, TileClickListener2, CoursePurchaseListener, FeaturedNormalView, CourseView,
    TestimonialsView, CourseListener, UserCategoriesView, FolderCourseView,
    TestPassSubscriptionView, SectionListener, LiveVideosView, OnPageChangeListener,
    TestTitleView2, BillingView, TestSeriesView, TestSeriesSubjectView, QuizTitleView,
    ItemCallback {

    /**
     * This holds the title of the most recent tile tap. It is overwritten on each call to
     * redirectTileOnClick.
     */
    private var currentTileTitle: String? = null

    /**
     * This flag is cached at construction. Every branch that can open a folder-level screen uses
     * it to choose the categorized or the plain activity.
     */
    private var categorizedFolderUi: Boolean = AppConfig.isCategorizedFolderUi()

    /**
     * These keys are read once, when the fragment is constructed. A config change is seen only by
     * a new fragment instance. In each numbered branch the "Folder" key is checked first, and the
     * plain key is used only when it is null or empty.
     */
    private var folderCoursesFilterEightKey: String? = AppConfig.getFolderCoursesFilterEightKey()
    private var folderCoursesFilterFiveKey: String?  = AppConfig.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterFolderEightKey: String? = AppConfig.getFolderCoursesFilterFolderEightKey()
    private var folderCoursesFilterFolderFiveKey: String? = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderFourKey: String?  = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderOneKey: String?  = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderSevenKey: String?  = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderSixKey: String? = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderThreeKey: String? = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderTwoKey: String? = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFourKey: String? = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterOneKey: String?  = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterSevenKey: String? = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterSixKey: String? = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterThreeKey: String?  = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterTwoKey: String? = AppConfig.getFolderCoursesFilterTwoKey()

    // Picks the screen for a tapped tile by its type or numeric code; when several
    // checks match, the last assigned intent is the one started.
    private fun redirectTileOnClick(tile: Tile?, code: Int) {
        // A null tile yields empty strings, so every type comparison fails and only code can pick
        // a screen. For example, tile null with code 4 opens TestSeriesActivity with
        // formatTitle("").
        val tileTitle = tile?.title ?: ""
        val tileType = tile?.type ?: ""
        val tileNextPage = tile?.link ?: ""
        // This is stored on every tap before any branch runs, including taps that open nothing.
        currentTileTitle = tileTitle

        try {
            // If neither type nor code matches any branch, this target-less Intent reaches
            // startActivity. The exception that follows is caught and logged below.
            var intent = Intent()

            // A type match or a code match is enough on its own, so callers may route by code
            // without a tile type.
            if (tileType == "PAID_COURSES" || code == 1) {
                // The config is read at tap time and decides which paid-course screen opens.
                if (AppConfig.isExampurStylePaidCourse()) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                }
            }

            // The checks are not exclusive. Type "PAID_COURSES" with code 16 first builds a course
            // intent, which is then replaced here by CategorizedCourseActivity.
            if (tileType == "CATEGORIZED_COURSES" || code == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }

            if (tileType == "FEATURED_CLASSES" || code == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "FREE_COURSES" || code == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "TEST_SERIES" || code == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "DAILY_QUIZ" || code == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "STUDY_MATERIAL" || code == 5) {
                // commit() writes synchronously. Both selections are removed (putString with null)
                // before the next screen starts, so it does not reuse an earlier course or folder
                // choice.
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "CURRENT_AFFAIRS" || code == 6) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "JOB_ALERTS" || code == 13) {
               sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "PREVIOUS_YEAR" || code == 11) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "SHORTS" || code == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "NOTES" || code == 15) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // This builds the same intent as STUDY_MATERIAL, with no extra flag to tell the two
            // apart.
            if (tileType == "BOOKS" || code == 12) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // No title extra is passed. isMyDoubt is false.
            if (tileType == "DISCUSSION" || code == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }

            if (tileType == "BLOG" || code == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // This is the same screen as STUDY_MATERIAL, with isEBook set to true.
            if (tileType == "E_BOOKS" || code == 17) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "ZOOM_CLASSES" || code == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // This is the inverse of the CATEGORIZED_BOOKS flags. It also clears the course
            // selections, which CATEGORIZED_BOOKS does not.
            if (tileType == "ONLY_BOOKS" || code == 19) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "PDF_TIMETABLE" || code == 28) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "SYLLABUS" || code == 21) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "TEACHERS" || code == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "TIMETABLE" || code == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "AUDIO" || code == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "PDF_DYNAMIC" || code == 35) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "EXTERNAL_BOOK" || code == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "QUICK_LINKS" || code == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "CURRENT_AFFAIRS_BYTES" || code == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "NEW_BLOG" || code == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // The categorizedFolderUi value cached at construction chooses between the two
            // folder-level screens.
            if (tileType == "FOLDER_LEVEL_COURSES" || code == 58) {
                intent = if (categorizedFolderUi) {
                    Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(context, FolderLevelCoursesActivity::class.java)
                }
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // FEED, COUNSELLING, QR_CODE and PREVIOUS_YEAR_WITH_EXAMS open without any extras.
            if (tileType == "FEED" || code == 43) {
                intent = Intent(context, FeedActivity::class.java)
            }

            if (tileType == "COUNSELLING" || code == 45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }

            // This reuses CourseActivity, marked by is_paid_free_course, and passes no title.
            if (tileType == "FREE_PAID_COURSE" || code == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }

            if (tileType == "QUIZ_SERIES" || code == 8) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "QR_CODE" || code == 18) {
                intent = Intent(context, QRScannerActivity::class.java)
            }

            if (tileType == "PREVIOUS_YEAR_WITH_EXAMS" || code == 20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }

            if (tileType == "MOCK_TEST_PDF" || code == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // Unlike ONLY_BOOKS, this branch leaves SELECTED_FOLDER_COURSE and SELECTED_COURSE
            // unchanged.
            if (tileType == "CATEGORIZED_BOOKS" || code == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "OFFLINE_CENTRES" || code == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "PAID_COURSES_FILTER_ONE" || code == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                // This filter key is read from AppConfig at tap time. The folder filter keys above
                // are cached when the fragment is built.
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey())
            }

            if (tileType == "PAID_COURSES_FILTER_ONE" || code == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey())
            }

            if (tileType == "PAID_COURSES_FILTER_TWO" || code == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwoKey())
            }

            if (tileType == "PAID_COURSES_FILTER_THREE" || code == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThreeKey())
            }

            if (tileType == "PAID_COURSES_FILTER_FOUR" || code == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFourKey())
            }

            if (tileType == "FOLDER_COURSES_FILTER_ONE" || code == 53) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderOneKey)) {
                    key = folderCoursesFilterFolderOneKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterOneKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once. The activity started at the end of this method therefore already sees
                // the new filter.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                // A blank tile title falls back to "Courses", so these screens never get an empty
                // title. Most other branches pass the formatted tile title as is, even when it is
                // empty.
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            // Example: type "FOLDER_COURSES_FILTER_TWO", folder-two key empty, plain two key "x".
            // This opens FolderCoursesActivity with NEW_COURSE_FILTER = "x", and the title is
            // "Courses" when the tile title is blank.
            if (tileType == "FOLDER_COURSES_FILTER_TWO" || code == 54) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderTwoKey)) {
                    key = folderCoursesFilterFolderTwoKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterTwoKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_THREE" || code == 56) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderThreeKey)) {
                    key = folderCoursesFilterFolderThreeKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterThreeKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_FOUR" || code == 57) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderFourKey)) {
                    key = folderCoursesFilterFolderFourKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterFourKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_FIVE" || code == 59) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderFiveKey)) {
                    key = folderCoursesFilterFolderFiveKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterFiveKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_SIX" || code == 64) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderSixKey)) {
                    key = folderCoursesFilterFolderSixKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterSixKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_SEVEN" || code == 65) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderSevenKey)) {
                    key = folderCoursesFilterFolderSevenKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterSevenKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_EIGHT" || code == 66) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderEightKey)) {
                    key = folderCoursesFilterFolderEightKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterEightKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            // Code 52 has no type string, so only a numeric code can reach this screen.
            if (code == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "CURRENT_AFFAIRS_QUIZ" || code == 61) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "FOLDER_FREE_COURSE" || code == 62) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "LINKED_COURSES" || code == 63) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // This opens a fixed URL, not the tile's own link.
            if (tileType == "MARKET_NEWS" || code == 67) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("url", "https://news.example/")
            }

            if (tileType == "STOCK_TRACKER" || code == 68) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "MY_ZONE" || code == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "WEB_VIEW_LINK" || code == 70) {
                // With this flag set, the tile's link goes to whichever app handles ACTION_VIEW
                // rather than the in-app WebView. No title extra is sent.
                if (AppConfig.isOpenTileUrlInExternal()) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(if (AppUtils.isNullOrEmpty(tileNextPage)) "" else tileNextPage)
                    )
                    intent = browserIntent
                } else {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                    intent.putExtra("url", if (AppUtils.isNullOrEmpty(tileNextPage)) "" else tileNextPage)
                }
            }

            if (tileType == "MY_ZONE" || code == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // This branch matches on type only, with no numeric code. The tile's examId is passed
            // as the filter extra and may be null.
            if (tileType == "PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", tile?.examId)
            }

            // This branch matches on type only. The tile's own folderId or examId replaces the
            // config keys that the numbered filter branches use.
            if (tileType == "FOLDER_COURSES_FILTER") {
                // The cast never throws here: a null tile turns tileType into "", so this branch
                // only runs for a real tile. It smart-casts tile to non-null for the folderId and
                // examId reads below.
                tile!!

                val key: String?
                if (!AppUtils.isNullOrEmpty(tile.folderId)) {
                    key = tile.folderId
                    // This assertion smart-casts key to String. folderId has just passed the
                    // isNullOrEmpty check. If it were null anyway, the NullPointerException would
                    // land in the catch below and nothing would open.
                    key!!
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    // A missing examId is written as "" so NEW_COURSE_FILTER always holds a value.
                    // Passing null to putString acts like remove(), which is what the numbered
                    // filter branches do when their plain key is null.
                    key = if (tile.examId == null) {
                        ""
                    } else {
                        tile.examId
                    }
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "TEST_PASS" || code == 71) {
                // The flag is written before the test pass screen opens. This method only ever
                // sets it to true.
                sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                intent = Intent(context, TestPassNewUIActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // No title is passed here, only is_notification = false.
            if (tileType == "LIVE_TEST" || code == 73) {
                intent = Intent(context, LiveTestTileActivity::class.java)
                intent.putExtra("is_notification", false)
            }

            context.startActivity(intent)
        } catch (e: Exception) {
            // Every failure in this method ends here: an unmatched tap, a missing handler for
            // ACTION_VIEW, or a failed non-null assertion. The tap then opens no screen.
            DebugLog.e()
        }
    }

}
