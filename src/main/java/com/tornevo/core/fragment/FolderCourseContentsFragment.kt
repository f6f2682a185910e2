package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CourseContentsBinding
import app.binding.MaxAttemptDialogBinding
import app.callback.CourseContentsView
import app.callback.PopupView
import app.callback.QuizTestTitleView
import app.callback.TestSubjectiveView
import app.callback.VideoDetailsView
import app.callback.VideoDetailsView2
import app.callback.VideoPositionView
import app.config.AppConfig
import com.tornevo.core.activity.FolderCoursesContentsActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.VideoQuizAttemptActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.adapter.ContentsAdapter
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.SubCourseAdapter
import com.tornevo.core.adapter.SubCourseClickListener
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.FolderCourseContentsModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestSectionModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.LoginManager
import com.tornevo.core.utils.NetworkUtils
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.viewmodel.TestSubjectiveViewModel
import com.tornevo.core.viewmodel.VideoQuizViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.classcast.studymantra.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.AppRefreshFlags
import logging.DebugLog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * Implements seven callback interfaces so view models and adapters can take this fragment as their
 * listener; a callback arriving before onViewCreated would hit an uninitialised lateinit property.
 */
class FolderCourseContentsFragment : CustomFragment(), CourseContentsView, FolderItemListener,
    QuizTestTitleView, VideoDetailsView2, SubCourseClickListener, VideoPositionView,
    TestSubjectiveView {

    // ─── Core views / view model ──────────────────────────────────────────────
    lateinit var binding: CourseContentsBinding
    private lateinit var context: Context
    /**
     * Taken from FolderCourseViewModel.getSelectedCourse, not from the arguments; its paid and
     * combo flags decide which list is shown and what isPurchased returns.
     */
    private lateinit var currentCourse: CourseModel
    private lateinit var contentsAdapter: ContentsAdapter
    private lateinit var subCourseAdapter: SubCourseAdapter
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var videoRecordViewModel: VideoRecordViewModel
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testSubjectiveViewModel: TestSubjectiveViewModel

    // ─── State ────────────────────────────────────────────────────────────────
    private val configHelper = AppConfig.INSTANCE
    /**
     * Read once at construction; onViewCreated derives the buy button label from it.
     */
    private val buyNowText = AppConfig.getBuyNowText()
    /**
     * Folder whose contents are requested; "-1" unless the arguments name one, and replaced with
     * another folder's id when setCourseContentsV2 drills down or setParentContents moves.
     */
    private var currentFolderId = "-1"
    /**
     * Stays null on a screen opened without a parent id; while it is null, the first non-empty
     * response is treated as a list of child folders to drill into rather than shown.
     */
    private var parentFolderId: String? = null
    /**
     * Offset of the last page requested; 0 marks a first page, whose response replaces the list
     * instead of being appended to it.
     */
    private var startValue = 0
    /**
     * Last non-empty page received; onResume only checks that it is non-null before re-marking
     * played rows.
     */
    private var videoListData: List<AllRecordModel>? = ArrayList()
    private var courseId = ""
    /**
     * Adapter row last reported through setVideoPosition; onResume redraws it so its played state
     * updates after returning.
     */
    private var adapterClickedPosition: Int? = 0
    /**
     * Chooses which detail screen the buy button opens in onCourseDetailClick.
     */
    private var isFolderCourse = false

    /**
     * True from addData until the next page arrives; a plain JVM field, so code outside this class
     * reads and writes it without accessors.
     */
    @JvmField
    var isLoading = false
    /**
     * Set by the test popup handlers just before getTestTitle so setTestTitleModel skips the
     * options dialog once; that method clears it again.
     */
    var isPopUpClick = false
    /**
     * True after a non-empty search query is sent; the search icon sets it back to false.
     */
    @JvmField
    var isSearch = false

    /**
     * These three flags are read once from AppConfig when the fragment is constructed, so a config
     * change reaches only new instances.
     */
    private val enableRecaptchaOnVideo: Boolean = AppConfig.isRecaptchaOnVideoEnabled()
    private val enableSSCTestInterfaceChangeDialog: Boolean = AppConfig.isSscTestInterfaceChangeOptionEnabled()
    private val enableUpdateWebviewCheck: Boolean = AppConfig.isUpdateWebviewCheckEnabled()

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so no container layout params are applied to the root.
        binding = CourseContentsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored once for the companion handlers and the intent builders below.
        context = requireContext()

        // Initialise all view models
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        videoRecordViewModel   = ViewModelProvider(this).get(VideoRecordViewModel::class.java)
        videoQuizViewModel     = ViewModelProvider(this).get(VideoQuizViewModel::class.java)
        testSeriesViewModel    = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testSubjectiveViewModel= ViewModelProvider(this).get(TestSubjectiveViewModel::class.java)

        // An empty course id argument falls back to the selected course's own id just below.
        currentCourse = folderCourseViewModel.getSelectedCourse()
        courseId      = arguments?.getString("vod_course_id", "").toString()
        // requireArguments throws if the fragment has no arguments, unlike the optional reads
        // around it.
        isFolderCourse = requireArguments().getBoolean("isFolderCourse")
        // A sub-folder's screen (folderOnClick) is given the folder to show and its parent.
        currentFolderId = arguments?.getString("currentFolderId") ?: currentFolderId
        parentFolderId = arguments?.getString("parentFolderId")

        if (AppUtils.isEmpty(courseId)) {
            courseId = currentCourse.getId()
        }

        binding.title.setText(currentCourse.getCourseName())

        val dialog            = Dialog(context)
        // getIsPaid holds a string here; toInt throws for a non-numeric value, so this line and
        // isPurchased need a numeric flag.
        val isCoursePaid      = currentCourse.getIsPaid().toInt() == 1

        // Setup video/content recycler
        contentsAdapter = ContentsAdapter(
            this, dialog, context, isCoursePaid,
            this, this, requireActivity()
        )
        binding.recordedRecycler.setLayoutManager(LinearLayoutManager(context))
        binding.recordedRecycler.setAdapter(contentsAdapter)

        // Setup sub-course recycler
        subCourseAdapter = SubCourseAdapter(this)
        binding.subCoursesRecycler.setLayoutManager(LinearLayoutManager(context))
        binding.subCoursesRecycler.setAdapter(subCourseAdapter)

        // Decide which list to show
        val isCourseFreeInCombo = currentCourse.getIsPaid().equals("0")
        // Only a free combo course (paid "0" and combo 1) shows sub-courses; every other course,
        // including a paid combo with paid "1" and combo 1, shows the folder contents list.
        if (isCourseFreeInCombo && currentCourse.getIsCombo() == 1) {
            binding.recordedRecycler.setVisibility(View.GONE)
            binding.subCoursesRecycler.setVisibility(View.VISIBLE)
            folderCourseViewModel.getSubFolderCourses(courseId, this)
        } else {
            binding.recordedRecycler.setVisibility(View.VISIBLE)
            binding.subCoursesRecycler.setVisibility(View.GONE)
            // The first request starts at offset 0 with no search query, so its response replaces
            // the list.
            folderCourseViewModel.getFolderCoursesContentsV2(this, 0, courseId, currentFolderId, null as String?)
        }

        // Demo lead tracking for free courses
        if (currentCourse.getIsPaid() == "0") {
            dashboardViewModel.postDemoLeads(courseId, "10", "2")
        }

        // Content search
        val isSearchEnabled = AppConfig.isContentSearchInFolderCourses()
        binding.contentSearch.setVisibility(if (isSearchEnabled) View.VISIBLE else View.GONE)

        binding.searchText.addTextChangedListener(SearchTextWatcher(this, 1))
        binding.searchIcon.setOnClickListener { v -> onSearchClearClick(this, v) }
        binding.searchText.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(this, v, actionId, event)
        }

        // "Buy Now" button — shows "Join" when the text contains "interested"
        val buyBtnLabel = if (buyNowText.contains("interested", ignoreCase = false)) "Join" else buyNowText
        binding.floatingBuy.setText(buyBtnLabel)
        binding.floatingBuy.setOnClickListener { v -> onCourseDetailClick(this, v) }

        // Scroll listener for the contents list
        binding.recordedRecycler.addOnScrollListener(androidx.recyclerview.widget.PagingScrollListener(this, 12))
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume while the config flag is on, not only when the view is
        // created.
        if (enableRecaptchaOnVideo) {
            FragmentUtils.checkRecaptcha(requireActivity())
        }
        // Re-reads the played state for the rows now in the adapter, dropping the null loader row,
        // so videos played on another screen show as played.
        videoListData?.let { list ->
            isVideoPresent(contentsAdapter.items.filterNotNull())
            adapterClickedPosition?.let { position ->
                contentsAdapter.notifyItemChanged(position)
            }
        }
        // The flag is set by the test popup handlers and cleared here, so returning from a test
        // reloads the first page once.
        if (AppRefreshFlags.refreshFolderContents) {
            getFolderContents()
            AppRefreshFlags.refreshFolderContents = false
        }
    }

    // ─── Load data ────────────────────────────────────────────────────────────

    private fun getFolderContents(startValue: Int = 0) {
        // Recorded before the request so setCourseContentsV2 knows whether to replace or append;
        // the default 0 makes every call without an argument a full reload.
        this.startValue = startValue
        folderCourseViewModel.getFolderCoursesContentsV2(this, startValue, courseId, currentFolderId, null as String?)
    }

    /** Append a null loader item at the bottom of the list (for pagination UI). */
    fun addData() {
        // The null row is the loader placeholder; setCourseContentsV2 removes it through
        // removeLoader when the next page arrives.
        DebugLog.log()
        val items = contentsAdapter.items
        items.add(null)
        contentsAdapter.notifyItemInserted(items.size - 1)
        this.isLoading = true
        // The offset is the count of real rows before the loader: with 20 rows, the null lands at
        // index 20, size becomes 21, and the request starts at 20.
        getFolderContents(contentsAdapter.items.size - 1)
    }

    // ─── CourseContentsView callbacks ─────────────────────────────────────────

    override fun setTabPosition(i: Int) {
        // no-op
    }

    override fun setCourseContents(
        contents: List<FolderCourseContentsModel>,
        parentId: String
    ) {
        // no-op
    }

    override fun setCourseContentsV2(contents: List<AllRecordModel>, parentId: String) {
        // An empty page ends loading; only a first page also records the parent and shows the
        // empty view, so an empty later page leaves the rows already shown in place.
        if (AppUtils.isEmpty(contents)) {
            if (isLoading) {
                contentsAdapter.removeLoader()
                isLoading = false
            }
            if (startValue == 0) {
                parentFolderId = parentId
                showNoDataView()
            }
            return
        }

        // If parentFolderId is not yet set, re-query with the first child folder
        if (parentFolderId == null) {
            currentFolderId = contents[0].getId()
            getFolderContents()
        } else {
            showContentView()

            // Annotate each record with its played state
            videoListData = contents
            // Marks each record played or not from stored preferences before the adapter receives
            // it.
            isVideoPresent(contents)

            // A non-empty adapter may end in the loader row from addData, so it is removed before
            // new rows are added.
            if (contentsAdapter.items.size != 0) {
                contentsAdapter.removeLoader()
                isLoading = false
            }
            // First page replaces, later pages append: with startValue 20 the new rows follow the
            // 20 already shown.
            if (startValue == 0) {
                contentsAdapter.clear()
            }
            contentsAdapter.addAll(contents)
        }

        // Runs on both branches, so after a drill-down the parent comes from the child folder's
        // first record.
        parentFolderId = contents[0].getParentId()

        // If direct content access is allowed and course is free, show buy button
        val directAccess = sharedPreferences.getBoolean("DIRECT_CONTENT_ACCESS", false)
        if (directAccess && currentCourse.getIsPaid().equals("0")) {
            binding.floatingBuy.setVisibility(View.VISIBLE)
        }
    }

    override fun setParentContents(parentContents: List<FolderCourseContentsModel>) {
        // A non-empty parent list moves the screen to its first folder and reloads from offset 0;
        // an empty one clears parentFolderId, so the next non-empty response drills down again.
        if (!AppUtils.isEmpty(parentContents)) {
            currentFolderId = parentContents[0].getId()
            getFolderContents()
            return
        }
        if (parentFolderId != null) {
            parentFolderId = null
        }
    }

    /**
     * Shows or dismisses the please-wait dialog to match the view model's fetching state.
     */
    override fun fetchingData(isFetching: Boolean) {
        if (isFetching) showPleaseWaitDialog() else dismissPleaseWaitDialog()
    }

    // ─── FolderItemListener callbacks ─────────────────────────────────────────

    override fun folderOnClick(content: AllRecordModel, position: Int) {
        // Opens a new screen for the sub-folder instead of replacing this list. If these extras
        // reach that screen's fragment arguments, the non-null "-1" parent makes its
        // setCourseContentsV2 show the response directly rather than drill into a child.
        val intent = Intent(requireActivity(), FolderCoursesContentsActivity::class.java)
        intent.putExtra("currentFolderId", content.getId())
        intent.putExtra("goBackId", content.getId())
        intent.putExtra("parentFolderId", "-1")
        intent.putExtra("vod_course_id", courseId)
        startActivity(intent)
    }

    override fun getHlsLinks(id: String, listener: PopupView) {
        videoRecordViewModel.getHlsLinks(id, listener, this)
    }

    // ─── QuizTestTitleView callbacks ──────────────────────────────────────────

    override fun setTestTitleModel(model: TestTitleModel?, isBackEnabled: Boolean) {
        // A test already attempted and completed opens the view-result and reattempt dialog
        // instead of starting, unless the call follows a popup click or has back navigation
        // enabled; model!! throws on null.
        if (model!!.isAttempted() && model.isCompleted() && !isPopUpClick && !isBackEnabled) {
            showTestOptionsByApi(model)
            return
        }
        videoQuizViewModel.setTestTitleClick(this, model, isPurchased(), isBackEnabled)
        // Cleared after each pass through here, so a later tap from the list shows the dialog
        // again.
        isPopUpClick = false
    }

    /**
     * A null model returns early without dismissing the please-wait dialog.
     */
    override fun selectTestTitle(model: TestTitleModel?, isFinished: Boolean) {
        if (model == null) return

        testSeriesViewModel.setSelectedTestTitle(model)
        dismissPleaseWaitDialog()

        val activity: FragmentActivity = requireActivity()

        // When an update is needed, the dialog offers two paths: update through
        // promptWebviewUpdate, or continue through onTestTitleSelected into
        // continueTestNavigation. The return keeps the direct path from also running.
        if (enableUpdateWebviewCheck &&
            NetworkUtils.isWebviewUpdateNeeded(activity)
        ) {
            FragmentUtils.showWebviewUpdate(
                activity,
                { promptWebviewUpdate(activity) },
                { onTestTitleSelected(this, model, activity) }
            )
            return
        }

        continueTestNavigation(model, activity)
    }

    /**
     * Decides which Activity to open based on UI type, then opens the test.
     * Also handles the SSC / GATE interface choice prompt.
     */
    private fun continueTestNavigation(
        model: TestTitleModel,
        activity: FragmentActivity
    ) {
        // An empty ui type skips this check and goes to a native activity. A non-empty one is
        // compared case-insensitively with every TestUiTypes value, and no match sends the test to
        // the WebView.
        if (!AppUtils.isEmpty(model.getUiType())) {
            var isKnownUiType = false
            for (type in TestUiTypes.values()) {
                if (type.value.equals(model.getUiType(), true)) {
                    isKnownUiType = true
                    break
                }
            }
            if (!isKnownUiType) {
                // Unknown / webview-only UI type → open via WebView
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", generateUrl(model))
                intent.putExtra("is_notification", false)
                intent.putExtra("rotate", false)
                intent.putExtra("hideToolbar", true)
                intent.putExtra("goBack", true)
                // The test paper is saved with an empty section list before the WebView opens.
                testSeriesViewModel.saveTestPaper(TestPaperModel(model, ArrayList<TestSectionModel>()))
                activity.startActivity(intent)
                return
            }
        }

        // Pick correct native test activity
        val targetClass: Class<*> =
            if ("1" == model.getShowSectionSelector()
                && testSeriesViewModel.getTestMode() == 1
            ) {
                // Section selection needs both show-section flag "1" and test mode 1; mode 3 opens
                // results; anything else, such as flag "1" with mode 2, opens TestActivity.
                TestSectionActivity::class.java
            } else if (testSeriesViewModel.getTestMode() == 3) {
                TestResultActivity::class.java
            } else {
                TestActivity::class.java
            }

        // By operator precedence this reads SSC OR (GATE AND modified), so with the config flag on
        // an SSC test always gets the chooser, while a GATE test gets it only once marked
        // modified. The comparison is exact, unlike the case-insensitive check above.
        if (enableSSCTestInterfaceChangeDialog
            && (model.getUiType() == TestUiTypes.SSC.toString()
                    || model.getUiType() == TestUiTypes.GATE.toString() && model.isUiTypeModified)
        ) {
            // The chosen option goes to onTestPatternSelected, which starts the targetClass picked
            // above.
            FragmentUtils.showPaymentUpgrade(activity) { selectedOption ->
                onTestPatternSelected(model, this, activity, targetClass, selectedOption)
            }
            return
        }

        activity.startActivity(Intent(activity, targetClass))
    }

    /** Builds a WebView test URL with all required query parameters. */
    private fun generateUrl(model: TestTitleModel): String {
        // The mode is read from videoQuizViewModel here, while the native target above reads
        // testSeriesViewModel; mode 3 selects the results page, any other the attempt page. The
        // user id and token come from LoginManager.
        val action = if (videoQuizViewModel.getTestMode() == 3) "test-results" else "test-attempt"
        return AppUtils.getBaseUrl() +
                action +
                "?testSeriesId=" + model.getTestSeriesId() +
                "&testId="   + model.getId() +
                "&uiType="   + model.getUiType() +
                "&userId="   + LoginManager.getInstance(context).getUserId() +
                "&token="    + LoginManager.getInstance(context).getToken() +
                "&baseUrl="  + "https://api.coursehub.example/"
    }

    override fun setQuizTitleModel(model: QuizTitleModel?) {
        // The model goes in as an extra directly, so QuizTitleModel must be a type Intent accepts,
        // such as Serializable or Parcelable.
        val intent = Intent(requireActivity(), VideoQuizAttemptActivity::class.java)
        intent.putExtra("quizTitleModel", model)
        startActivity(intent)
    }

    override fun showMaxTestAttemptDialog(model: TestTitleModel?, isBackEnabled: Boolean) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // ColorDrawable(0) makes the window background fully transparent, so only the inflated
        // layout shows; the !! expects the dialog to have a window.
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
        val dlgBinding = MaxAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dlgBinding.root)
        // isBackEnabled is passed on as the handler's isInsideTest argument.
        dlgBinding.viewResult.setOnClickListener { v ->
            onMaxAttemptDialogClick(model, this, isBackEnabled, dialog, v)
        }
        dialog.show()
    }

    // ─── VideoPositionView callback ───────────────────────────────────────────

    override fun setVideoPosition(position: Int) {
        // Only records the row; onResume uses it later.
        adapterClickedPosition = position
    }

    // ─── VideoDetailsView2 callbacks ──────────────────────────────────────────

    override fun getVideoDetailsById(
        listener: VideoDetailsView,
        courseId: String,
        ytFlag: String,
        videoId: String,
        folderWiseCourse: String
    ) {
        // folderWiseCourse is not forwarded; true is always passed in its place.
        videoRecordViewModel.getVideoDetailsById(listener, courseId, ytFlag, videoId, true)
    }

    override fun getTestTitle(
        testId: String?,
        isNotClickable: Boolean,
        freeFlag: String,
        isVideoTest: Boolean
    ) {
        // A demo lead is recorded only for an unpurchased course and a free test: metric 10 for a
        // video test, 1 otherwise. A test id that is not a whole number, such as "T5", skips the
        // lead, but the test is still fetched.
        if ("0" == isPurchased() && "1" == freeFlag) {
            val demoMetric = if (isVideoTest) 10 else 1
            val tid = testId?.toIntOrNull()
            if (tid != null) {
                insertLead("Free Attempt", demoMetric, tid)
            }
        }
        videoQuizViewModel.fetchTestByTitleId(this, testId, isNotClickable)
    }

    /**
     * Returns "1" if the current course is a paid/premium course, "0" otherwise.
     */
    fun isPurchased(): String {
        // Example: a paid flag of "1" gives "1"; "0" or "2" give "0".
        return if (currentCourse.getIsPaid().toInt() == 1) "1" else "0"
    }

    override fun setSelectedRecordVideo(allRecordModel: AllRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel)
    }

    override fun getVideoQuiz(videoId: String?) {
        videoQuizViewModel.fetchQuizByTitleId(this, videoId)
    }

    override fun updateVideoView(videoId: String?, flag: Int) {
        videoRecordViewModel.updateVideoViews(this, videoId, flag)
    }

    // ─── PDF / Test option popups ─────────────────────────────────────────────

    override fun showPdfOptions(allRecordModel: AllRecordModel) {
        // The close button also dismisses: the PDF handlers click it first, so the dialog closes
        // before PdfViewerActivity opens. The !! calls expect the layout to hold all three views.
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.open_pdf_options)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnPdf1 = dialog.findViewById<Button>(R.id.pdf1_btn)!!
        val btnPdf2 = dialog.findViewById<Button>(R.id.pdf2_btn)!!
        val btnClose = dialog.findViewById<ImageView>(R.id.close)!!

        btnPdf1.setOnClickListener { v -> onPdf1Click(btnClose, this, allRecordModel, v) }
        btnPdf2.setOnClickListener { v -> onPdf2Click(btnClose, this, allRecordModel, v) }
        btnClose.setOnClickListener { v -> onPdfDialogDismissClick(dialog, v) }
        dialog.show()
    }

    /**
     * Uses the same layout as showTestOptionsByApi, but chooses the label from the locally stored
     * paper alone.
     */
    override fun showTestOptions(allRecordModel: AllRecordModel) {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.open_test_options)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnViewResult = dialog.findViewById<Button>(R.id.view_result)!!
        val btnReattempt  = dialog.findViewById<Button>(R.id.reattempt)!!
        val btnClose      = dialog.findViewById<ImageView>(R.id.close)!!
        (dialog.findViewById<View>(R.id.title) as TextView).setText(allRecordModel.getTitle())

        var isResultShown = false
        // Label rule: a stored, completed paper shows view results; a stored, unfinished one shows
        // resume; no paper shows attempt. getTestPaperPresent runs twice, once for the null check
        // and once for isCompleted.
        if (isTestPaperPresent(allRecordModel.getTestTitleId())
            && getTestPaperPresent(allRecordModel.getTestTitleId()) != null
            && getTestPaperPresent(allRecordModel.getTestTitleId())!!.isCompleted()
        ) {
            btnViewResult.setText(resources.getString(R.string.view_results))
            isResultShown = true
        }
        if (!isResultShown) {
            if (isTestPaperPresent(allRecordModel.getTestTitleId())) {
                btnViewResult.setText(resources.getString(R.string.resume_test))
            } else {
                btnViewResult.setText(resources.getString(R.string.attempt_test))
            }
        }

        btnViewResult.setOnClickListener { v -> onTestViewClick(btnClose, this, allRecordModel, v) }
        btnReattempt.setOnClickListener { v -> onTestReattemptClick(btnClose, this, allRecordModel, v) }
        btnClose.setOnClickListener { v -> onTestDialogDismissClick(dialog, v) }
        dialog.show()
    }

    /**
     * Called from setTestTitleModel with a TestTitleModel from the view model rather than a list
     * record.
     */
    fun showTestOptionsByApi(allRecordModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.open_test_options)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnViewResult = dialog.findViewById<Button>(R.id.view_result)!!
        val btnReattempt  = dialog.findViewById<Button>(R.id.reattempt)!!
        val btnClose      = dialog.findViewById<ImageView>(R.id.close)!!
        (dialog.findViewById<View>(R.id.title) as TextView).setText(allRecordModel.getTitle())

        var isResultShown = false
        if (isTestPaperPresent(allRecordModel.getId())
            && getTestPaperPresent(allRecordModel.getId()) != null
            && getTestPaperPresent(allRecordModel.getId())!!.isCompleted()
        ) {
            btnViewResult.setText(resources.getString(R.string.view_results))
            isResultShown = true
        }
        if (!isResultShown) {
            // With no completed local paper, the model's flags decide: attempted and completed
            // shows view results, attempted or a stored paper shows resume, anything else shows
            // attempt.
            if (allRecordModel.isAttempted() && allRecordModel.isCompleted()) {
                btnViewResult.setText(resources.getString(R.string.view_results))
            } else if (isTestPaperPresent(allRecordModel.getId()) || allRecordModel.isAttempted()) {
                btnViewResult.setText(resources.getString(R.string.resume_test))
            } else {
                btnViewResult.setText(resources.getString(R.string.attempt_test))
            }
        }

        btnViewResult.setOnClickListener { v -> onTestApiViewClick(btnClose, this, allRecordModel, v) }
        btnReattempt.setOnClickListener { v -> onTestApiReattemptClick(btnClose, this, allRecordModel, v) }
        btnClose.setOnClickListener { v -> onTestApiDismissClick(dialog, v) }
        dialog.show()
    }

    // ─── SubCourseClickListener callback ──────────────────────────────────────

    override fun subCourseOnClick(subCourse: CourseModel) {
        // The sub-course becomes the selected course before the new screen starts, so a fragment
        // of this type there reads it through getSelectedCourse; mainCourseIsPaid carries the
        // parent course's flag.
        folderCourseViewModel.setSelectedCourse(subCourse)
        val intent = Intent(requireActivity(), FolderCoursesContentsActivity::class.java)
        intent.putExtra("currentFolderId", currentFolderId)
        intent.putExtra("mainCourseIsPaid", currentCourse.getIsPaid())
        startActivity(intent)
    }

    /**
     * The recycler stays visible on both branches; an empty result also shows the no-data view
     * with "No Sub Courses".
     */
    override fun setSubFolderCourse(courses: List<CourseModel>?) {
        if (!AppUtils.isEmpty(courses)) {
            binding.subCoursesRecycler.setVisibility(View.VISIBLE)
            (binding.noData.root as RelativeLayout).setVisibility(View.GONE)
            subCourseAdapter.differ.submitList(courses, null as Runnable?)
        } else {
            binding.subCoursesRecycler.setVisibility(View.VISIBLE)
            (binding.noData.root as RelativeLayout).setVisibility(View.VISIBLE)
            binding.noData.text.setText("No Sub Courses")
        }
    }

    override fun isScreenshotEnabled(): Boolean {
        // Returns true, after a toast, only when ACTIVATE_SCREENSHOT is off and bit 8192 is clear
        // in the window flags; every other case returns false.
        val flags = requireActivity().getWindow().getAttributes().flags
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            if (flags and 8192 == 0) {
                Toast.makeText(
                    activity,
                    AppUtils.getString(R.string.please_disable_screenshot),
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }
        }
        return false
    }

    // ─── QuizTestTitleView: test paper helpers ────────────────────────────────

    override fun isTestPaperPresent(testId: String?): Boolean =
        videoQuizViewModel.isTestPaperPresent(testId)

    /**
     * The helpers taking an id ask videoQuizViewModel, those taking a TestTitleModel ask
     * testSeriesViewModel; both option dialogs use the id versions.
     */
    override fun getTestPaperPresent(testId: String?): TestPaperModel? =
        videoQuizViewModel.getTestPaperPresent(testId)

    fun getTestPaperPresent(model: TestTitleModel?): TestPaperModel =
        testSeriesViewModel.getTestAttemptPresent(model)

    fun isTestPaperPresent(model: TestTitleModel?): Boolean =
        testSeriesViewModel.isTestAttemptPresent(model)

    // ─── TestSubjectiveView callback ──────────────────────────────────────────

    override fun getTestSubjective(testId: String?) {
        // Passes this fragment as listener; setView is its TestSubjectiveView callback.
        testSubjectiveViewModel.getTestSubjectiveAttemptById(this, testId)
    }

    /**
     * The date-time string is parsed with a pattern that AppUtils.getDateFormatPattern picks for
     * that string. At or after the start the subjective test opens; before it, a toast gives the
     * start in "dd MMM yyyy, hh:mm a" form. Both !! calls throw on null.
     */
    override fun setView(model: TestSubjectiveModel?) {
        val dateTime = model!!.getDateTime()
        val inputFormat  = AppUtils.getDateFormatPattern(dateTime)
        val parseFormat  = SimpleDateFormat(inputFormat, Locale.getDefault())
        val displayFormat: DateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())

        // The same parse format feeds the comparison and the toast, so both use the same start
        // time.
        val startMillis = AppUtils.toMillis(dateTime, parseFormat)
        if (System.currentTimeMillis() >= startMillis) {
            testSeriesViewModel.setSelectedTestSubjective(model)
            startActivity(Intent(requireActivity(), TestSubjectiveActivity::class.java))
        } else {
            val testStartDate = parseFormat.parse(dateTime)!!
            Toast.makeText(
                activity,
                "Test will start on: " + displayFormat.format(testStartDate),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // ─── Listener callbacks ───────────────────────────────────────────────────

    companion object {

        @JvmStatic
        private fun onCourseDetailClick(fragment: FolderCourseContentsFragment, view: View) {
            // Non-folder courses open SliderCourseActivity with fromCourse true; folder courses
            // open FolderNewCourseDetailActivity with only the id.
            val intent: Intent = if (!fragment.isFolderCourse) {
                Intent(fragment.context, SliderCourseActivity::class.java).apply {
                    putExtra("id", fragment.currentCourse.getId())
                    putExtra("fromCourse", true)
                }
            } else {
                Intent(fragment.context, FolderNewCourseDetailActivity::class.java).apply {
                    putExtra("id", fragment.currentCourse.getId())
                }
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        private fun onSearchClearClick(fragment: FolderCourseContentsFragment, view: View) {
            // The request is sent without a query. The field is cleared only afterwards.
            fragment.isSearch = false
            // The adapter is cleared first so old rows disappear while the unfiltered first page
            // is fetched.
            fragment.contentsAdapter.clear()
            fragment.folderCourseViewModel.getFolderCoursesContentsV2(
                fragment, 0, fragment.courseId, fragment.currentFolderId,
                null as String?
            )
            fragment.binding.searchText.text.clear()
        }

        @JvmStatic
        private fun onSearchEditorAction(
            fragment: FolderCourseContentsFragment,
            editText: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Returns true for the search action, consuming it even when the query is empty, and
            // false for any other action so default handling runs. startValue is reset so the
            // response replaces the cleared list.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = fragment.binding.searchText.text.toString()
                if (AppUtils.isEmpty(query)) {
                    Toast.makeText(fragment.context, "Please enter search text", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.isSearch = true
                    fragment.startValue = 0
                    fragment.contentsAdapter.clear()
                    fragment.folderCourseViewModel.getFolderCoursesContentsV2(
                        fragment, 0, fragment.courseId, fragment.currentFolderId, query
                    )
                }
                return true
            }
            return false
        }

        @JvmStatic
        private fun onPdf1Click(btn: ImageView, fragment: FolderCourseContentsFragment, record: AllRecordModel, view: View) {
            // Clicking the close button runs its listener, which dismisses the dialog, before the
            // PDF opens.
            btn.callOnClick()
            fragment.openPdf(record)
        }

        @JvmStatic
        private fun onPdf2Click(btn: ImageView, fragment: FolderCourseContentsFragment, record: AllRecordModel, view: View) {
            btn.callOnClick()
            fragment.openPdf2(record)
        }

        @JvmStatic
        private fun onTestViewClick(btn: ImageView, fragment: FolderCourseContentsFragment, record: AllRecordModel, view: View) {
            // isPopUpClick is set before getTestTitle, so when the fetched title reaches
            // setTestTitleModel the test starts instead of reopening this dialog; the refresh flag
            // makes onResume reload the list afterwards.
            btn.callOnClick()
            fragment.isPopUpClick = true
            AppRefreshFlags.refreshFolderContents = true
            fragment.getTestTitle(record.getTestTitleId(), false, record.getFreeFlag(), AppUtils.parseFolderWise(record.getFolderWiseCourse()))
        }

        @JvmStatic
        private fun onTestReattemptClick(btn: ImageView, fragment: FolderCourseContentsFragment, record: AllRecordModel, view: View) {
            // Differs from the view path only in passing true for isNotClickable.
            btn.callOnClick()
            AppRefreshFlags.refreshFolderContents = true
            fragment.isPopUpClick = true
            fragment.getTestTitle(record.getTestTitleId(), true, record.getFreeFlag(), AppUtils.parseFolderWise(record.getFolderWiseCourse()))
        }

        @JvmStatic
        fun onPdfDialogDismissClick(dialog: Dialog, view: View?) = dialog.dismiss()

        @JvmStatic
        fun onTestDialogDismissClick(dialog: Dialog, view: View?) = dialog.dismiss()

        /**
         * Called when user picks "New Pattern (Eduquity)" or "Old Pattern (TCS)"
         * in the test interface chooser dialog.
         */
        @JvmStatic
        fun onTestPatternSelected(
            model: TestTitleModel,
            fragment: FolderCourseContentsFragment,
            activity: FragmentActivity,
            targetClass: Class<*>,
            selectedOption: String
        ) {
            // Any other string leaves the ui type and modified flag as they were but still starts
            // targetClass. The second option sets modified to true, and that is what makes
            // continueTestNavigation show the chooser again for this GATE test.
            when (selectedOption) {
                "New Pattern (Eduquity)" -> {
                    model.setUiType(TestUiTypes.SSC.toString())
                    model.setUiTypeModified(false)
                }
                "Old Pattern (TCS)" -> {
                    model.setUiType(TestUiTypes.GATE.toString())
                    model.setUiTypeModified(true)
                }
            }
            // Stored again so the started activity sees the chosen ui type.
            fragment.testSeriesViewModel.setSelectedTestTitle(model)
            activity.startActivity(Intent(activity, targetClass))
        }

        @JvmStatic
        private fun onTestApiViewClick(btn: ImageView, fragment: FolderCourseContentsFragment, record: TestTitleModel, view: View) {
            // The API handlers use the title's own id where the record handlers use testTitleId.
            btn.callOnClick()
            fragment.isPopUpClick = true
            AppRefreshFlags.refreshFolderContents = true
            fragment.getTestTitle(record.getId(), false, record.getFreeFlag(), AppUtils.parseFolderWise(record.getFolderWiseCourse()))
        }

        @JvmStatic
        private fun onTestApiReattemptClick(btn: ImageView, fragment: FolderCourseContentsFragment, record: TestTitleModel, view: View) {
            btn.callOnClick()
            AppRefreshFlags.refreshFolderContents = true
            fragment.isPopUpClick = true
            fragment.getTestTitle(record.getId(), true, record.getFreeFlag(), AppUtils.parseFolderWise(record.getFolderWiseCourse()))
        }

        @JvmStatic
        fun onTestApiDismissClick(dialog: Dialog, view: View?) = dialog.dismiss()

        /** View result button in max-attempt dialog. */
        private fun onMaxAttemptDialogClick(
            model: TestTitleModel?,
            fragment: FolderCourseContentsFragment,
            isInsideTest: Boolean,
            dialog: Dialog,
            view: View
        ) {
            // model!! throws on null. Results are fetched only when showResult is "1"; the dialog
            // closes on both branches.
            if ("1" == model!!.getShowResult()) {
                fragment.videoQuizViewModel.getTestAttempt(fragment, model, isInsideTest)
            } else {
                Toast.makeText(
                    fragment.activity,
                    fragment.requireActivity().getResources().getString(R.string.show_result_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }

        /**
         * Opens the WebView update flow; called from the WebView update dialog.
         */
        private fun promptWebviewUpdate(activity: FragmentActivity) {
            NetworkUtils.openWebviewUpdate(activity)
        }

        /**
         * Continues test navigation from the WebView update dialog.
         */
        @JvmStatic
        private fun onTestTitleSelected(fragment: FolderCourseContentsFragment, model: TestTitleModel, activity: FragmentActivity) {
            // Lets the update dialog pick up where selectTestTitle stopped, without repeating the
            // update check.
            fragment.continueTestNavigation(model, activity)
        }
    }

    // ─── Private helpers ──────────────────────────────────────────────────────

    private fun isVideoPresent(videoList: List<AllRecordModel>) {
        // Does nothing once the fragment is detached, where requireActivity would throw. Missing
        // or empty JSON gives an empty map, so every record becomes "0". Only the map's keys are
        // used: a stored key "v7" marks record "v7" as "1" and all others "0".
        val gson = Gson()
        if (this.isAdded) {
            val prefs = AppUtils.getSharedPreferences(requireActivity())
            if (prefs != null) {
                val json = prefs.getString("FOLDER_PLAYED_VIDEO", "")
                val type = object : TypeToken<HashMap<String, Any>>() {}.type
                val playedMap: HashMap<String, Any>? =
                    if (json != null && json.length > 0) {
                        gson.fromJson(json, type)
                    } else {
                        HashMap<String, Any>()
                    }
                for (record in videoList) {
                    val recordId = record.getId()
                    if (playedMap != null && playedMap.containsKey(recordId)) {
                        record.setIs_played("1")
                    } else {
                        record.setIs_played("0")
                    }
                }
            } else {
                Toast.makeText(requireActivity(), "local data is null", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The key is added only when the encrypted flag is "1", and the encrypted extra only when the
     * version is "2"; the two are set independently.
     */
    private fun openPdf(record: AllRecordModel) {
        val intent = Intent(activity, PdfViewerActivity::class.java)
        intent.putExtra("url", record.getPdfLink())
        intent.putExtra("title", record.getTitle())
        if ("1" == record.getIsPdfEncrypted()) {
            intent.putExtra("key", record.getPdfEncryptionKey())
        }
        if ("2" == record.getPdf_encryption_version()) {
            intent.putExtra("encrypted", true)
        }
        intent.putExtra("save_flag", record.getSaveFlag())
        startActivity(intent)
    }

    /**
     * Uses the second link and its own encryption fields; save_flag comes from the same record
     * field as in openPdf.
     */
    private fun openPdf2(record: AllRecordModel) {
        val intent = Intent(activity, PdfViewerActivity::class.java)
        intent.putExtra("url", record.getPdfLink2())
        intent.putExtra("title", record.getTitle())
        if ("1" == record.getIsPdf2Encrypted()) {
            intent.putExtra("key", record.getPdf2EncryptionKey())
        }
        if ("2" == record.getPdf2_encryption_version()) {
            intent.putExtra("encrypted", true)
        }
        intent.putExtra("save_flag", record.getSaveFlag())
        startActivity(intent)
    }

    /**
     * Called for any non-empty page that reaches the display branch of setCourseContentsV2.
     */
    private fun showContentView() {
        (binding.noData.root as RelativeLayout).setVisibility(View.GONE)
        binding.recordedRecycler.setVisibility(View.VISIBLE)
    }

    /**
     * Called only for an empty first page; the list is hidden, not cleared.
     */
    private fun showNoDataView() {
        (binding.noData.root as RelativeLayout).setVisibility(View.VISIBLE)
        binding.noData.text.setText(resources.getString(R.string.no_contents_found))
        binding.recordedRecycler.setVisibility(View.GONE)
    }

    /** No-op. */
    override fun refresh() = Unit
}
