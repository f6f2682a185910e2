/*
 * Shows a finished test's results as a question list in a RecyclerView, with optional section
 * chips, a jump-to-question search and bookmarks. newInstance fills the primary and secondary
 * attempt and solution lists before the view exists. onViewCreated then builds the adapter and
 * shows the first ten rows. Later rows arrive through addData, which the scroll listener and the
 * search call: it adds a null placeholder row and posts runDeferred, which appends the next batch
 * of ten a second later. When the CHANGE_SOLUTION_LANGUAGE preference is set, the secondary lists
 * act as the active ones. With section-wise results on, setView builds chips and filterBySection
 * swaps the adapter between a snapshot of all attempts and one section's subset, which stops
 * paging.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentNewTestResultBinding
import app.callback.BookmarkView
import app.callback.FullSolutionClickListener
import app.callback.ResultCallbackView
import app.callback.SavedQuestionsReportView
import app.callback.TestSectionSelectionView
import app.config.AppConfig
import helpers.PreferenceUtils
import com.tornevo.core.adapter.QuestionResultAdapter
import com.tornevo.core.model.NewTestQuestionCombinedModel
import com.tornevo.core.model.TestQuestionModel
import com.tornevo.core.model.TestQuestionSolutionModel
import com.tornevo.core.model.TestSectionServerModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.viewmodel.TestResultViewModel
import com.tornevo.core.viewmodel.TestSectionViewModel
import com.classcast.studymantra.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import logging.DebugLog

/**
 * Implements the callback interfaces so the result view model, the section view model and the
 * adapter can all call back into this fragment through the same `this`.
 */
