package com.tornevo.core.model

import android.content.Context
import android.content.Intent
import app.config.AppConfig
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CreateTestActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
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
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ScanQRActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassNewUIActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WorkshopActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.utils.AppUtils

/**
 * The types of the home screen's tiles (Tile.type). A notification of item type 8 names one of
 * them, and [getTileActivity] opens the screen that tile opens on the home screen, with the same
 * extras and marked as opened from a notification.
 */
object TileType {

    fun getTileActivity(context: Context, tileType: String?): Intent {
        val intent = when (tileType) {
            "PAID_COURSES" -> Intent(
                context,
                if (AppConfig.isExampurStylePaidCourse()) ExampurStyleCourseActivity::class.java else CourseActivity::class.java
            )
            "CATEGORIZED_COURSES" -> Intent(context, CategorizedCourseActivity::class.java)
            "FEATURED_CLASSES" -> Intent(context, NavigationLiveClassActivity::class.java)
            "FREE_COURSES" -> Intent(context, FreeClassActivity::class.java)
            "TEST_SERIES" -> Intent(context, TestSeriesActivity::class.java)
            "DAILY_QUIZ" -> Intent(context, DailyQuizActivity::class.java)
            "STUDY_MATERIAL", "BOOKS" -> Intent(context, StudyMaterialActivity::class.java)
            "E_BOOKS" -> Intent(context, StudyMaterialActivity::class.java).putExtra("isEBook", true)
            "ONLY_BOOKS" -> Intent(context, StudyMaterialActivity::class.java)
                .putExtra("isBook", true).putExtra("categorizedBook", false).putExtra("onlyBook", true)
            "CATEGORIZED_BOOKS" -> Intent(context, StudyMaterialActivity::class.java)
                .putExtra("isBook", true).putExtra("categorizedBook", true).putExtra("onlyBook", false)
            "CURRENT_AFFAIRS" -> Intent(context, CurrentAffairsActivity::class.java)
            "CURRENT_AFFAIRS_BYTES" -> Intent(context, CurrentAffairsByteActivity::class.java)
            "JOB_ALERTS" -> Intent(context, JobAlertActivity::class.java)
            "PREVIOUS_YEAR" -> Intent(context, PreviousYearsPaperActivity::class.java)
            "PREVIOUS_YEAR_WITH_EXAMS" -> Intent(context, YoutubeClassActivity2::class.java)
            "SHORTS" -> Intent(context, ShortsActivity::class.java)
            "NOTES" -> Intent(context, NoteActivity::class.java)
            "DISCUSSION" -> Intent(context, DoubtActivity::class.java).putExtra("isMyDoubt", false)
            "MY_DOUBT" -> Intent(context, DoubtActivity::class.java).putExtra("isMyDoubt", true)
            "BLOG" -> Intent(context, BlogActivity::class.java)
            "NEW_BLOG" -> Intent(context, NewBlogActivity::class.java)
            "PDF_TIMETABLE" -> Intent(context, TableActivity::class.java)
            "SYLLABUS" -> Intent(context, SyllabusActivity::class.java)
            "TEACHERS" -> Intent(context, TeachersActivity::class.java)
            "ZOOM_CLASSES" -> Intent(context, ZoomRecordActivity::class.java)
            "AUDIO" -> Intent(context, AudioActivity::class.java)
            "COUNSELLING" -> Intent(context, CounsellingActivity::class.java)
            "OFFLINE_CENTRES" -> Intent(context, OfflineCenterActivity::class.java)
            "CREATE_TEST" -> Intent(context, CreateTestActivity::class.java)
            "TIMETABLE" -> Intent(context, TimeTableVideoActivity::class.java)
            "PDF_DYNAMIC" -> Intent(context, PDFNotesDynamicActivity::class.java)
            "EXTERNAL_BOOK" -> Intent(context, ExternalBookActivity::class.java)
            "QUICK_LINKS" -> Intent(context, QuickLinksActivity::class.java)
            "FEED" -> Intent(context, FeedActivity::class.java)
            "FREE_PAID_COURSE" -> Intent(context, CourseActivity::class.java).putExtra("is_paid_free_course", true)
            "PAID_COURSES_FILTER_ONE" -> Intent(context, CourseActivity::class.java)
                .putExtra("filter", AppConfig.getPaidCoursesFilterOneKey())
            "PAID_COURSES_FILTER_TWO" -> Intent(context, CourseActivity::class.java)
                .putExtra("filter", AppConfig.getPaidCoursesFilterTwoKey())
            "PAID_COURSES_FILTER_THREE" -> Intent(context, CourseActivity::class.java)
                .putExtra("filter", AppConfig.getPaidCoursesFilterThreeKey())
            "PAID_COURSES_FILTER_FOUR" -> Intent(context, CourseActivity::class.java)
                .putExtra("filter", AppConfig.getPaidCoursesFilterFourKey())
            "FOLDER_COURSES_FILTER_ONE" -> folderCourses(
                context, AppConfig.getFolderCoursesFilterFolderOneKey(), AppConfig.getFolderCoursesFilterOneKey()
            )
            "FOLDER_COURSES_FILTER_TWO" -> folderCourses(
                context, AppConfig.getFolderCoursesFilterFolderTwoKey(), AppConfig.getFolderCoursesFilterTwoKey()
            )
            "FOLDER_COURSES_FILTER_THREE" -> folderCourses(
                context, AppConfig.getFolderCoursesFilterFolderThreeKey(), AppConfig.getFolderCoursesFilterThreeKey()
            )
            "FOLDER_COURSES_FILTER_FOUR" -> folderCourses(
                context, AppConfig.getFolderCoursesFilterFolderFourKey(), AppConfig.getFolderCoursesFilterFourKey()
            )
            "FOLDER_COURSES_FILTER_FIVE" -> folderCourses(
                context, AppConfig.getFolderCoursesFilterFolderFiveKey(), AppConfig.getFolderCoursesFilterFiveKey()
            )
            "FOLDER_COURSES_FILTER_SIX" -> folderCourses(
                context, AppConfig.getFolderCoursesFilterFolderSixKey(), AppConfig.getFolderCoursesFilterSixKey()
            )
            "FOLDER_COURSES_FILTER_SEVEN" -> folderCourses(
                context, AppConfig.getFolderCoursesFilterFolderSevenKey(), AppConfig.getFolderCoursesFilterSevenKey()
            )
            "FOLDER_COURSES_FILTER_EIGHT" -> folderCourses(
                context, AppConfig.getFolderCoursesFilterFolderEightKey(), AppConfig.getFolderCoursesFilterEightKey()
            )
            "FOLDER_LEVEL_COURSES" -> Intent(context, folderLevelScreen())
            "QUIZ_SERIES" -> Intent(context, QuizTestSeriesActivity::class.java)
            "QR_CODE" -> Intent(context, ScanQRActivity::class.java)
            "MOCK_TEST_PDF" -> Intent(context, MockTestPDFActivity::class.java)
            "FOLDER_FREE_COURSE" -> Intent(context, FolderFreeCourseActivity::class.java)
            "LINKED_COURSES" -> Intent(context, LinkedCourseActivity::class.java)
            "MY_ZONE" -> Intent(context, ZoneActivity::class.java)
            "TEST_PASS" -> {
                // As on the home screen, the test pass flow is marked on before its screen opens.
                AppUtils.getSharedPreferences(context).edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                Intent(context, TestPassNewUIActivity::class.java)
            }
            "LIVE_TEST" -> Intent(context, LiveTestTileActivity::class.java)
            "WORKSHOP" -> Intent(context, WorkshopActivity::class.java)
            // A type with no screen here opens the app from its start.
            else -> Intent(context, SplashActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        return intent.putExtra("is_notification", true)
    }

    /**
     * As on the home screen, a folder filter tile opens the folder level its folder key names, or,
     * without one, the folder courses of its filter key; the key reaches the screen through
     * NEW_COURSE_FILTER.
     */
    private fun folderCourses(context: Context, folderKey: String?, filterKey: String?): Intent {
        val folderLevel = !AppUtils.isEmpty(folderKey)
        AppUtils.getSharedPreferences(context).edit()
            .putString("NEW_COURSE_FILTER", if (folderLevel) folderKey else filterKey).apply()
        return if (folderLevel) Intent(context, folderLevelScreen()) else Intent(context, FolderCoursesActivity::class.java)
    }

    private fun folderLevelScreen(): Class<out FolderLevelCoursesActivity> =
        if (AppConfig.isCategorizedFolderUi()) CategorizedFolderLevelCoursesActivity::class.java
        else FolderLevelCoursesActivity::class.java
}
