package com.tornevo.core.fragment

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
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.GridModel
import com.classcast.studymantra.R

/**
 * This fragment is passed to many views and adapters as their callback, so the interfaces it
 * implements grow with each home section it handles.
 */
class SuperTestFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2, CourseActionListener,
    FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2, CoursePurchaseListener, FeaturedNormalView,
    CourseView, TestimonialsView, CourseListener, UserCategoriesView, FolderCourseView, TestPassSubscriptionView, SectionListener,
    LiveVideosView, OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView, TestSeriesSubjectView, QuizTitleView, ItemCallback {

    private lateinit var totalTiles: ArrayList<GridModel>
    /**
     * tileItems is a separate list from totalTiles. Removing or reordering entries in it leaves
     * the full catalogue intact. Both are lateinit, so reading either before addAllTiles runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tileItems: ArrayList<GridModel>

    // Builds every known home tile; all of them end up in tileItems.
    private fun addAllTiles() {
        // Both lists are replaced rather than cleared, so calling this again resets them instead
        // of appending a second copy of every tile. Any list reference taken before the call keeps
        // the old contents.
        totalTiles = ArrayList()
        tileItems = ArrayList()
        // Every entry passes 0 as the fourth argument, so nothing in this list varies by it.
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1))
        // Titles are not unique keys. "Paid Courses" appears with 1 and 16, and "Books" with 12,
        // 19 and 16. The value 16 is also shared by this entry and the "Books" entry further down.
        // A lookup by title or by the last argument can therefore match more than one tile.
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16))
        totalTiles.add(GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3))
        totalTiles.add(GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2))
        totalTiles.add(GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4))
        totalTiles.add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7))
        totalTiles.add(GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6))
        totalTiles.add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11))
        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15))
        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12))
        totalTiles.add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14))
        totalTiles.add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10))
        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20))
        totalTiles.add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9))
        totalTiles.add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22))
        totalTiles.add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21))
        totalTiles.add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23))
        totalTiles.add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24))
        totalTiles.add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27))
        totalTiles.add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28))
        // The insertion order is the order in tileItems, and it is not sorted by the last
        // argument. For example, 30 is followed by 8, and 52 by 51. Code that relies on position
        // must follow this sequence, not the numbers.
        totalTiles.add(GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30))
        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8))
        totalTiles.add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33))
        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34))
        totalTiles.add(GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35))
        // These four entries have no title. They are told apart only by their drawables and their
        // last argument.
        totalTiles.add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16))
        totalTiles.add(GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39))
        totalTiles.add(GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40))
        totalTiles.add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42))
        totalTiles.add(GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43))
        totalTiles.add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44))
        totalTiles.add(GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45))
        totalTiles.add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46))
        totalTiles.add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48))
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52))
        totalTiles.add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51))
        // The "Courses" entries share one title and differ in drawable pair and last argument.
        // Adding another one needs its own last value to stay distinguishable.
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, 0, 64))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 65))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 66))
        totalTiles.add(GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58))
        totalTiles.add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 61))
        totalTiles.add(GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55))
        totalTiles.add(GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 62))
        totalTiles.add(GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 63))
        totalTiles.add(GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 67))
        totalTiles.add(GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 68))
        totalTiles.add(GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 69))
        totalTiles.add(GridModel("Web View", R.drawable.ic_web_view_link, R.drawable.web_view_link_bg, 0, 70))
        totalTiles.add(GridModel("Test Pass", R.drawable.ic_test_pass, R.drawable.test_pass_bg, 0, 71))
        totalTiles.add(GridModel("Live Test", R.drawable.ic_test_pass, R.drawable.test_pass_bg, 0, 73))
        // This copies element references, not GridModel objects. A change made to a tile through
        // tileItems is also seen through totalTiles.
        tileItems.addAll(totalTiles)
    }
}
