/*
 * Runs a live poll panel and a leaderboard dialog inside a chat screen, with data arriving through
 * the MapListView callbacks. setMapWithFlag stores the poll map and its config, then asks the view
 * model for saved poll options. setItems takes the user's selected ids, builds one of two
 * PollOptionAdapter instances from the active poll data and then applies the config. setMapValues
 * passes vote counts into whichever adapter is in use. A main-looper Handler and a PollVoteRefresh
 * runnable make up the vote timer, and startPollTimer and stopPollTimer keep at most one pair
 * alive at a time.
 */
package app.config

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.PollVoteRefresh
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppCoordinator
import app.binding.SelectionListBinding
import app.callback.MapListView
import logging.DebugLog
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.PollOptionAdapter
import com.tornevo.core.model.LivePollOptionModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel
import com.classcast.studymantra.R

internal class FolderCoursePollPresenter(
    private val activity: FolderCourseChatActivity,
    @JvmField val views: AppCoordinator,
    private val binding: SelectionListBinding,
    val chatRoomViewModel: FolderCourseChatRoomViewModel,
    pollId: String?,
) : MapListView {
    /**
     * Both adapters are created only in setItems, so setItems must run before onOptionSelected or
     * applyPollConfig touches the adapter for the current mode.
     */
    private lateinit var multipleOptionsPollAdapter: PollOptionAdapter
    private lateinit var singleOptionPollAdapter: PollOptionAdapter
    /**
     * Starts true, so startPollTimer does nothing until applyPollConfig reads enablePrivatePoll as
     * false.
     */
    private var privatePoll = true
    private val leaderBoardDialog: Dialog = Dialog(activity, R.style.TransparentDialog)
    /**
     * The dialog's content view is set once here, and setItemList only resizes and shows it.
     */
    init { leaderBoardDialog.setContentView(binding.rootLayout) }

    var handler: Handler? = null
    private var pollRunnable: PollVoteRefresh? = null

    private var answers: ArrayList<Any>? = null
    private var pollData: HashMap<String, Any>? = null
    private var pollConfig: HashMap<String, Any>? = null
    var selectedIds: ArrayList<Any> = ArrayList()
        private set

    private var multipleChoice = false

    /**
     * Any type other than "single_correct" switches the panel to multiple choice in setItems.
     */
    var pollType: String = "single_correct"
        private set
    private var totalVotes: Long = 0
    private var optionVotes: ArrayList<Long> = ArrayList()
    /**
     * Defaults to 5000 and is replaced only by a config entry of updateVoteDuration.
     */
    var updateVoteDuration: Long = 5000
    var currentPollId = ""
    var pollStatus = ""


    /**
     * Expects totalOptions plus keys option0 to option(n-1). With totalOptions 3 and counts 2, 5
     * and 0, totalVotes becomes 7 and optionVotes becomes [2, 5, 0]. If a count fails to parse,
     * the exception is logged before any adapter receives partial totals.
     */
    override fun setMapValues(leaderBoardMap: HashMap<String, Any>?) {
        if (leaderBoardMap != null) {
            try {
                totalVotes = 0L
                optionVotes = ArrayList()
                val totalOptions = leaderBoardMap["totalOptions"].toString().toInt()
                for (i in 0 until totalOptions) {
                    totalVotes += leaderBoardMap["option$i"].toString().toLong()
                    optionVotes.add(leaderBoardMap["option$i"].toString().toLong())
                }
                if (multipleChoice) {
                    multipleOptionsPollAdapter.setVotes(totalVotes, optionVotes)
                } else {
                    singleOptionPollAdapter.setVotes(totalVotes, optionVotes)
                }
            } catch (e: Exception) {
                e.stackTrace
                DebugLog.log()
            }
        }
    }

    /**
     * Does nothing while the activity is finishing, which avoids showing a dialog on a closing
     * window.
     */
    override fun setItemList(leaderBoardList: MutableList<Any?>) {
        val recyclerView = binding.listView
        if (!activity.isFinishing) {
            val window = leaderBoardDialog.window!!
            val metrics = activity.resources.displayMetrics
            // The dialog takes 90% of the screen width, so a 1080 px screen gives 972 px, and its
            // height wraps the content.
            val width = (metrics.widthPixels * 0.9).toInt()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            leaderBoardDialog.show()
            // Fill the leaderboard up to ten rows
            if (leaderBoardList.size != 10) {
                // Pads the caller's own list with nulls to ten rows, so 4 entries gain 6 nulls. A
                // list already longer than ten is left as it is, because the range is then empty.
                for (i in leaderBoardList.size until 10) {
                    leaderBoardList.add(null)
                }
            }
            val appCategoryAdapter = AppCategoryAdapter(leaderBoardList, 3)
            // Two-column vertical grid, so ten rows fill five lines.
            val gridLayoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = appCategoryAdapter
        }
    }

    /**
     * A non-empty ids list replaces the current selection and may start the timer. The rest runs
     * only when pollData holds activePollData, and any failure, including pollData being null, is
     * caught and logged.
     */
    override fun setItems(ids: List<Any?>) {
        val binding = views
        if (!AppUtils.isEmpty(ids)) {
            selectedIds = ids.toMutableList() as ArrayList<Any>
            startPollTimer()
        }
        try {
            val savedPollData = pollData!!["activePollData"] as HashMap<String, Any>?
            if (savedPollData != null) {
                DebugLog.log()
                val createdAt = savedPollData["createdAt"] as Long

                // Setup RecyclerView
                val recyclerView = binding.handler as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(activity)

                if (savedPollData["type"] != null) {
                    pollType = savedPollData["type"].toString()
                    // multipleChoice is never set back to false, so once a poll is multiple choice
                    // it stays that way for this presenter.
                    if (savedPollData["type"] != "single_correct") {
                        multipleChoice = true
                    }
                }

                if (multipleChoice) {
                    // The boolean passed in is true only for the single-choice adapter.
                    multipleOptionsPollAdapter = PollOptionAdapter(this, false)
                    recyclerView.adapter = multipleOptionsPollAdapter
                } else {
                    singleOptionPollAdapter = PollOptionAdapter(this, true)
                    recyclerView.adapter = singleOptionPollAdapter
                }

                val timerLayout = binding.primary as LinearLayout
                val pollTitle = binding.owner as TextView
                val expandCollapse = binding.store as ImageView
                timerLayout.visibility = View.VISIBLE

                if (AppUtils.isEmpty(selectedIds)) {
                    // -1 marks that nothing has been chosen yet; applyPollConfig later reads it
                    // together with -2.
                    selectedIds.add(-1L)
                }

                expandCollapse.rotation = 180f
                recyclerView.visibility = View.VISIBLE

                if (savedPollData["question"] != null) {
                    pollTitle.text = savedPollData["question"].toString()
                }
                if (savedPollData["options"] != null) {
                    val answersList = savedPollData["answer"] as List<Any>?
                    answers = answersList?.let { it.toMutableList() as ArrayList<Any> }
                    val optionsList = savedPollData["options"] as List<Any>
                    val optionModels = ArrayList<LivePollOptionModel>()
                    for (i in optionsList.indices) {
                        optionModels.add(LivePollOptionModel(optionsList[i], answers))
                    }
                    if (!AppUtils.isEmpty(optionModels) && multipleChoice) {
                        multipleOptionsPollAdapter.setOptions(optionModels, selectedIds)
                    } else if (!AppUtils.isEmpty(optionModels) && !multipleChoice) {
                        singleOptionPollAdapter.setOptions(optionModels, selectedIds)
                    }
                }
                // Config is applied only after the adapter exists, because applyPollConfig calls
                // into it.
                if (pollConfig != null) applyPollConfig()
                // The expand icon and the title share one listener type and are told apart by the
                // codes 0 and 1.
                expandCollapse.setOnClickListener(ExpandCollapseClickListener(this, 0))
                pollTitle.setOnClickListener(ExpandCollapseClickListener(this, 1))
            }

        } catch (e: Exception) {
            e.stackTrace
            DebugLog.log()
        }
    }

    fun startPollTimer() {
        // The three checks together prevent a second handler or runnable while one exists; the
        // runnable's first run happens right away.
        if (!privatePoll && handler == null && pollRunnable == null) {
            handler = Handler(Looper.getMainLooper())
            pollRunnable = PollVoteRefresh(this, 4)
            pollRunnable!!.run()
        }
    }

    override fun setMapWithFlag(map: HashMap<String, Any>?, flag: Boolean) {
        pollData = map
        if (map != null) {
            pollConfig = map["pollConfig"] as HashMap<String, Any>?
            pollConfig!!["pollStatus"] = pollStatus

            chatRoomViewModel.getSavedPollOptions(this, currentPollId)
        }
    }

    /**
     * In multiple choice the index is appended to the selection, while single choice replaces it.
     * In both cases only the newly picked option is sent to updateVotes, and the timer is started
     * again.
     */
    fun onOptionSelected(optionIndex: String, optionText: String) {
        val ids = ArrayList<Long>()
        val optionSList = ArrayList<String>()
        if (multipleChoice) {
            selectedIds.add(optionIndex.toLong())
            ids.add(optionIndex.toLong())
            optionSList.add(optionText)
            multipleOptionsPollAdapter.updateSelectedIds(selectedIds)
            multipleOptionsPollAdapter.refresh()
        } else {
            selectedIds.clear()
            selectedIds.add(0, optionIndex.toLong())
            ids.add(0, optionIndex.toLong())
            optionSList.add(0, optionText)
            // Writes straight into slot 0 of the adapter's own selection list before refreshing
            // it.
            singleOptionPollAdapter.selectedIds[0] = optionIndex.toLong()
            singleOptionPollAdapter.refresh()
        }
        chatRoomViewModel.updateVotes(currentPollId, ids, optionSList, answers, pollType)
        startPollTimer()
    }

    // --- Apply Config ---
    fun applyPollConfig() {
        if (pollConfig != null) {
            val config = pollConfig!!
            // Poll visibility / status
            if (!AppUtils.isEmpty(selectedIds) && pollConfig!!["pollStatus"] != null && ((selectedIds[0] as Number).toLong() == -1L || (selectedIds[0] as Number).toLong() == -2L)) {
                if (config["pollStatus"].toString().equals("1", ignoreCase = true)) {
                    selectedIds.clear()
                    selectedIds.add(0, -1L)
                } else {
                    selectedIds.clear()
                    selectedIds.add(0, -2L)
                }
                if (multipleChoice) {
                    multipleOptionsPollAdapter.updateSelectedIds(selectedIds)
                } else {
                    singleOptionPollAdapter.updateSelectedIds(selectedIds)
                }
            }
            if (config["enablePrivatePoll"] != null) {
                privatePoll = config["enablePrivatePoll"] as Boolean
                // In a private poll the adapter shows private votes and the timer stops. Otherwise
                // the timer runs only while slot 0 holds a real option index.
                if (privatePoll) {
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.showPrivateVotes()
                    } else {
                        singleOptionPollAdapter.showPrivateVotes()
                    }
                    stopPollTimer()
                } else if (!AppUtils.isEmpty(selectedIds)) {
                    if ((selectedIds[0] as Number).toLong() != -1L && (selectedIds[0] as Number).toLong() != -2L) {
                        startPollTimer()
                    } else {
                        stopPollTimer()
                    }
                }
            }
            if (config["updateVoteDuration"] != null) {
                // Replaced only when the config stores a value here.
                updateVoteDuration = config["updateVoteDuration"] as Long
            }
        }
    }

    /**
     * Clears the runnable and all pending messages, then nulls both fields so a later
     * startPollTimer can create a fresh pair.
     */
    fun stopPollTimer() {
        if (handler != null && pollRunnable != null) {
            handler!!.removeCallbacks(pollRunnable!!)
            handler!!.removeCallbacksAndMessages(null)
        }
        handler = null
        pollRunnable = null
    }
}
