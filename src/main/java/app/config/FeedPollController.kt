package app.config

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FeedPollHolder
import app.binding.QuestionOptionsBinding
import app.callback.MapListView
import com.tornevo.core.adapter.PollOptionsBase
import com.tornevo.core.model.LivePollOptionModel
import com.tornevo.core.viewmodel.FeedViewModel

/**
 * The poll of a feed post, shown in the post's poll binding: FeedViewModel.getActiveFeedPoll reads
 * the poll under pollId and the user's chosen options; a tap on an option stores the vote. The
 * counts show once the user has voted.
 */
class FeedPollController(
    private val activity: Activity,
    private val binding: QuestionOptionsBinding,
    private val viewModel: FeedViewModel,
    private val holder: FeedPollHolder,
) : MapListView {
    @JvmField
    var pollId: String = ""

    private var pollData: HashMap<String, Any>? = null
    private var pollType = "single_correct"
    private var optionAdapter: OptionAdapter? = null
    private var optionVotes: MutableList<Long> = ArrayList()

    init {
        // A rebind of the holder makes a new controller for the same view; answers still on their
        // way to an older one are then dropped.
        binding.rootView.tag = this
    }

    private fun isCurrent() = binding.rootView.tag === this && !activity.isFinishing

    override fun setMapWithFlag(map: HashMap<String, Any>?, isFreeTrial: Boolean) {
        if (!isCurrent()) return
        pollData = map
        // A post whose poll is not there shows no poll.
        holder.pollBinding.root.visibility = if (map?.get("activePollData") is Map<*, *>) View.VISIBLE else View.GONE
    }

    /** The options the user chose before (empty when none). */
    override fun setItems(list: MutableList<Any?>) {
        val poll = pollData?.get("activePollData") as? Map<*, *> ?: return
        if (!isCurrent()) return
        pollType = poll["type"]?.toString() ?: "single_correct"
        binding.questionText.text = poll["question"]?.toString().orEmpty()
        val answers = poll["answer"] as? List<*>
        val options = (poll["options"] as? List<*>).orEmpty().map { LivePollOptionModel(it, answers) }
        val adapter = OptionAdapter(pollType == "single_correct")
        binding.options.layoutManager = LinearLayoutManager(activity)
        binding.options.adapter = adapter
        optionAdapter = adapter
        adapter.setOptions(options, list)
        optionVotes = MutableList(options.size) { ((pollData?.get("votes") as? Map<*, *>)?.get("option$it") as? Number)?.toLong() ?: 0L }
        if (list.isNotEmpty()) adapter.setVotes(optionVotes)
    }

    /** Vote counts keyed option0, option1, ... */
    override fun setMapValues(map: HashMap<String, Any>?) {
        optionVotes = MutableList(optionVotes.size) { (map?.get("option$it") as? Number)?.toLong() ?: 0L }
        optionAdapter?.setVotes(optionVotes)
    }

    /** A feed poll has no leaderboard. */
    override fun setItemList(list: MutableList<Any?>) {
    }

    /** Single choice replaces the selection, multiple choice adds to it; only the new option is voted. */
    private fun onOptionSelected(index: Int) {
        val adapter = optionAdapter ?: return
        val chosen = if (pollType == "single_correct") ArrayList() else adapter.selectedIds.filter { it >= 0 }.toMutableList()
        chosen.add(index.toLong())
        viewModel.updateVotes(pollId, arrayListOf(index.toLong()), pollType)
        adapter.select(chosen)
        optionVotes[index] = optionVotes[index] + 1
        adapter.setVotes(optionVotes)
    }

    private inner class OptionAdapter(singleSelection: Boolean) : PollOptionsBase(singleSelection) {
        fun setOptions(items: List<LivePollOptionModel>, selected: List<Any?>) = replaceOptions(items, selected)

        fun select(selected: List<Any?>) = updateSelection(selected)

        fun setVotes(perOption: List<Long>) {
            totalVotes = perOption.sum()
            optionVotes = ArrayList(perOption)
            notifyDataSetChanged()
        }

        override fun vote(index: Int, text: String) = onOptionSelected(index)
    }
}
