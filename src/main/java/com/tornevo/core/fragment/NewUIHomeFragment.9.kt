package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.HomeFragmentBinding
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
import app.config.PlayBillingHelper
import com.tornevo.core.activity.AdvancePredictorActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.GetCouponsActivity
import com.tornevo.core.activity.GetPdfsActivity
import com.tornevo.core.activity.LiveClassActivity
import com.tornevo.core.activity.MyCoursesActivity
import com.tornevo.core.activity.QuizMainActivity
import com.tornevo.core.activity.ShoppingAddressesActivity
import com.tornevo.core.adapter.CourseAdapter2
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuizListAdapter
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuizMainViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson

/**
 * The fragment passes itself as the callback to its view models, adapters and billing helper, so
 * it implements every listener interface they report through.
 */
class NewUIHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2, CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2, CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener, UserCategoriesView, FolderCourseView, TestPassSubscriptionView, SectionListener, LiveVideosView, OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView, TestSeriesSubjectView, QuizTitleView, ItemCallback, TestSeriesExamView {

    private lateinit var binding: HomeFragmentBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var liveClassesViewModel: NavigationLiveClassViewModel
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var loader: ProgressLoader
    private lateinit var quizviewModel: QuizMainViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var courseAdapter: CourseAdapter2
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var quizListAdapter: QuizListAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    /**
     * Both config flags are read once, when the fragment is constructed; a later config change
     * takes effect only in a new fragment instance.
     */
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private lateinit var activity: Activity
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var llTestSeries: LinearLayout
    private lateinit var tvSeeAllTestSeries: TextView
    private lateinit var rvTestSeries: RecyclerView
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()

    override fun onResume() {
        super.onResume()
        checkModelOnResume()
    }

