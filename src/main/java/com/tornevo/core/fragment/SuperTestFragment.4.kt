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
import app.binding.HomeBinding3
import logging.DebugLog

class SuperTestFragment : CustomFragment(),
    BillingView,
    CategoriesDialogView,
    CourseActionListener,
    CourseActionListener2,
    CounsellingView,
    CouponView,
    FeaturedFolderView,
    FeaturedNormalView,
    CourseListener,
    CoursePurchaseListener,
    FeedView,
    FolderCourseView,
    LiveVideosView,
    ItemCallback,
    QuizTitleView,
    SliderView3,
    TestPassSubscriptionView,
    OnPageChangeListener,
    TestSeriesSubjectView,
    SectionListener,
    TestSeriesView,
    TestTitleView2,
    TestimonialsView,
    CourseView,
    UserCategoriesView,
    TileClickListener2 {
    /**
     * Both view models must be assigned before loadDataOnResumeLambda0 runs, or the lateinit
     * access throws.
     */
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel

    /**
     * These flags and filter keys are read once, when the fragment is constructed; config read
     * later does not reach an existing instance.
     */
    private var featuredFolderCoursesInHome: Boolean = AppConfig.isFeaturedFolderCoursesInHome()
    private var featuredNormalCoursesInHome: Boolean = AppConfig.isFeaturedNormalCoursesInHome()

    /**
     * Starts true, so the featured folder section depends only on the config flag unless this is
     * changed.
     */
    private var mainFeaturedFolderCoursesInHome: Boolean = true
    private var categorizedFolderUi: Boolean = AppConfig.isCategorizedFolderUi()

    private var folderCoursesFilterFolderOneKey: String? = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderTwoKey: String? = AppConfig.getFolderCoursesFilterFolderTwoKey()

    private var folderCoursesFilterOneKey: String? = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey: String? = AppConfig.getFolderCoursesFilterTwoKey()

    private lateinit var binding: HomeBinding3

    /**
     * Shadows the Fragment's own activity property, so every fragment.activity below reads this
     * field; reading it before it is assigned throws.
     */
    private lateinit var activity: Activity

    companion object {
        /**
         * Throws if called with a null fragment; the only step is the Play Store redirect.
         */
        private fun rateAppLambda00(fragment: SuperTestFragment?, task: Task<*>?) {
            //redirect user to app on the playstore so that he/she can write a review
            fragment!!.redirectToPlayStore()
        }

        private fun rateAppLambda01(fragment: SuperTestFragment?, e: Exception?) {
            //redirect user to app on the playstore so that he/she can write a review
            fragment!!.redirectToPlayStore()
        }

        private fun rateAppLambda1(fragment: SuperTestFragment?, e: Exception?) {
            //redirect user to app on the playstore so that he/she can write a review
            fragment!!.redirectToPlayStore()
        }

        /**
         * Asks for a review, then shows the in-app review flow if the request for ReviewInfo
         * succeeded, otherwise sends the user to the Play Store listing instead.
         */
        private fun rateAppLambda0(manager: ReviewManager, fragment: SuperTestFragment, task: Task<ReviewInfo?>) {
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                // A successful task with a null result throws here rather than falling back to the
                // store.
                val flow: Task<Void> =
                    manager.launchReviewFlow(fragment.activity, reviewInfo!!)
                // The complete listener runs whether the flow succeeds or fails, so the store
                // redirect follows every in-app review flow.
                flow.addOnCompleteListener { completedTask -> rateAppLambda00(fragment, completedTask) }
                    .addOnFailureListener { e -> rateAppLambda01(fragment, e) }
            } else {
                //redirect user to app on the playstore so that he/she can write a review
                fragment.redirectToPlayStore()
            }
        }

        /**
         * Shows any list already held by the view model first so the section is not blank, then
         * asks for a fresh copy with this fragment as the callback.
         */
        private fun loadDataOnResumeLambda0(fragment: SuperTestFragment) {
            if (fragment.mainFeaturedFolderCoursesInHome && fragment.featuredFolderCoursesInHome) {
                if (!AppUtils.isListEmpty(fragment.folderCourseViewModel.getFeaturedFolderCourses()))
                    fragment.setFeaturedFolderCourses(fragment.folderCourseViewModel.getFeaturedFolderCourses())
                fragment.folderCourseViewModel.getFeaturedFolderCourses(fragment)
            }
            if (fragment.featuredNormalCoursesInHome) {
                if (!AppUtils.isListEmpty(fragment.courseViewModel.getFeaturedNormalCourses()))
                    fragment.setFeaturedNormalCourses(fragment.courseViewModel.getFeaturedNormalCourses())
                fragment.courseViewModel.getFeaturedNormalCourses(fragment)
            }
        }

        private fun onViewCreatedLambda0(fragment: SuperTestFragment, view: View?) {
            fragment.startActivity(Intent(fragment.context, DailyQuizActivity::class.java))
        }

        private fun onViewCreatedLambda1(fragment: SuperTestFragment, view: View?) {
            AppUtils.openContact(fragment.activity, fragment.binding.contactText.text.toString())
        }

        private fun onViewCreatedLambda2(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            val intent = Intent(fragment.activity, QuickLinksActivity::class.java)
            // Collapses runs of whitespace to one space, e.g. "Social  Links" becomes "Social
            // Links".
            intent.putExtra("title", "Social Links".replace(Regex("\\s+"), " "))
            fragment.startActivity(intent)
        }

        private fun onViewCreatedLambda3(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            fragment.startActivity(Intent(fragment.activity, NotificationActivity::class.java))
        }

        private fun onViewCreatedLambda4(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            fragment.startActivity(Intent(fragment.activity, StudyMaterialActivity::class.java))
        }

        private fun onViewCreatedLambda5(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            val phoneNumber = fragment.binding.phoneNumber.text.toString()
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call and
            // needs no call permission. Empty text gives a bare "tel:".
            intent.setData(Uri.parse("tel:$phoneNumber"))
            fragment.startActivity(intent)
        }

        private fun onViewCreatedLambda6(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out OFFICIAL Learning Hub App at: https://play.google.com/store/apps/details?id="
                        + fragment.requireActivity().packageName
            )
            intent.setType("text/plain")
            fragment.startActivity(intent)
        }

        /**
         * The first folder key wins: when set, the filter opens a folder-level screen, categorized
         * or not per categorizedFolderUi; when null or empty, the plain first key is used with
         * FolderCoursesActivity.
         */
        private fun onViewCreatedLambda7(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            val courseFilter: String?
            val intent: Intent
            if (!AppUtils.isStringEmpty(fragment.folderCoursesFilterFolderOneKey)) {
                courseFilter = fragment.folderCoursesFilterFolderOneKey
                intent = if (fragment.categorizedFolderUi) {
                    Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                }
            } else {
                courseFilter = fragment.folderCoursesFilterOneKey
                intent = Intent(fragment.activity, FolderCoursesActivity::class.java)
            }
            // Written before startActivity so the started screen can read the filter; apply
            // updates the in-memory preferences at once and writes to disk later. A null filter
            // removes the key.
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", courseFilter).apply()
            if (AppUtils.isStringEmpty("Previous Year PDFs")) {
                intent.putExtra("title", "Courses".replace(Regex("\\s+"), " "))
            } else {
                intent.putExtra("title", "Previous Year PDFs".replace(Regex("\\s+"), " "))
            }
            fragment.startActivity(intent)
        }

        /**
         * Same routing as the first course tile, but with the second pair of filter keys.
         */
        private fun onViewCreatedLambda8(fragment: SuperTestFragment, view: View?) {
            val courseFilter: String?
            val intent: Intent
            if (!AppUtils.isStringEmpty(fragment.folderCoursesFilterFolderTwoKey)) {
                courseFilter = fragment.folderCoursesFilterFolderTwoKey
                intent = if (fragment.categorizedFolderUi) {
                    Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                }
            } else {
                courseFilter = fragment.folderCoursesFilterTwoKey
                intent = Intent(fragment.activity, FolderCoursesActivity::class.java)
            }
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", courseFilter).apply()
            if (AppUtils.isStringEmpty("Ebooks")) {
                intent.putExtra("title", "Courses".replace(Regex("\\s+"), " "))
            } else {
                intent.putExtra("title", "Ebooks".replace(Regex("\\s+"), " "))
            }
            fragment.startActivity(intent)
        }

        private fun onViewCreatedLambda9(fragment: SuperTestFragment, view: View?) {
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/@SampleVideoChannel")
                )
            )
        }

        private fun onViewCreatedLambda10(fragment: SuperTestFragment, view: View?) {
            fragment.rateApp()
        }

        // Entry points for the rate and ebooks click handlers
        @JvmStatic
        fun onRateClicked(fragment: SuperTestFragment?, view: View?) {
            onViewCreatedLambda10(fragment!!, view)
        }

        @JvmStatic
        fun onEbooksClicked(fragment: SuperTestFragment, view: View?) {
            onViewCreatedLambda8(fragment, view)
        }
    }
}
