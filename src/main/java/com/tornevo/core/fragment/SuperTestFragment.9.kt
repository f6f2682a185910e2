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
import app.binding.HomeBinding3
import app.callback.BillingView
import app.callback.CategoriesDialogView
import app.callback.CounsellingView
import app.callback.CouponView
import app.callback.FeaturedFolderView
import app.callback.FeaturedNormalView
import app.callback.FeedView
import app.callback.FolderCourseView
import app.callback.CourseView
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
import app.config.PlayBillingHelper
import com.tornevo.core.activity.AdsActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DashboardActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.LowerLiveActivity3
import com.tornevo.core.activity.MPVideoActivity
import com.tornevo.core.activity.ModernPdfActivity2
import com.tornevo.core.activity.MyTestActivity
import com.tornevo.core.activity.NotificationActivity4
import com.tornevo.core.activity.ProfileActivity
import com.tornevo.core.activity.PromoActivity
import com.tornevo.core.activity.SavedActivity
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
import com.tornevo.core.utils.FeaturedCategoryEvent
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
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson

/**
 * This fragment is the listener for its view models, adapters and billing helper, which is why it
 * implements all of these callback interfaces.
 */
@Suppress("DEPRECATION")
class SuperTestFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener, UserCategoriesView,
    FolderCourseView, TestPassSubscriptionView, SectionListener, LiveVideosView, OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView,
    TestSeriesSubjectView, QuizTitleView, ItemCallback {
    private lateinit var binding: HomeBinding3

    private lateinit var loader: ProgressLoader
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var courseAdapter: CourseAdapter2
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    /**
     * Both flags are read once when the fragment is constructed. A config change takes effect only
     * on a new instance.
     */
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private lateinit var quizListAdapter: QuizListAdapter

    private lateinit var activity: Activity

    private lateinit var llTestSeries: LinearLayout
    private lateinit var tvSeeAllTestSeries: TextView

    private lateinit var rvTestSeries: RecyclerView

    lateinit var embedsRecycler: RecyclerView
    lateinit var embedsLayout: LinearLayout

    private lateinit var feedViewModel: FeedViewModel
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var liveClassesViewModel: NavigationLiveClassViewModel

    private lateinit var quizviewModel: QuizMainViewModel
    private lateinit var testPassViewModel: TestPassViewModel

    private lateinit var testSeriesViewModel: TestSeriesViewModel


    override fun onResume() {
        super.onResume()

        checkModelOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Storing the activity here also shadows Fragment's own activity property, so every
        // `this.activity` below means this non-null field. Touching it before onViewCreated throws
        // UninitializedPropertyAccessException.
        activity = requireActivity()

        // ViewModelProvider(this) scopes every view model to this fragment, so none of them is
        // shared with the host activity or with sibling fragments.
        counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]
        liveClassesViewModel = ViewModelProvider(this)[NavigationLiveClassViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]

        quizviewModel = ViewModelProvider(this)[QuizMainViewModel::class.java]
        // The host must be a CustomAppCompatActivity or this cast throws ClassCastException.
        // Billing results come back to this fragment through playBillingMessage and
        // playBillingPaymentStatus.
        playBillingHelper = PlayBillingHelper(this.requireActivity() as CustomAppCompatActivity, this)

        // These fields are aliases for views in the binding, so binding must be inflated before
        // onViewCreated runs.
        llTestSeries = binding.progressLayout
        tvSeeAllTestSeries = binding.countText

        rvTestSeries = binding.resultList

        // Results come back through the TestSeriesView and QuizTitleView callbacks, because `this`
        // is passed as the listener.
        testSeriesViewModel.fetchAllTestSeries(this, 0, "")
        quizviewModel.getLatestQuiz(0, this)

        quizListAdapter = QuizListAdapter(
            this, this, this, this, "0", true
        )
        binding.testList.layoutManager = LinearLayoutManager(this.activity)
        binding.testList.adapter = quizListAdapter

        binding.timeText.setOnClickListener { startActivity(Intent(this.activity, MyTestActivity::class.java)) }

        loader = ProgressLoader(this.activity)

        checkModel(view)

        binding.courseCard.setOnClickListener {
            // This click only updates the shared FeaturedCategoryEvent index and does not open a
            // screen.
            FeaturedCategoryEvent.getInstance().setCurrentIndex("0")
        }

        binding.bannerCard.setOnClickListener { startActivity(Intent(this.activity, AdsActivity::class.java)) }

        binding.profileImage.setOnClickListener { startActivity(Intent(this.activity, ProfileActivity::class.java)) }

        binding.liveCard.setOnClickListener { startActivity(Intent(this.activity, MPVideoActivity::class.java)) }

        binding.examCard.setOnClickListener { startActivity(Intent(this.activity, ModernPdfActivity2::class.java)) }

        binding.sliderCard.setOnClickListener { startActivity(Intent(this.activity, LowerLiveActivity3::class.java)) }

        binding.testLayout.setOnClickListener { startActivity(Intent(this.activity, NotificationActivity4::class.java)) }

        testPass()
        binding.testCard.setOnClickListener { startActivity(Intent(this.activity, SavedActivity::class.java)) }

        binding.promoCard.setOnClickListener { startActivity(Intent(this.activity, PromoActivity::class.java)) }

        binding.resultCard.setOnClickListener { startActivity(Intent(this.activity, DashboardActivity::class.java)) }
    }

    override fun paymentOptions(model: CourseModel) {
        // The intents carry no extras; the chosen course is only recorded in this fragment's
        // folderCourseViewModel.selectedCourse.
        folderCourseViewModel.selectedCourse = model

        if(newUiInFolderCourses){
            startActivity(Intent(this.activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(this.activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }


    override fun playBillingMessage(message: String) {
       // context is null once the fragment is detached, and Toast needs one. In that case the
       // message is dropped.
       if(context != null){
           Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
       }
    }

    override fun playBillingPaymentStatus(isSuccessful: Boolean, message: String) {
        if(context != null){
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun quizTitleOnClick(model: QuizTitleModel?) {
        startActivity(Intent(requireActivity(), DailyQuizActivity::class.java))
    }


    fun rateApp() {
        // Relies on the activity field, so it can only be called after onViewCreated.
        val manager: ReviewManager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // Only failures are reported. launchReviewFlow completes the same way whether or not a
        // review was left, so its success listener has nothing to act on.
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val launchFlow = manager.launchReviewFlow(activity, task.result)
                launchFlow.addOnCompleteListener { }.addOnFailureListener { e: Exception ->
                    Toast.makeText(
                        activity, e.message, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }.addOnFailureListener { e: Exception -> Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show() }
    }

    override fun setCounsellingData(counsellingDataModelList: MutableList<CounsellingDataModel>) {
        // The list only decides whether the screen opens; it is not passed to CounsellingActivity.
        if (AppUtils.isListEmpty(counsellingDataModelList)) {
            showNoDataToast("Counselling")
        } else {
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    override fun setCurrentQuizModel(quizTitleModel: QuizTitleModel) {
        // Each call overwrites the previous entry under CURRENT_QUIZ_MODEL with the model
        // serialized as JSON.
        sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", Gson().toJson(quizTitleModel)).apply()
    }

    override fun setFeaturedFolderCourses(foldersCourse: List<CourseModel>?) {
        // The else branch uses `!!`, so a null list must be routed to the empty branch by
        // isListEmpty. Whichever adapter matches newUiInFolderCourses must already be initialized,
        // or the lateinit access throws.
        if (AppUtils.isListEmpty(foldersCourse)) {
            binding.categoryLayout.visibility = View.GONE
        } else {
            binding.categoryLayout.visibility = View.VISIBLE
            if(newUiInFolderCourses){
                folderNewCourseAdapter.setCourses(foldersCourse!!)
            }else{
                folderCourseAdapter.setCourses(foldersCourse!!)
            }
        }
    }

    override fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>) {
        // requireActivity and requireContext below throw once the fragment is detached, so a late
        // result is dropped here.
        if (!isAdded) return

        if (!AppUtils.isListEmpty(featuredCourses)) {
            binding.rankLayout.visibility = View.VISIBLE
            // A new adapter is built on every call, so the list passed in replaces the previous
            // one instead of being appended to it.
            courseAdapter = CourseAdapter2(
                requireActivity(), this, featuredCourses, this, this
            )
            binding.rankList.setLayoutManager(
                LinearLayoutManager(requireContext())
            )
            binding.rankList.setAdapter(courseAdapter)
        } else {
            binding.rankLayout.visibility = View.GONE
        }
    }

    override fun setFolderFilterOneCourses(
        folderFilterOneCourses: List<CourseModel>?,
        numberOfColumns: Int,
        filterOne: Boolean
    ) {
        if (filterOne) {
            if (AppUtils.isListEmpty(folderFilterOneCourses)) {
                binding.subjectLayout.visibility = View.GONE
            } else {
                binding.subjectLayout.visibility = View.VISIBLE

                // Each call builds a new adapter and layout manager, replacing whatever
                // subjectList showed before. filterOne picks the adapter type, and
                // horizontalFolderFilterOneUi picks the scroll direction.
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                if (horizontalFolderFilterOneUi){
                    binding.subjectList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                }else{
                    binding.subjectList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                }
                binding.subjectList.adapter = folderFilterOneAdapter

                // The adapter keeps its own copy of the list
                folderFilterOneAdapter.items = folderFilterOneCourses!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            }
        } else {
            if (AppUtils.isListEmpty(folderFilterOneCourses)) {
                binding.subjectLayout.visibility = View.GONE
            } else {
                binding.subjectLayout.visibility = View.VISIBLE
                val isShowBuy = AppConfig.isShowBuyInFolderFilterCourses()
                // This local adapter shadows the folderCourseAdapter field, which stays untouched
                // here.
                val folderCourseAdapter: FolderCourseAdapter =
                    FolderCourseAdapter(this, isShowBuy, true, this)
                if (horizontalFolderFilterOneUi){
                    binding.subjectList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                }else{
                    binding.subjectList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)

                }
                binding.subjectList.adapter = folderCourseAdapter
                folderCourseAdapter.setFilterCourses(folderFilterOneCourses!!)
            }
        }
    }

}
