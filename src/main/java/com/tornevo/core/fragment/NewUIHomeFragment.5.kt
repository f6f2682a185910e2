package com.tornevo.core.fragment

import android.content.Intent
import android.net.Uri
import app.callback.BillingView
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
import app.callback.TestSeriesExamView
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
 * The fragment acts as the callback target for all of these views and listeners, so their results
 * come back to this instance.
 */
class NewUIHomeFragment : CustomFragment(),
    CategoriesDialogView,
    SliderView3,
    CourseActionListener2,
    CourseActionListener,
    FeaturedFolderView,
    CouponView,
    CounsellingView,
    FeedView,
    TileClickListener2,
    CoursePurchaseListener,
    FeaturedNormalView,
    CourseView,
    TestimonialsView,
    CourseListener,
    UserCategoriesView,
    FolderCourseView,
    TestPassSubscriptionView,
    SectionListener,
    LiveVideosView,
    OnPageChangeListener,
    TestTitleView2,
    BillingView,
    TestSeriesView,
    TestSeriesSubjectView,
    QuizTitleView,
    ItemCallback,
    TestSeriesExamView {
    
    private var currentTileTitle: kotlin.String? = null
    
    /**
     * Read once when the fragment is created. A config change made later is only picked up after
     * the fragment is recreated.
     */
    private var categorizedFolderUi: kotlin.Boolean = AppConfig.isCategorizedFolderUi()

    /**
     * These keys are also cached when the fragment is created. The paid-course filter keys are
     * different: they are read from AppConfig at tap time.
     */
    private var folderCoursesFilterEightKey: kotlin.String? = AppConfig.getFolderCoursesFilterEightKey()
    private var folderCoursesFilterFiveKey: kotlin.String? = AppConfig.getFolderCoursesFilterFiveKey()
    
    private var folderCoursesFilterFolderEightKey: kotlin.String? = AppConfig.getFolderCoursesFilterFolderEightKey()
    private var folderCoursesFilterFolderFiveKey: kotlin.String? = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderFourKey: kotlin.String? = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderOneKey: kotlin.String? = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderSevenKey: kotlin.String? = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderSixKey: kotlin.String? = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderThreeKey: kotlin.String? = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderTwoKey: kotlin.String? = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFourKey: kotlin.String? = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterOneKey: kotlin.String? = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterSevenKey: kotlin.String? = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterSixKey: kotlin.String? = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterThreeKey: kotlin.String? = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterTwoKey: kotlin.String? = AppConfig.getFolderCoursesFilterTwoKey()

    // Opens the screen that matches the tapped tile's type or id; later matches override earlier ones.
    private fun redirectTileOnClick(tile: Tile?, tileId: Int) {
        // A null tile turns into empty strings. An empty type matches no branch, so a null tile
        // can only be routed by tileId.
        val title = tile?.title ?: ""
        val type = tile?.type ?: ""
        val link = tile?.link ?: ""

        // Recorded before the try block, so it keeps the last tapped title even if building or
        // starting the intent fails.
        currentTileTitle = title

        try {
            // If neither the type nor the tileId matches any branch, this bare Intent, with no
            // component or action, is what gets passed to startActivity.
            var intent = Intent()
            
            // Each branch matches on either the type string or the numeric id. A tile whose type
            // matches one branch and whose id matches another ends on the later branch.
            if (type == "PAID_COURSES" || tileId == 1) {
                // The same tile can open two different screens, depending on
                // AppConfig.isExampurStylePaidCourse().
                if (AppConfig.isExampurStylePaidCourse()) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                }
            }
            if (type == "CATEGORIZED_COURSES" || tileId == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }
            if (type == "FEATURED_CLASSES" || tileId == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "FREE_COURSES" || tileId == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "TEST_SERIES" || tileId == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "DAILY_QUIZ" || tileId == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "STUDY_MATERIAL" || tileId == 5) {
                // Clears the stored folder-course and course selections before this screen opens.
                // Each commit() uses its own editor and blocks until its write finishes.
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "CURRENT_AFFAIRS" || tileId == 6) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "JOB_ALERTS" || tileId == 13) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "PREVIOUS_YEAR" || tileId == 11) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "SHORTS" || tileId == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "NOTES" || tileId == 15) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "BOOKS" || tileId == 12) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // No title extra is sent here. isMyDoubt false tells DoubtActivity not to open in the
            // "my doubts" mode.
            if (type == "DISCUSSION" || tileId == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }
            if (type == "BLOG" || tileId == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // Same screen as STUDY_MATERIAL and BOOKS; only the isEBook flag tells them apart.
            if (type == "E_BOOKS" || tileId == 17) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "ZOOM_CLASSES" || tileId == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // The three book flags go together. Here onlyBook is true and categorizedBook is
            // false. CATEGORIZED_BOOKS sends the opposite pair to the same activity.
            if (type == "ONLY_BOOKS" || tileId == 19) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "PDF_TIMETABLE" || tileId == 28) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "SYLLABUS" || tileId == 21) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "TEACHERS" || tileId == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "TIMETABLE" || tileId == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "AUDIO" || tileId == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "PDF_DYNAMIC" || tileId == 35) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "EXTERNAL_BOOK" || tileId == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "QUICK_LINKS" || tileId == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "CURRENT_AFFAIRS_BYTES" || tileId == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "NEW_BLOG" || tileId == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            // One tile type, two screens: categorizedFolderUi decides which one is used.
            if (type == "FOLDER_LEVEL_COURSES" || tileId == 58) {
                intent = if (categorizedFolderUi) {
                    Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(context, FolderLevelCoursesActivity::class.java)
                }
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // FEED and COUNSELLING receive no title extra.
            if (type == "FEED" || tileId == 43) {
                intent = Intent(context, FeedActivity::class.java)
            }
            if (type == "COUNSELLING" || tileId == 45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }
            
            // Reuses the paid-course screen; is_paid_free_course is the only thing that sets it
            // apart from PAID_COURSES.
            if (type == "FREE_PAID_COURSE" || tileId == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }
            if (type == "QUIZ_SERIES" || tileId == 8) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "QR_CODE" || tileId == 18) {
                intent = Intent(context, QRScannerActivity::class.java)
            }
            if (type == "PREVIOUS_YEAR_WITH_EXAMS" || tileId == 20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }
            if (type == "MOCK_TEST_PDF" || tileId == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // Unlike ONLY_BOOKS, this branch does not clear SELECTED_FOLDER_COURSE or
            // SELECTED_COURSE first.
            if (type == "CATEGORIZED_BOOKS" || tileId == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            if (type == "OFFLINE_CENTRES" || tileId == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            // The filter key comes from AppConfig each time the tile is tapped, so no value is
            // cached in the fragment.
            if (type == "PAID_COURSES_FILTER_ONE" || tileId == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey())
            }
            
            if (type == "PAID_COURSES_FILTER_ONE" || tileId == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey())
            }
            if (type == "PAID_COURSES_FILTER_TWO" || tileId == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwoKey())
            }
            if (type == "PAID_COURSES_FILTER_THREE" || tileId == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThreeKey())
            }
            if (type == "PAID_COURSES_FILTER_FOUR" || tileId == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFourKey())
            }
            // A non-empty folder key takes priority and opens a folder-level screen; only when it
            // is null or empty does the plain filter key apply, with FolderCoursesActivity. For
            // example, with an empty folder key and categorizedFolderUi true, tileId 53 still
            // opens FolderCoursesActivity, because categorizedFolderUi only matters once the
            // folder key is set.
            if (type == "FOLDER_COURSES_FILTER_ONE" || tileId == 53) {
                val key: kotlin.String?
                
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderOneKey)) {
                    key = folderCoursesFilterFolderOneKey
                    
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterOneKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                // The chosen key reaches the next screen through NEW_COURSE_FILTER, not through an
                // extra. apply() updates the in-memory prefs at once, so the value is readable
                // when the activity starts even before the disk write ends. A null key removes the
                // entry instead of storing a value.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()

                // An empty tile title falls back to "Courses", so the screen always receives a
                // non-empty title.
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_TWO" || tileId == 54) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderTwoKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderTwoKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterTwoKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_THREE" || tileId == 56) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderThreeKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderThreeKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterThreeKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_FOUR" || tileId == 57) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderFourKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderFourKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterFourKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_FIVE" || tileId == 59) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderFiveKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderFiveKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterFiveKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_SIX" || tileId == 64) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderSixKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderSixKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterSixKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_SEVEN" || tileId == 65) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderSevenKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderSevenKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    
                    folderCoursesFilterSevenKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_EIGHT" || tileId == 66) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderEightKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderEightKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterEightKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            
            
            // Matched by id only; no type string leads to this branch.
            if (tileId == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            if (type == "CURRENT_AFFAIRS_QUIZ" || tileId == 61) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            if (type == "FOLDER_FREE_COURSE" || tileId == 62) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type == "LINKED_COURSES" || tileId == 63) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // The address is fixed here, not taken from the tile's link.
            if (type == "MARKET_NEWS" || tileId == 67) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("url", "https://marketnews.example/")
            }
            
            if (type == "STOCK_TRACKER" || tileId == 68) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type == "MY_ZONE" || tileId == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            // When external opening is enabled, ACTION_VIEW hands the link to whichever app
            // handles it, and the tile title is not passed. Otherwise the link loads in
            // WebViewActivity along with the title.
            if (type == "WEB_VIEW_LINK" || tileId == 70) {
                if (AppConfig.isOpenTileUrlInExternal()) {
                    intent = Intent(Intent.ACTION_VIEW, (Uri.parse(if (AppUtils.isNullOrEmpty(link)) "" else link)))
                } else {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("url", if (AppUtils.isNullOrEmpty(link)) "" else link)
                }
            }

            if (type == "MY_ZONE" || tileId == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            // Matched by type only. The filter is the tile's own examId, which may be null, rather
            // than a configured key.
            if (type == "PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", tile?.examId)
            }

            if (type == "FOLDER_COURSES_FILTER") {
                // type can only equal this literal when tile was non-null (a null tile gives an
                // empty type), so tile!! here cannot throw for that reason.
                val key: kotlin.String = if (!AppUtils.isNullOrEmpty(tile!!.folderId)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    tile.folderId!!
                } else {
                    // Without a folderId the tile's examId becomes the course filter, and a
                    // missing examId is stored as an empty string rather than null.
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    tile.examId ?: ""
                }

                // Unlike the numbered filter tiles, this branch has no "Courses" fallback, so an
                // empty tile title stays empty.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            if (type == "TEST_PASS" || tileId == 71) {
                // The flag is written before the activity starts. apply() makes it visible in
                // memory right away, so TestPassNewUIActivity can read it on launch.
                sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                
                intent = Intent(context, TestPassNewUIActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            if (type == "LIVE_TEST" || tileId == 73) {
                intent = Intent(context, LiveTestTileActivity::class.java)
                // is_notification false marks this launch as coming from a tile.
                intent.putExtra("is_notification", false)
            }
            
            // This is the single launch point. Every branch above only picks the intent, and
            // whatever was assigned last is what starts.
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception, including a failed startActivity, is logged and swallowed, so a
            // failed tap leaves the user on this screen.
            DebugLog.e()
        }
    }

}