class NewTestResultFragment : CustomFragment(), FullSolutionClickListener, BookmarkView,
    ResultCallbackView, SavedQuestionsReportView, TestSectionSelectionView {

    private lateinit var testResultViewModel: TestResultViewModel
    private lateinit var adapter: QuestionResultAdapter
    private lateinit var binding: FragmentNewTestResultBinding

    /**
     * Full attempt lists set by newInstance; the adapter only ever holds a growing prefix of them,
     * and the secondary list is cut at the same positions as the primary.
     */
    private var attempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var secondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()

    /**
     * Solutions are looked up by question id, both in OnFullSolutionClick and when building
     * section filters.
     */
    private var solutions: ArrayList<TestQuestionSolutionModel> = ArrayList()
    private var secondarySolutions: ArrayList<TestQuestionSolutionModel> = ArrayList()

    private var displaySearchInUi: Boolean = false
    /**
     * When true, a section filter shows at most FILTER_LIMIT rows per list.
     */
    private var limitFilterResults: Boolean = false
    private var isTestPass: Boolean = false
    @JvmField
    var isLoading = false

    // ── Section filter ────────────────────────────────────────────────────
    private val configHelper = AppConfig.INSTANCE
    /**
     * Evaluated once at construction: true only when the configuration has been updated and
     * IS_SECTION_WISE_RESULT_ENABLED is exactly "1"; null, empty or any other value gives false.
     */
    private val isSectionWiseResultEnabled: Boolean = run {
        if (!AppConfig.isConfigurationUpdated()) return@run false
        val isSectionViewTempVal = AppConfig.getConfiguration().test.IS_SECTION_WISE_RESULT_ENABLED
        if (AppUtils.isNullOrEmpty(isSectionViewTempVal)) return@run false
        return@run ("1" == isSectionViewTempVal)
    }
    private lateinit var testSectionViewModel: TestSectionViewModel

    /**
     * Refilled on each setView call with one id per non-null section, an empty string standing in
     * where the id is missing.
     */
    private val selectedSectionIds = ArrayList<String>()
    private var isSectionFiltered = false
    /**
     * Snapshots taken in onViewCreated only when section-wise results are on; filtering reads
     * these rather than the adapter, so the full list can be restored after a section is cleared.
     */
    private var originalAttempts: List<NewTestQuestionCombinedModel> = emptyList()
    private var originalSecondaryAttempts: List<NewTestQuestionCombinedModel> = emptyList()
    /**
     * Row cap applied to filtered lists only, never to normal paging.
     */
    private val FILTER_LIMIT = 10
    // ─────────────────────────────────────────────────────────────────────

    private val questions = mutableListOf<TestQuestionSolutionModel>()
    /**
     * Read from shared preferences on every access and false when the key is unset, so each caller
     * sees the current setting.
     */
    val changeSolutionLanguage: Boolean
        get() = sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)

    fun refresh() {
    }

    fun notifyAdapter() {
        adapter.notifyDataSetChanged()
    }

    override fun onSuccess(message: String?, code: Int, success: Boolean) {
        DebugLog.logInfo()
    }

    override fun onFailure(message: String?) {
        DebugLog.logDebug()
    }

    override fun close() {
        DebugLog.logDebug()
    }

    override fun errorGeneratingReport() {
        dismissDialog()
        close()
    }

    fun showDialog() {
        showPleaseWaitDialog()
    }

    fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * A null or empty result returns early and leaves the previous bookmark marks; otherwise the
     * adapter's selectedIds are replaced with the non-null ids and every row is redrawn.
     */
    override fun getSavedQuestions(questionSolutionModel: List<TestQuestionSolutionModel>) {
        if (AppUtils.isNullOrEmpty(questionSolutionModel)) {
            return
        }
        questions.clear()
        questions.addAll(questionSolutionModel)

        val ids =
            questionSolutionModel.mapNotNull { it.id }
        val selectedIds = adapter.selectedIds
        selectedIds.clear()
        selectedIds.addAll(ids)

        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(id: String) {

    }

    /**
     * Adding a bookmark toggles at once; removing one only happens after the user confirms the
     * dialog. Both paths go through toggleSaveQuestion with this fragment as callback.
     */
    override fun onBookmarkClick(
        id: String,
        testSeriesId: String,
        testId: String,
        bookmarked: Boolean
    ) {
        if (bookmarked) {
            DebugLog.logDebug()
            testResultViewModel.toggleSaveQuestion(id, testSeriesId, testId, this)
        } else {
            DebugLog.logDebug()
            FragmentUtils.showConfirmationDialog(context) {
                testResultViewModel.toggleSaveQuestion(id, testSeriesId, testId, this)
            }
        }
    }

    /**
     * Opens the full-solution screen in test_fragment_container with the active-language lists
     * first and the other language second. For example, with the preference set, secondaryAttempts
     * and secondarySolutions lead. The matching solution is the first whose id equals the clicked
     * questionId, or null.
     */
    override fun OnFullSolutionClick(
        model: TestQuestionModel?,
        attemptList: List<TestQuestionModel>?,
        position: Int
    ) {
        val solutions = if (this.changeSolutionLanguage) secondarySolutions else this.solutions
        val solution = solutions.firstOrNull { input -> input.id == model!!.questionId }

        FragmentUtils.replaceFragment(
            getContext(), R.id.test_fragment_container, TestFullSolutionFragment(
                model,
                solution,
                convertQuestion(if (this.changeSolutionLanguage) secondaryAttempts else this.attempts),
                convertQuestion(if (this.changeSolutionLanguage) this.attempts else secondaryAttempts),
                position,
                if (this.changeSolutionLanguage) secondarySolutions else this.solutions,
                if (this.changeSolutionLanguage) this.solutions else secondarySolutions,
                isTestPass
            ), "FullSolutionFragment"
        )
    }

    override fun activateNextButton(isValid: Boolean) {

    }

    override fun swapSelectedTestSectionModel(sectionModel: TestSectionServerModel?) {

    }

    override fun isSectionSelected(sectionModel: TestSectionServerModel?): Boolean {
        // Needs testSectionViewModel, which is only assigned in onViewCreated.
        return testSectionViewModel.isSectionSelected(sectionModel)
    }

    override fun showMaximumSelectionMessage(lastItemSelected: Boolean) {

    }

    override fun setView(list: List<TestSectionServerModel?>?) {
        // Called back with the section list after fetchTestSectionList. It rebuilds the chips from
        // scratch: a checked "All Sections" chip with a null tag, then one checkable chip per
        // non-null section, with "Section" shown for a missing title.
        DebugLog.logDebug()

        selectedSectionIds.clear()
        binding.chipGroup.removeAllViews()

        // "All Sections" chip always at index 0
        val allChip = Chip(binding.chipGroup.context).apply {
            text = "All Sections"
            isCheckable = true
            isChecked = true
            tag = null
            binding.chipGroup.addView(this)
        }
        // Acts only when the tap leaves the All chip checked, restoring the unfiltered list.
        allChip.setOnClickListener {
            if (allChip.isChecked) {
                filterBySection(null)
            }
        }

        // Dynamic section chips
        list?.forEach { model ->
            if (model == null) return@forEach

            val title = model.sectionTitle ?: "Section"
            val sectionId = model.sectionId ?: ""

            val chip = Chip(binding.chipGroup.context).apply {
                text = title
                isCheckable = true
                tag = sectionId
                binding.chipGroup.addView(this)
            }
            selectedSectionIds.add(sectionId)

            // Each chip's listener captures its own sectionId for the filter.
            chip.setOnClickListener { onSectionChipClick(allChip, chip, this, sectionId, it) }
        }

        // When nothing is checked, fall back to all sections
        binding.chipGroup.setOnCheckedChangeListener { group: ChipGroup, checkedId: Int ->
            if (checkedId == View.NO_ID) {
                // NO_ID means no chip is checked any more, so All is rechecked and the full list
                // comes back instead of an empty one.
                allChip.isChecked = true
                filterBySection(null)
            }
        }

        DebugLog.logDebug()
    }

    /**
     * Drops null entries and entries without a questionModel while keeping the order.
     */
    private fun convertQuestion(list: List<NewTestQuestionCombinedModel?>): List<TestQuestionModel> {
        return list.mapNotNull { input ->
            input?.questionModel
        }
    }

    private fun filterBySection(sectionId: String?) {
        // Section membership comes from the active-language solutions: their ids with a matching
        // sectionId form a set, and both attempt snapshots keep only rows whose questionId is in
        // it. A null section skips filtering and returns the snapshots whole.
        val activeList = if (changeSolutionLanguage) secondarySolutions else solutions

        val matchingIds = if (sectionId == null) {
            emptySet()
        } else {
            activeList.filter { it.sectionId == sectionId }
                .map { it.id }
                .toSet()
        }

        val filteredAttempts = if (sectionId == null) {
            originalAttempts
        } else {
            originalAttempts.filter { matchingIds.contains(it.questionModel?.questionId) }
        }
        val filteredSecondaryAttempts = if (sectionId == null) {
            originalSecondaryAttempts
        } else {
            originalSecondaryAttempts.filter {
                matchingIds.contains(it.questionModel?.questionId)
            }
        }

        // Example: with limitFilterResults on and 14 matching rows, only the first 10 are shown;
        // with it off, all 14 are.
        val adapterPrimary = if (limitFilterResults && filteredAttempts.size > FILTER_LIMIT) {
            filteredAttempts.take(FILTER_LIMIT)
        } else {
            filteredAttempts
        }

        val adapterSecondary = if (limitFilterResults && filteredSecondaryAttempts.size > FILTER_LIMIT) {
            filteredSecondaryAttempts.take(FILTER_LIMIT)
        } else {
            filteredSecondaryAttempts
        }

        // Any chosen section sets this, which makes addData and the search stop paging; clearing
        // the filter puts the whole snapshot into the adapter at once instead of ten rows.
        isSectionFiltered = sectionId != null
        adapter.items = adapterPrimary as MutableList<NewTestQuestionCombinedModel?>
        adapter.secondaryItems = ArrayList(adapterSecondary)
        adapter.notifyDataSetChanged()

        DebugLog.logDebug()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root becomes the fragment's view.
        binding = FragmentNewTestResultBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment.
        testResultViewModel = ViewModelProvider(this).get(TestResultViewModel::class.java)
        testSectionViewModel = ViewModelProvider(this).get(TestSectionViewModel::class.java)

        // The active solution list is chosen once here from the preference at view creation.
        adapter = QuestionResultAdapter(
            this,
            this,
            this,
            if (changeSolutionLanguage) secondarySolutions else solutions
        )

        // The snapshots are taken before any chip exists, so they hold every attempt; the section
        // fetch later calls back setView.
        if (isSectionWiseResultEnabled) {
            testSectionViewModel.fetchTestSectionList(this)
            originalAttempts = attempts.toList()
            originalSecondaryAttempts = secondaryAttempts.toList()
        }

        PreferenceUtils.applyRecyclerStyle(binding.testRecycler)
        binding.testRecycler.adapter = adapter
        // Clears any earlier content so the first page starts from an empty adapter.
        adapter.items.clear()
        adapter.secondaryItems?.clear()

        // First page: both lists over ten gives ten rows of each, and only primary over ten gives
        // ten primary rows with no secondary. Otherwise both full lists go in directly. Example:
        // 25 primary and 8 secondary takes the second branch, so 10 rows with no secondary rows.
        if (attempts.size > 10 && secondaryAttempts.size > 10) {
            adapter.appendItems(
                attempts.subList(0, 10),
                secondaryAttempts.subList(0, 10)
            )
        } else if (attempts.size > 10) {
            adapter.appendItems(attempts.subList(0, 10), ArrayList())
        } else {
            adapter.items = attempts as MutableList<NewTestQuestionCombinedModel?>
            adapter.secondaryItems = ArrayList(secondaryAttempts)
            adapter.notifyDataSetChanged()
        }

        binding.testRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // When nothing is loading, the next batch starts once the last fully visible row
                // is the last item, or, with secondary attempts present, half the item count minus
                // one. Example: 20 items with secondary triggers at position 9.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading) {
                    if (
                        AppUtils.isNullOrEmpty(secondaryAttempts) &&
                        layoutManager?.findLastCompletelyVisibleItemPosition() == (adapter.items.size - 1)
                    ) {
                        // bottom of list!
                        addData()
                    } else if (
                        !AppUtils.isNullOrEmpty(secondaryAttempts) &&
                        layoutManager?.findLastCompletelyVisibleItemPosition() == (adapter.items.size / 2 - 1)
                    ) {
                        // bottom of list!
                        addData()
                    }
                }
            }
        })
        // Hidden once the first page is in place; the search shows it again while waiting.
        binding.progressBar.visibility = View.GONE

        // The search box appears only when the caller asked for it and the configuration flag is
        // exactly "1".
        if (displaySearchInUi && AppConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(
                AppConfig.getConfiguration().test.ENABLE_QUES_SEARCH_IN_TEST_RESULT
            ) && "1" == AppConfig.getConfiguration().test.ENABLE_QUES_SEARCH_IN_TEST_RESULT
        ) {
            binding.cvSearchContainer.visibility = View.VISIBLE
        }

        binding.btnSearch.setOnClickListener {
            // Keeps loading more items until the requested question is in the adapter
            fun tryScrollToPosition(index: Int, total: Int) {
                // Scrolls as soon as the row exists. Otherwise, if no section filter is shown and
                // rows remain, it starts a load unless one is pending and retries every 300 ms.
                // For example, asking for question 35 with 20 rows keeps polling across batches
                // until more than 34 rows exist.
                if (adapter.items.size > index) {
                    binding.testRecycler.scrollToPosition(index)
                    binding.progressBar.visibility = View.GONE
                    binding.testRecycler.visibility = View.VISIBLE
                    binding.testRecycler.isEnabled = true
                } else {
                    if (!isSectionFiltered && adapter.items.size < total) {
                        if (!isLoading) addData()
                        Handler(Looper.getMainLooper()).postDelayed({
                            tryScrollToPosition(index, total)
                        }, 300)
                    } else {
                        // Reached under a section filter or when nothing more can load, and it
                        // shows the list again.
                        Toast.makeText(requireContext(), "Question ${index + 1} not loaded yet !", Toast.LENGTH_SHORT).show()
                        binding.progressBar.visibility = View.GONE
                        binding.testRecycler.visibility = View.VISIBLE
                        binding.testRecycler.isEnabled = true
                    }
                }
            }

            val searchTerm = binding.etSearch.text.toString()
            if (searchTerm.isEmpty()) return@setOnClickListener

            // Anything that is not an integer gives null here and stops with a toast.
            val questionNumber = searchTerm.toIntOrNull()
            if (questionNumber == null) {
                Toast.makeText(context, "Invalid question number !", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Numbers are 1-based: "5" becomes index 4, and only 1 through attempts.size pass the
            // check below.
            val index = questionNumber - 1
            // The total is the number of primary attempts, the rows the adapter can hold.
            val totalQuestions = attempts.size

            if (index < 0 || index >= totalQuestions) {
                Toast.makeText(context, "Question number doesn't exist !", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The list is hidden and disabled while waiting; every exit of tryScrollToPosition
            // makes it visible and enabled again.
            binding.progressBar.visibility = View.VISIBLE
            binding.testRecycler.visibility = View.GONE
            binding.testRecycler.isEnabled = false
            tryScrollToPosition(index, totalQuestions)
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (AppUtils.isNullOrEmpty(binding.etSearch.text.toString())) {
                    Toast.makeText(requireContext(), "Please enter question number", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    binding.btnSearch.callOnClick()
                }
                true
            } else {
                false
            }
        }

        // Load saved questions bookmark state if feature enabled
        if (AppConfig.isTestBookmarkEnabled()) {
            // Results come back through getSavedQuestions, which marks the bookmarked rows in the
            // adapter.
            testResultViewModel.getSavedQuestions(this, -1)
        }
    }

    fun addData() {
        // Loading stops once the adapter holds as many items as attempts, or while a section
        // filter is shown.
        if (isSectionFiltered || adapter.items.size == attempts.size) {
            //adapter is fully loaded
            return
        }

        // The null row acts as a loading placeholder at the end of the list; runDeferred removes
        // it.
        adapter.items.add(null)
        adapter.notifyItemInserted((adapter.items.size - 1))

        // Posted on the main looper one second later, so the batch lands on the UI thread after
        // the placeholder has been drawn.
        isLoading = true

        // Create a Handler to add a delay in loading items into
        // the adapter.
        Handler(Looper.getMainLooper()).postDelayed({ runDeferred(this) },
            1000
        )
    }

    /**
     * An instance method that returns a new fragment with the given data. The solution lists are
     * stored through a cast to ArrayList and are not copied.
     */
    fun newInstance(
        attempts: List<NewTestQuestionCombinedModel>,
        secondaryAttempts: List<NewTestQuestionCombinedModel>,
        solutions: List<TestQuestionSolutionModel>,
        secondarySolutions: List<TestQuestionSolutionModel>,
        displaySearchInUi: Boolean,
        limitFilterResults: Boolean = false,
        isTestPass: Boolean = false
    ) = NewTestResultFragment().also {
        it.attempts = attempts
        it.secondaryAttempts = secondaryAttempts
        it.solutions = solutions as ArrayList<TestQuestionSolutionModel>
        it.secondarySolutions = secondarySolutions as ArrayList<TestQuestionSolutionModel>
        it.displaySearchInUi = displaySearchInUi
        it.limitFilterResults = limitFilterResults
        it.isTestPass = isTestPass
    }

    companion object {
        /** The work posted to run later (DispatchRunnable kind 23). */
        @JvmStatic
        fun runDeferred(fragment: NewTestResultFragment) {
            // Removes the placeholder and clears isLoading, then appends the next slice. Ten more
            // rows of each list are added when both are longer than the new target, and ten
            // primary rows when only primary is. Otherwise the rest of primary is added, with the
            // remaining secondary rows when any exist. Any exception is logged and the list stays
            // as it was.
            with(fragment) {
                try {
                    // Clear the loading indicator(null)
                    adapter.items.removeAt(adapter.items.size - 1)
                    // After removal the size equals the placeholder's old index, which is the
                    // position reported as removed.
                    adapter.notifyItemRemoved((adapter.items.size))

                    isLoading = false

                    // Example: 25 attempts, no secondary and 20 rows loaded give a target of 30;
                    // 25 is not above it, so the last branch appends rows 20 to 24.
                    val count = adapter.items.size + 10
                    // Adding the rest of the items to the
                    // list in batches of 10 till it matches the
                    // attempts size
                    if (attempts.size > count && secondaryAttempts.size > count) {
                        adapter.appendItems(
                            attempts.subList(
                                adapter.items.size,
                                count
                            ),
                            secondaryAttempts.subList(
                                adapter.items.size,
                                count
                            )
                        )

                    } else if (attempts.size > count) {
                        adapter.appendItems(
                            attempts.subList(
                                adapter.items.size,
                                count
                            ),
                            ArrayList()
                        )
                    } else if (!AppUtils.isNullOrEmpty(secondaryAttempts)) {
                        adapter.appendItems(
                            attempts.subList(
                                adapter.items.size,
                                attempts.size
                            ),
                            secondaryAttempts.subList(
                                minOf(adapter.items.size, secondaryAttempts.size),
                                secondaryAttempts.size
                            )
                        )
                    } else {
                        adapter.appendItems(
                            attempts.subList(
                                adapter.items.size,
                                attempts.size
                            ),
                            ArrayList()
                        )
                    }
                } catch (e: Exception) {
                    DebugLog.logError()
                }
            }
        }

        /** A section chip tapped (MultiPurposeClickListener case 9): the questions of its section show. */
        @JvmStatic
        fun onSectionChipClick(allChip: Chip, chip: Chip, fragment: NewTestResultFragment, sectionId: String, view: View) {
            // Any section tap first unchecks All. A chip left checked filters to its section; a
            // chip just unchecked rechecks All and restores the full list.
            allChip.isChecked = false
            if (chip.isChecked) {
                fragment.filterBySection(sectionId)
            } else {
                allChip.isChecked = true
                fragment.filterBySection(null)
            }
        }
    }
}