    /**
     * The binding must already be initialized when this runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is cached here so that click lambdas, callbacks and rateApp can use it
        // without calling requireActivity again.
        this.activity = requireActivity()
        counsellingViewModel = ViewModelProvider(this).get(CounsellingViewModel::class.java)
        feedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        testPassViewModel = ViewModelProvider(this).get(TestPassViewModel::class.java)
        liveClassesViewModel = ViewModelProvider(this).get(NavigationLiveClassViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        quizviewModel = ViewModelProvider(this).get(QuizMainViewModel::class.java)
        // The host activity must be a CustomAppCompatActivity, or this cast throws
        // ClassCastException.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        llTestSeries = binding.llTestSeries
        tvSeeAllTestSeries = binding.tvSeeAllTestSeries
        rvTestSeries = binding.rvTestSeries
        testSeriesViewModel.fetchAllTestSeries(this, 0, "")
        quizviewModel.getLatestQuiz(0, this)
        quizListAdapter = QuizListAdapter(this, this, this, this, "0", true)
        binding.quizRecycler.layoutManager = LinearLayoutManager(activity)
        binding.quizRecycler.adapter = quizListAdapter
        binding.quizSeeAll.setOnClickListener {
            startActivity(Intent(requireContext(), QuizMainActivity::class.java))
        }
        loader = ProgressLoader(activity)
        checkModel(view)
        binding.advancePredictor.setOnClickListener {
            startActivity(Intent(requireActivity(), AdvancePredictorActivity::class.java))
        }
        binding.pdfs.setOnClickListener {
            startActivity(Intent(requireContext(), GetPdfsActivity::class.java))
        }

        binding.courses.setOnClickListener {
            startActivity(Intent(requireActivity(), AppUtils.getCourseActivityClass()))
        }
        binding.share.setOnClickListener {
            shareData()
        }
        binding.liveClass.setOnClickListener {
            startActivity(Intent(requireActivity(), LiveClassActivity::class.java))
        }
        binding.subjects.setOnClickListener {
            startActivity(Intent(requireContext(), com.tornevo.core.activity.SubjectsActivity::class.java))
        }
        binding.notes.setOnClickListener {
            startActivity(Intent(requireContext(), com.tornevo.core.activity.NotesActivity::class.java))
        }
        testPass()
        binding.addresses.setOnClickListener {
            startActivity(Intent(requireContext(), ShoppingAddressesActivity::class.java))
        }
        binding.coupons.setOnClickListener {
            activity.startActivity(Intent(activity, GetCouponsActivity::class.java))
        }
        binding.myCourses.setOnClickListener {
            startActivity(Intent(requireContext(), MyCoursesActivity::class.java))
        }
    }

    /**
     * The selected course is stored in the view model before navigation. The newUiInFolderCourses
     * flag decides which screen opens.
     */
    override fun paymentOptions(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiInFolderCourses){
            startActivity(
                Intent(
                    activity,
                    FolderCourseExploreActivity::class.java
                )
            )
        }else{
            startActivity(
                Intent(
                    activity,
                    FolderCourseDetailActivity::class.java
                )
            )
        }
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }

    override fun playBillingMessage(message: String) {
        // Billing callbacks can arrive after the fragment is detached. When context is null, the
        // toast is silently skipped.
        context?.apply {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        context?.apply { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    override fun quizTitleOnClick(model: QuizTitleModel?) {
        startActivity(Intent(requireActivity(), DailyQuizActivity::class.java))
    }

    // Starts the Play in-app review flow
    fun rateApp() {
        // This uses the cached activity, so it must not run before onViewCreated.
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The complete listener also fires on failure, so it launches the review flow only when
        // the task succeeded. The failure listener reports the error separately.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            }
        }.addOnFailureListener { e ->
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun setCounsellingData(list: List<CounsellingDataModel>) {
        // An empty list shows a toast and does not navigate. The list itself is not passed to
        // CounsellingActivity.
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Counselling")
            return
        }
        startActivity(Intent(getContext(), CounsellingActivity::class.java))
    }

    override fun setCurrentQuizModel(quizTitleModel: QuizTitleModel) {
        // The quiz is stored as Gson JSON under "CURRENT_QUIZ_MODEL"; anything that reads it must
        // use the same key and a compatible model shape. apply() writes asynchronously.
        sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", Gson().toJson(quizTitleModel)).apply()
    }

    override fun setFeaturedFolderCourses(data: List<CourseModel?>?) {
        // The !! below relies on a non-empty result from isListEmpty implying that data is
        // non-null.
        if (!AppUtils.isListEmpty(data)) {
            binding.featuredFolderCoursesLayout.visibility = View.VISIBLE
            // Whichever adapter the flag selects must already be initialized before this callback
            // arrives, or the lateinit access throws.
            if (newUiInFolderCourses){
                folderNewCourseAdapter.setFeaturedCourses(data!!)
            }else{
                folderCourseAdapter.setFeaturedCourses(data!!)
            }
        } else {
            binding.featuredFolderCoursesLayout.visibility = View.GONE
        }
    }

    override fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>) {
        // requireActivity and requireContext throw when the fragment is not added, so a result
        // that arrives late is dropped.
        if (isAdded) {
            if (!AppUtils.isListEmpty(featuredCourses)) {
                binding.featuredCoursesLayout.visibility = View.VISIBLE
                // A new adapter is built on every call, replacing the previous one rather than
                // updating it.
                courseAdapter = CourseAdapter2(requireActivity(), this, featuredCourses, this, false, this)
                binding.featuredCoursesRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.featuredCoursesRecycler.adapter = courseAdapter
            } else {
                binding.featuredCoursesLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Both branches share one layout and one recycler. isArrow selects the adapter type, and
     * horizontalFolderFilterOneUi selects the orientation.
     */
    override fun setFolderFilterOneCourses(data: List<CourseModel?>?, rv: Int, isArrow: Boolean) {
        if (isArrow){
            if (!AppUtils.isListEmpty(data)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                if (horizontalFolderFilterOneUi){
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                } else{
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                binding.folderFilterOneRecycler.adapter = folderFilterOneAdapter
                // The courses are assigned after the adapter is attached, so the full
                // notifyDataSetChanged is what makes the list draw.
                folderFilterOneAdapter.courses = data!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE
            }
        } else{
            if (!AppUtils.isListEmpty(data)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE
                val isShowBuy = AppConfig.isShowBuyInFolderFilterCourses()
                // This local shadows the folderCourseAdapter field, and the field is left
                // unchanged. isShowBuy is read from config on every call.
                val folderCourseAdapter = FolderCourseAdapter(this, isShowBuy, true, this)
                if (horizontalFolderFilterOneUi){
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                } else{
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                binding.folderFilterOneRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setCourses(data!!)
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE
            }
        }
    }

}
