package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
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
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.NotificationActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.config.AppConfig
import app.binding.CourseDetailBinding
import logging.DebugLog

// This file holds one part of the NewUIHomeFragment class: the home screen's
// state, its click handlers, the course loading on resume and the rate-app flow.
// Members used here but declared in other parts of the class:
//   private fun isTileMatch(tile, o: Any?): Boolean
//   private fun redirectToPlayStore()
//   private fun onGradleSocialContactClick(fragment: NewUIHomeFragment, view: View)
//   fun rateApp()
//   fun setFeaturedFolderCourses(list: List<CourseModel>)
//   fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>)
class NewUIHomeFragment : 
    CustomFragment(),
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

    /**
     * Must be set before any handler or loadFeaturedCourses reads them, or access throws.
     */
    private lateinit var binding: CourseDetailBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel

    /**
     * These flags and keys are read once, when the fragment instance is created. Later AppConfig
     * changes are not seen by this instance.
     */
    private var featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
    private var featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
    private var mainFeaturedFolderCoursesInHome: Boolean = true
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    private var folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()

    /**
     * Handlers pass this field, not the host lookup, so it must be assigned before any click. An
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    /**
     * The companion has no instance, so every handler takes the fragment explicitly.
     */
    companion object {
        private fun loadFeaturedCourses(fragment: NewUIHomeFragment) {
            with(fragment) {
                // Folder courses load only when both flags are true.
                // mainFeaturedFolderCoursesInHome starts true and is the only flag not read from
                // AppConfig.
                if (mainFeaturedFolderCoursesInHome && featuredFolderCoursesInHome) {
                    // The cached list is drawn first so the section is not blank while it reloads.
                    // The fetch below runs either way and reports back to this fragment. An empty
                    // cache skips only the immediate draw.
                    if (!AppUtils.isEmptyList(folderCourseViewModel.featuredFolderCourses))
                        setFeaturedFolderCourses(folderCourseViewModel.featuredFolderCourses)
                    folderCourseViewModel.getFeaturedFolderCourses(this)
                }
                if (featuredNormalCoursesInHome) {
                    if (!AppUtils.isEmptyList(courseViewModel.featuredNormalCourses))
                        setFeaturedNormalCourses(courseViewModel.featuredNormalCourses)
                    courseViewModel.getFeaturedNormalCourses(this)
                }
            }
        }

        private fun openDailyQuiz(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, DailyQuizActivity::class.java))
        }

        private fun onTitleClick(fragment: NewUIHomeFragment, view: View) {
            // The title text is what is passed to openContact.
            AppUtils.openContact(fragment.activity, fragment.binding.titleText.text.toString())
        }

        private fun onRateAppClick(fragment: NewUIHomeFragment, view: View) {
            fragment.rateApp()
        }

        private fun onSocialLinksClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            val intent = Intent(fragment.activity, QuickLinksActivity::class.java)
            // The regex collapses runs of whitespace to single spaces; this title already has
            // none.
            intent.putExtra("title", "Social Links".replace(Regex("\\s+"), " "))
            fragment.startActivity(intent)
        }

        private fun onNotificationClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            fragment.startActivity(Intent(fragment.activity, NotificationActivity::class.java))
        }

        private fun onStudyMaterialClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            fragment.startActivity(Intent(fragment.activity, StudyMaterialActivity::class.java))
        }

        private fun onCallClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            // ACTION_DIAL only opens the dialer prefilled with the number and needs no call
            // permission. Empty text yields a bare "tel:" with nothing filled in.
            val phone = fragment.binding.dateText.text.toString()
            val dial = Intent(Intent.ACTION_DIAL)
            dial.data = Uri.parse("tel:$phone")
            fragment.startActivity(dial)
        }

        private fun onShareClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out OFFICIAL Bright Path App at: " +
                        "https://play.google.com/store/apps/details?id=" +
                        fragment.requireActivity().packageName
            )
            intent.type = "text/plain"
            fragment.startActivity(intent)
        }

        private fun onFolderOneClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            // The val is assigned in exactly one branch of the if, so the compiler accepts it.
            val folderKey: String
            // A non-empty folder key opens a folder-level screen, the categorized one when
            // categorizedFolderUi is set. Otherwise it falls back to FolderCoursesActivity with
            // the plain filter key.
            val nextIntent =
                if (!AppUtils.isEmptyText(fragment.folderCoursesFilterFolderOneKey)) {
                    folderKey = fragment.folderCoursesFilterFolderOneKey
                    if (fragment.categorizedFolderUi)
                        Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                    else
                        Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                } else {
                    folderKey = fragment.folderCoursesFilterOneKey
                    Intent(fragment.activity, FolderCoursesActivity::class.java)
                }
            // apply() writes to disk in the background but updates the in-memory value at once, so
            // readers of the same preferences see the key before the next screen starts.
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderKey).apply()
            if (AppUtils.isEmptyText("Previous Year PDFs"))
                nextIntent.putExtra("title", "Courses".replace(Regex("\\s+"), " "))
            else
                nextIntent.putExtra("title", "Previous Year PDFs".replace(Regex("\\s+"), " "))
            fragment.startActivity(nextIntent)
        }

        private fun onFolderTwoClick(fragment: NewUIHomeFragment, view: View) {
            val folderKey: String
            // Same routing as onFolderOneClick, using the folder-two keys.
            val nextIntent =
                if (!AppUtils.isEmptyText(fragment.folderCoursesFilterFolderTwoKey)) {
                    folderKey = fragment.folderCoursesFilterFolderTwoKey
                    if (fragment.categorizedFolderUi)
                        Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                    else
                        Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                } else {
                    folderKey = fragment.folderCoursesFilterTwoKey
                    Intent(fragment.activity, FolderCoursesActivity::class.java)
                }
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderKey).apply()
            if (AppUtils.isEmptyText("Ebooks"))
                nextIntent.putExtra("title", "Courses".replace(Regex("\\s+"), " "))
            else
                nextIntent.putExtra("title", "Ebooks".replace(Regex("\\s+"), " "))
            fragment.startActivity(nextIntent)
        }

        private fun onYoutubeClick(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@DemoTutorials"))
            )
        }

        fun onSocialContactClicked(fragment: NewUIHomeFragment, view: View) {
            onGradleSocialContactClick(fragment, view)
        }

        fun matchesInitTile(e: androidx.compose.material3.e_2, o: Any?): Boolean {
            return isTileMatch(e, o)
        }

        private fun onReviewTaskComplete(
            manager: ReviewManager,
            fragment: NewUIHomeFragment,
            task: Task<*>
        ) {
            // Every path ends at redirectToPlayStore: after the in-app review flow completes or
            // fails, and when review info could not be obtained.
            if (task.isSuccessful) {
                // The task is untyped, so its result is cast to ReviewInfo here.
                val reviewInfo = task.getResult() as ReviewInfo
                manager.launchReviewFlow(fragment.activity, reviewInfo)
                    .addOnCompleteListener { fragment.redirectToPlayStore() }
                    .addOnFailureListener { fragment.redirectToPlayStore() }
            } else {
                fragment.redirectToPlayStore()
            }
        }

        /**
         * A failed review request also falls back to the store page.
         */
        private fun onRateAppFailure(fragment: NewUIHomeFragment, e: Exception) {
            fragment.redirectToPlayStore()
        }
    }

}
