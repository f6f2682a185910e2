/*
 * Drives a live-class poll panel in portrait and, when present, landscape layouts, reacting to
 * poll data pushed through the MapListView callbacks. The constructor asks FirebaseViewModel for
 * the poll; setMapWithFlag then applies poll_config flags, runs the countdown and, when created_at
 * changes, asks for the saved poll options, which arrive through setItems to build the option
 * lists. setMapValues feeds per-option vote totals into the adapters, setItemList fills the
 * leaderboard dialog, and submitVote sends the user's choice. Shared state such as votes,
 * multipleChoice and the refresh handler decides which adapter pair is updated and whether vote
 * refreshing runs.
 */
package app.config

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.PollBinding
import app.binding.SelectionListBinding
import app.callback.MapListView
import logging.DebugLog
import app.tasks.DispatchRunnable
import helpers.PreferenceUtils
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.LivePollOptionAdapter
import com.tornevo.core.model.LivePollOptionModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.classcast.studymantra.R

class LivePollPresenter(
    val activity: Activity,
    @JvmField val key: String,
    @JvmField val firebaseViewModel: FirebaseViewModel,
    @JvmField val binding: PollBinding,
    @JvmField val landscapeBinding: PollBinding?,
    val dialogBinding: SelectionListBinding,
    @JvmField val portraitLeaderboard: TextView,
    val leaderboardToggle: ImageView?,
) : MapListView {
    /**
     * Only the pair matching multipleChoice is created by setupAdapters, so every access below is
     * guarded by that same flag to avoid touching an uninitialised lateinit adapter.
     */
    lateinit var singleOptionPollAdapter: LivePollOptionAdapter
    lateinit var landscapeSingleOptionPollAdapter: LivePollOptionAdapter
    lateinit var multipleOptionsPollAdapter: LivePollOptionAdapter
    lateinit var landscapeMultipleOptionsPollAdapter: LivePollOptionAdapter
    lateinit var parentModel: HashMap<String, Any>
    @JvmField var pollCount: Long = 0
    var multipleChoice = false
    /**
     * Correct-answer list taken from the poll's "answer" entry; it is passed to each option model
     * and sent along with every vote.
     */
    var selectedAnswers: List<*>? = null
    var refreshHandler: Handler? = null
    /**
     * A non-null handler and runnable together mean a refresh loop is active; startPollRefresh
     * checks both so it never starts a second one.
     */
    var pendingRefresh: Runnable? = null
    var countDownTimer: CountDownTimer? = null
    @JvmField var pollStartTime: Long = 0
    @JvmField var pollDuration: Long = 0
    @JvmField var remainingTime: Long = 0
    var createdAt: Long = 0
    var hasPollData = false
    /**
     * Set from poll_config's enable_leaderboard and used to show or hide the leaderboard controls
     * and to close the dialog when it is turned off.
     */
    var leaderboardEnabled = false

    // Vote refreshing stays off until the poll config reports a non-private poll
    var privatePoll = true
    var totalVotes: Long = 0
    var optionVotes = ArrayList<Long>()
    var leaderboardShown = false
    /**
     * First element -1 marks voting open with no choice made and -2 marks voting disabled; any
     * other values are the chosen option indices.
     */
    var votes = ArrayList<Long>()
    var updateVoteDuration: Long = 5000
    /**
     * Any value other than "single_correct" switches the presenter to the multiple-choice adapters
     * in setItems.
     */
    var pollType = "single_correct"
    val dialog = Dialog(activity, R.style.TransparentDialog)

    /**
     * Adapters are built here with multipleChoice still false, so the single-selection pair exists
     * before any callback arrives.
     */
    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The leaderboard dialog is prepared once and reused; setItemList only resizes and shows
        // it.
        dialog.setContentView(dialogBinding.rootLayout)
        dialog.setCanceledOnTouchOutside(true)

        portraitLeaderboard.setOnClickListener(ViewActionClickListener(this, 4))
        leaderboardToggle?.setOnClickListener(ViewActionClickListener(this, 5))

        setupAdapters()
        firebaseViewModel.getLiveClassPoll(this, key)
    }

    /**
     * A null map is ignored, leaving all existing state untouched.
     */
    override fun setMapWithFlag(data: HashMap<String?, Any?>?, withTimer: Boolean) {
        if (data == null) return

        @Suppress("UNCHECKED_CAST")
        parentModel = data as HashMap<String, Any>

        @Suppress("UNCHECKED_CAST")
        val pollData = parentModel["active_poll_data"] as HashMap<String, Any>?

        @Suppress("UNCHECKED_CAST")
        val pollConfig = parentModel["poll_config"] as HashMap<String, Any>?

        pollConfig?.let {
            // The count arrives untyped, so it is read through toString before parsing.
            if (it["count_poll"] != null) pollCount = it["count_poll"].toString().toLong()
            if (it["enable_leaderboard"] == null) {
                portraitLeaderboard.visibility = View.GONE
                leaderboardToggle?.visibility = View.GONE
            } else {
                leaderboardEnabled = it["enable_leaderboard"] as Boolean
                portraitLeaderboard.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                if (leaderboardShown) {
                    leaderboardToggle?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                }
                if (!leaderboardEnabled && dialog.isShowing) dialog.dismiss()
            }
            // The start_polling flag only rewrites votes that still hold a -1 or -2 marker, so a
            // real vote the user has cast is never replaced; otherwise "1" yields -1 and any other
            // value yields -2.
            if (!AppUtils.isNullOrEmpty(votes) && it["start_polling"] != null && (votes[0] == -1L || votes[0] == -2L)) {
                if (it["start_polling"].toString().equals("1", ignoreCase = true)) {
                    votes.clear()
                    votes.add(0, -1L)
                } else {
                    Toast.makeText(activity, "Poll Voting is disabled", Toast.LENGTH_SHORT).show()
                    votes.clear()
                    votes.add(0, -2L)
                }
                if (multipleChoice) {
                    multipleOptionsPollAdapter.setVotes(votes)
                    if (landscapeBinding != null) landscapeMultipleOptionsPollAdapter.setVotes(votes)
                } else {
                    singleOptionPollAdapter.setVotes(votes)
                    if (landscapeBinding != null) landscapeSingleOptionPollAdapter.setVotes(votes)
                }
            }

            // Private polls wipe shown vote counts and stop refreshing; public polls start
            // refreshing only once votes holds a real choice, not a marker.
            if (it["enable_private_poll"] != null) {
                privatePoll = it["enable_private_poll"] as Boolean
                if (privatePoll) {
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.clearVotes()
                        if (landscapeBinding != null) landscapeMultipleOptionsPollAdapter.clearVotes()
                    } else {
                        singleOptionPollAdapter.clearVotes()
                        if (landscapeBinding != null) landscapeSingleOptionPollAdapter.clearVotes()
                    }
                    cancelPendingRefresh()
                } else if (!AppUtils.isNullOrEmpty(votes)) {
                    if (votes[0] == -1L || votes[0] == -2L) {
                        cancelPendingRefresh()
                    } else {
                        startPollRefresh()
                    }
                }
            }
            if (it["update_vote_duration"] != null) {
                updateVoteDuration = it["update_vote_duration"] as Long
            }
        }

        // No active poll: all poll, timer and vote state is reset and both panels hidden so the
        // next poll starts fresh.
        if (pollData == null) {
            hasPollData = false
            votes = ArrayList()
            countDownTimer?.cancel()
            pollStartTime = 0
            pollDuration = 0
            remainingTime = 0
            optionVotes = ArrayList()
            totalVotes = 0
            cancelPendingRefresh()
            landscapeBinding?.root?.visibility = View.GONE
            binding.root.visibility = View.GONE
            return
        }

        hasPollData = true

        // withTimer is false for updates that must not touch the countdown.
        if (withTimer) {
            val created = pollData["created_at"] as Long?
            val duration = pollData["poll_duration"] as Long
            // Growth of the poll duration is measured against the last seen value; the first
            // update yields 0. Example: a stored 60000 and a new 90000 give a delta of 30000,
            // taking the restart branch.
            val delta = if (pollDuration != 0L) duration - pollDuration else 0L
            pollDuration = duration
            DebugLog.log()
            if (delta > 0) {
                // The timer is restarted below with the recomputed remainingTime after the
                // duration grew.
                remainingTime = remainingTime - (remainingTime - pollStartTime) + delta
                DebugLog.log()
                countDownTimer?.cancel()
                countDownTimer = ReminderCountDownTimer(this, remainingTime, 0).also { it.start() }
            } else if (duration > 0) {
                // Time left is the end instant minus now, less pollStartTime. Example: created
                // 1000, duration 60000, now 21000, pollStartTime 0 gives 40000 ms, capped at 60000
                // by the next line.
                remainingTime = created!! + duration - System.currentTimeMillis() - pollStartTime
                DebugLog.log()
                if (remainingTime > duration) remainingTime = duration
                if (remainingTime > 0) {
                    countDownTimer?.cancel()
                    countDownTimer = ReminderCountDownTimer(this, remainingTime, 0).also { it.start() }
                }
            } else {
                // A zero or negative duration means an untimed poll, so timer state is cleared and
                // the timer text hidden.
                pollStartTime = 0
                pollDuration = 0
                remainingTime = 0
                binding.timerText.visibility = View.INVISIBLE
                landscapeBinding?.timerText?.visibility = View.INVISIBLE
            }
        }

        // createdAt is only set in setItems, so the saved options are fetched once per new poll
        // rather than on every update.
        if (createdAt != pollData["created_at"] as Long) {
            firebaseViewModel.getSavedPollOptions(this, key)
        }
    }

    override fun setItemList(list: MutableList<Any?>) {
        val listView = dialogBinding.listView
        list.toString()
        DebugLog.log()
        // Showing a dialog on a finishing activity is skipped.
        if (!activity.isFinishing) {
            if (leaderboardShown) {
                // The second argument, -2, is the WRAP_CONTENT height; the dialog takes 70% of the
                // screen width when the leaderboard is shown, otherwise 90%.
                dialog.window!!.setLayout((activity.resources.displayMetrics.widthPixels * 0.7).toInt(), -2)
            } else {
                dialog.window!!.setLayout((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), -2)
            }
            dialog.show()
            // The list is padded with nulls to exactly ten rows, so seven entries gain three
            // nulls; longer lists are left as they are.
            if (list.size != 10) {
                var i = list.size
                while (i < 10) {
                    list.add(null)
                    i++
                }
            }
            val adapter = AppCategoryAdapter(list, 3)
            listView.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
            listView.adapter = adapter
        }
    }

    /**
     * Rebuilds totals from totalOptions and option_0..option_N-1. Example: totalOptions 3 with 4,
     * 1 and 5 gives totalVotes 10 and optionVotes [4, 1, 5].
     */
    override fun setMapValues(map: HashMap<String?, Any?>?) {
        if (map == null) return
        try {
            totalVotes = 0
            optionVotes = ArrayList()
            val count = map["totalOptions"].toString().toInt()
            for (i in 0 until count) {
                totalVotes += map["option_$i"].toString().toLong()
                optionVotes.add(map["option_$i"].toString().toLong())
            }
            if (multipleChoice) {
                multipleOptionsPollAdapter.setVoteCounts(totalVotes, optionVotes)
                if (landscapeBinding != null) landscapeMultipleOptionsPollAdapter.setVoteCounts(totalVotes, optionVotes)
            } else {
                singleOptionPollAdapter.setVoteCounts(totalVotes, optionVotes)
                if (landscapeBinding != null) landscapeSingleOptionPollAdapter.setVoteCounts(totalVotes, optionVotes)
            }
        } catch (e: Exception) {
            e.stackTrace
            DebugLog.log()
        }
    }

    override fun setItems(list: MutableList<Any?>?) {
        // A non-empty list replaces the local votes with the stored choices, and refreshing is
        // attempted since a vote already exists.
        list?.takeIf { !AppUtils.isNullOrEmpty(it) }?.let {
            votes = it.toMutableList() as ArrayList<Long>
            startPollRefresh()
        }

        val pollBinding = binding
        try {
            @Suppress("UNCHECKED_CAST")
            val pollData = parentModel["active_poll_data"] as HashMap<String, Any?>? ?: return
            DebugLog.log()
            // Recording createdAt here stops setMapWithFlag from fetching the same options again.
            createdAt = pollData["created_at"] as Long

            val root = pollBinding.root
            val question = pollBinding.questionText
            val image = pollBinding.pollImage

            root.visibility = View.VISIBLE
            if (leaderboardShown) {
                landscapeBinding?.root?.visibility = View.VISIBLE
            }
            // An empty vote list gets the -1 marker so the adapters treat voting as open with no
            // choice made.
            if (AppUtils.isNullOrEmpty(votes)) {
                votes.add(-1L)
            }

            if (pollData["type"] != null) {
                pollType = pollData["type"].toString()
                if (pollData["type"] != "single_correct") {
                    multipleChoice = true
                }
            }
            // Rebuilt after the poll type is known so the adapter matching multipleChoice exists
            // before setOptions is called.
            setupAdapters()

            image.rotation = 180.0f
            pollBinding.options.visibility = View.VISIBLE
            landscapeBinding?.pollImage?.rotation = 180.0f
            landscapeBinding?.options?.visibility = View.VISIBLE

            if (pollData["question"] != null) {
                question.text = pollData["question"].toString()
                landscapeBinding?.questionText?.text = pollData["question"].toString()
            }

            if (pollData["options"] != null) {
                selectedAnswers = (pollData["answer"] as List<*>?)?.toMutableList()

                val options = pollData["options"] as List<*>
                val optionModels = ArrayList<LivePollOptionModel>()
                for (i in options.indices) {
                    optionModels.add(LivePollOptionModel(options[i], selectedAnswers))
                }

                if (!AppUtils.isNullOrEmpty(optionModels)) {
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.setOptions(optionModels, votes)
                    } else {
                        singleOptionPollAdapter.setOptions(optionModels, votes)
                    }

                    landscapeBinding?.let { landscape ->
                        landscape.options.layoutManager = GridLayoutManager(activity, optionModels.size)
                        if (multipleChoice) {
                            landscapeMultipleOptionsPollAdapter.setOptions(optionModels, votes)
                        } else {
                            landscapeSingleOptionPollAdapter.setOptions(optionModels, votes)
                        }
                    }
                }
            }

            // Each listener is the same class with a different action code, and the presenter is
            // passed in as its target.
            image.setOnClickListener(ViewActionClickListener(this, 0))
            question.setOnClickListener(ViewActionClickListener(this, 1))
            landscapeBinding?.pollImage?.setOnClickListener(ViewActionClickListener(this, 2))
            landscapeBinding?.questionText?.setOnClickListener(ViewActionClickListener(this, 3))
        } catch (e: Exception) {
            e.stackTrace
            DebugLog.log()
        }
    }

    /**
     * Only runs for non-private polls with no refresh loop active; the first refresh runs
     * immediately on the main thread.
     */
    fun startPollRefresh() {
        if (!privatePoll && refreshHandler == null && pendingRefresh == null) {
            refreshHandler = Handler(Looper.getMainLooper())
            pendingRefresh = androidx.appcompat.app.PollVoteRefresh(this, 5)
            pendingRefresh?.run()
        }
    }

    /**
     * optionIndex must parse as a Long or toLong throws before anything is sent.
     */
    fun submitVote(optionIndex: String, optionText: String) {
        val selectedIds = ArrayList<Long>()
        val options = ArrayList<String>()
        // Multiple choice appends each selection to votes; single choice replaces votes with the
        // one index and sets the adapters' first selected id.
        if (multipleChoice) {
            votes.add(optionIndex.toLong())
            selectedIds.add(optionIndex.toLong())
            options.add(optionText)
            multipleOptionsPollAdapter.setVotes(votes)
            multipleOptionsPollAdapter.refresh()
            if (landscapeBinding != null) {
                landscapeMultipleOptionsPollAdapter.setVotes(votes)
                landscapeMultipleOptionsPollAdapter.refresh()
            }
        } else {
            votes.clear()
            votes.add(0, optionIndex.toLong())
            selectedIds.add(0, optionIndex.toLong())
            options.add(0, optionText)
            singleOptionPollAdapter.selectedIds[0] = optionIndex.toLong()
            singleOptionPollAdapter.refresh()
            if (landscapeBinding != null) {
                landscapeSingleOptionPollAdapter.selectedIds[0] = optionIndex.toLong()
                landscapeSingleOptionPollAdapter.refresh()
            }
        }
        // Only the option just chosen is sent, along with its text, the correct answers, the poll
        // type and the poll's createdAt.
        firebaseViewModel.updateVotes(key, selectedIds, options, selectedAnswers, pollType, createdAt)
        startPollRefresh()
        // Action 3 is dispatched back to this presenter after a 2000 ms delay.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 3), 2000)
    }

    /**
     * Marks the leaderboard as shown, which later changes the dialog width and lets poll updates
     * reveal the landscape panel and toggle.
     */
    fun showLeaderboard() {
        leaderboardShown = true
        landscapeBinding?.root?.visibility = if (hasPollData) View.VISIBLE else View.GONE
        leaderboardToggle?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
    }

    fun cancelPendingRefresh() {
        val handler = refreshHandler
        val runnable = pendingRefresh
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable)
            // All pending messages on the handler are dropped too, not just the refresh runnable.
            handler.removeCallbacksAndMessages(null)
        }
        // Both fields are cleared even when nothing was posted, so startPollRefresh can start a
        // new loop later.
        refreshHandler = null
        pendingRefresh = null
    }

    fun setupAdapters() {
        val mobileOptions = binding.options
        // The portrait list gets its defaults from PreferenceUtils, while the landscape list
        // always starts as a four-column grid that setItems may replace.
        PreferenceUtils.applyDefaults(mobileOptions)
        if (multipleChoice) {
            multipleOptionsPollAdapter = LivePollOptionAdapter(this, isSingleSelection = false, isLandscape = false)
            mobileOptions.adapter = multipleOptionsPollAdapter
        } else {
            singleOptionPollAdapter = LivePollOptionAdapter(this, isSingleSelection = true, isLandscape = false)
            mobileOptions.adapter = singleOptionPollAdapter
        }
        landscapeBinding?.let {
            val landscapeOptions = it.options
            landscapeOptions.layoutManager = GridLayoutManager(activity, 4)
            if (multipleChoice) {
                landscapeMultipleOptionsPollAdapter = LivePollOptionAdapter(this, isSingleSelection = false, isLandscape = true)
                landscapeOptions.adapter = landscapeMultipleOptionsPollAdapter
            } else {
                landscapeSingleOptionPollAdapter = LivePollOptionAdapter(this, isSingleSelection = true, isLandscape = true)
                landscapeOptions.adapter = landscapeSingleOptionPollAdapter
            }
        }
    }
}
