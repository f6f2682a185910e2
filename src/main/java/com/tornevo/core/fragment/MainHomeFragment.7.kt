package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import app.callback.LoadingListView
import app.callback.SliderView3
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.adapter.CourseAdapter2
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuickLinkClickListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuickLinkViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.classcast.studymantra.R
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import app.config.AppConfig
import app.config.PlayBillingHelper
import app.binding.DashboardBinding
import logging.DebugLog
import helpers.PreferenceUtils

class MainHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3,
    CourseActionListener2, CourseActionListener, FeaturedFolderView, CouponView,
    CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener,
    FeaturedNormalView, CourseView, TestimonialsView,
    CourseListener, UserCategoriesView, FolderCourseView, SectionListener,
    LiveVideosView, TestSeriesView, OnPageChangeListener,
    TestTitleView2, TestSeriesSubjectView, BillingView, QuickLinkClickListener, LoadingListView {
    lateinit var binding: DashboardBinding
    private lateinit var activity: Activity
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var courseAdapter: CourseAdapter2
    private lateinit var playBillingHelper: PlayBillingHelper
    private var loader: ProgressLoader? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var liveClassesViewModel: NavigationLiveClassViewModel
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    // Folder Filter Four views
    lateinit var folderFilterFourLayout: LinearLayout
    lateinit var folderFilterFourTitle: TextView
    lateinit var folderFilterFourRecycler: RecyclerView
    // Embed views
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView

    private lateinit var quickLinkViewModel: QuickLinkViewModel
    /**
     * These flags are read once when the fragment is constructed, so later changes in AppConfig
     * are not seen until a new instance is made.
     */
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    private var folderFilterFourInHome = AppConfig.isFolderFilterFourInHome()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private var tabUiAsHome = AppConfig.isTabUiAsHome()
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        super.onDestroyView()
        // The progress dialog is tied to the activity window, so it is dismissed here rather than
        // left showing after the view is torn down.
        loader?.dismiss()
        // Passing null removes every pending callback and message on this handler, so nothing
        // posted earlier runs against a view that no longer exists.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Each return to home clears the course filter, the selected study pass and the test-pass
        // flow flag, so state from a flow entered elsewhere does not carry over.
        PreferenceUtils.remove(sharedPreferences, "NEW_COURSE_FILTER")
        PreferenceUtils.remove(sharedPreferences, "SELECTED_STUDYPASS")
        PreferenceUtils.putBoolean(sharedPreferences, "TEST_PASS_FLOW_ON", false)
        // This key is stored as the string "false", not a boolean, so readers must use getString
        // for it.
        sharedPreferences.edit().putString("ENABLE_CREATE_TEST", "false").apply()
        checkModelOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]

        // Scoped to the activity, not the fragment, so its state is shared with other fragments of
        // the same activity and outlives this view.
        testPassViewModel = ViewModelProvider(requireActivity())[TestPassViewModel::class.java]
        liveClassesViewModel = ViewModelProvider(this)[NavigationLiveClassViewModel::class.java]
        quickLinkViewModel = ViewModelProvider(this)[QuickLinkViewModel::class.java]
        this.loader = ProgressLoader(activity)

        // && binds tighter than ||, so this reads as (tabUiAsHome && restricted) || test-pass flag
        // || stored subscription. Both branches change the header and footer only when tabUiAsHome
        // is set.
        if (tabUiAsHome && FragmentUtils.isRestricted() || AppUtils.hasTestPassFlag() || sharedPreferences.getBoolean(
                "TESTPASS_SUBSCRIPTION_FOUND",
                false
            )
        ) {
            if (tabUiAsHome) {
                binding.headerLayout.background = null
                binding.footerText.visibility = View.GONE
            }
        } else if (tabUiAsHome) {
            binding.headerLayout.background = null
            binding.footerText.visibility = View.GONE
        }
        if (folderFilterFourInHome) {
            // Any exception from the view lookups, the request or the listener setup is logged and
            // swallowed, leaving the home screen to load without this section.
            try {
                folderFilterFourLayout = view.findViewById(R.id.folder_filter_four_layout)
                folderFilterFourTitle = view.findViewById(R.id.folder_filter_four_title)
                seeAllFolderFilterFour = view.findViewById(R.id.see_all_folder_filter_four)
                folderFilterFourRecycler = view.findViewById(R.id.folder_filter_four_recycler)

                // This fragment is passed as the receiver of the result, starting from position 0.
                folderCourseViewModel.getFolderFilterFourCourses(this, 0)

                seeAllFolderFilterFour.setOnClickListener(
                    SocialLinksClickListener(
                        this, 3
                    )
                )
            } catch (e: Exception) {
                DebugLog.log()
                DebugLog.log()
            }
        }

        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        playBillingHelper = PlayBillingHelper(
            requireActivity() as CustomAppCompatActivity,
            this
        )
        this.loader = ProgressLoader(activity)

        checkModel(view)

        // Listen to the realtime database connection state
        val connectedRef = FirebaseDatabase.getInstance(FirebaseApp.getInstance()).getReference(".info/connected")
        connectedRef.c(FragmentCallback(arrayOf(false), 15))

        observeTestPassSubscribedOrNot()

    }

    /**
     * The chosen course is stored on the view model before the detail screen opens.
     * newUiInFolderCourses decides which screen is shown.
     */
    override fun paymentOptions(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        if (newUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }


    /**
     * Billing results can arrive after the fragment has detached, when context is null, and the
     * toast is then skipped.
     */
    override fun playBillingMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun playBillingPaymentStatus(success: Boolean, message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * An empty list gives a toast and no navigation. A non-empty list only triggers the screen
     * change and is not passed to it.
     */
    override fun setCounsellingData(list: List<CounsellingDataModel>) {
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Counselling")
        } else {
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    /**
     * A null or empty list hides the whole content section. The !! below relies on isListEmpty
     * treating null as empty.
     */
    override fun setFeaturedFolderCourses(list: List<CourseModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.contentLayout.visibility = View.VISIBLE
            if (newUiInFolderCourses) {
                // In the new UI the adapter is built once and attached on first data; later calls
                // only replace its courses.
                if (this::folderNewCourseAdapter.isInitialized) {
                    folderNewCourseAdapter.setCourses(list!!)
                } else {
                    folderNewCourseAdapter =
                        FolderNewCourseAdapter(activity, this, true, this, this)
                    binding.recyclerContent.adapter = folderNewCourseAdapter
                    folderNewCourseAdapter.setCourses(list!!)
                }
            } else {
                folderCourseAdapter.setCourses(list!!)
            }
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    override fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>) {
        // Results can arrive after the fragment is removed, when requireActivity would throw, so
        // they are dropped.
        if (!this.isAdded) return
        if (!AppUtils.isListEmpty(featuredCourses)) {
            binding.cardLayout.visibility = View.VISIBLE
            // A fresh adapter and layout manager are set on every call, replacing any earlier list
            // entirely.
            courseAdapter = CourseAdapter2(requireActivity(), this, featuredCourses, this, false, this)
            binding.recyclerCard.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerCard.adapter = courseAdapter
        } else {
            binding.cardLayout.visibility = View.GONE
        }
    }


    /**
     * nothing picks the adapter: true shows FolderFilterOneAdapter items, false shows
     * FolderCourseAdapter course cards. Both lay out horizontally, and an empty or null list hides
     * the section.
     */
    override fun setFolderFilterFourCourses(list: List<CourseModel>?, position: Int, nothing: Boolean) {
        if (nothing) {
            if (!AppUtils.isListEmpty(list)) {
                folderFilterFourLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                folderFilterFourRecycler.layoutManager =
                    LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                folderFilterFourRecycler.adapter = folderFilterOneAdapter
                // toMutableList copies the list, so edits the adapter makes to its items do not
                // reach the caller's list. notifyDataSetChanged redraws all rows because items are
                // replaced wholesale.
                folderFilterOneAdapter.items = list!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                folderFilterFourLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isListEmpty(list)) {
                folderFilterFourLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, AppConfig.isShowBuyInFolderFilterCourses(), true, this)
                folderFilterFourRecycler.layoutManager =
                    LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                folderFilterFourRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setCourseList(list!!)
            } else {
                folderFilterFourLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same rule as the filter-four section, except orientation follows
     * horizontalFolderFilterOneUi: horizontal when set, vertical otherwise.
     */
    override fun setFolderFilterOneCourses(list: List<CourseModel>?, position: Int, nothing: Boolean) {
        if (nothing) {
            if (!AppUtils.isListEmpty(list)) {
                binding.actionsLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                if (horizontalFolderFilterOneUi) {
                    binding.recyclerActions.layoutManager = LinearLayoutManager(
                        getContext(), RecyclerView.HORIZONTAL, false)
                } else {
                    binding.recyclerActions.layoutManager = LinearLayoutManager(
                        getContext(), RecyclerView.VERTICAL, false)
                }
                binding.recyclerActions.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = list!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()

            } else {
                binding.actionsLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isListEmpty(list)) {
                binding.actionsLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, AppConfig.isShowBuyInFolderFilterCourses(), true, this)

                if (horizontalFolderFilterOneUi) {
                    binding.recyclerActions.layoutManager = LinearLayoutManager(
                        getContext(), RecyclerView.HORIZONTAL, false)
                } else {
                    binding.recyclerActions.layoutManager = LinearLayoutManager(
                        getContext(), RecyclerView.VERTICAL, false)
                }
                binding.recyclerActions.adapter = folderCourseAdapter
                folderCourseAdapter.setCourseList(list!!)
            } else {
                binding.actionsLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same rule again for the section area, always horizontal.
     */
    override fun setFolderFilterThreeCourses(list: List<CourseModel>?, position: Int, nothing: Boolean) {
        if (nothing) {
            if (!AppUtils.isListEmpty(list)) {
                binding.sectionLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                binding.recyclerSection.layoutManager =
                    LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                binding.recyclerSection.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = list!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                binding.sectionLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isListEmpty(list)) {
                binding.sectionLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, AppConfig.isShowBuyInFolderFilterCourses(), true, this)
                binding.recyclerSection.layoutManager =
                    LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                binding.recyclerSection.adapter = folderCourseAdapter
                folderCourseAdapter.setCourseList(list!!)
            } else {
                binding.sectionLayout.visibility = View.GONE
            }
        }
    }
}
