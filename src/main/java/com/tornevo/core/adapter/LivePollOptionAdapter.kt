package com.tornevo.core.adapter

import app.config.LivePollPresenter
import com.tornevo.core.model.LivePollOptionModel

/** Options of a live class poll, portrait or landscape; a tap votes through the presenter. */
class LivePollOptionAdapter(
    private val presenter: LivePollPresenter,
    isSingleSelection: Boolean,
    val isLandscape: Boolean,
) : PollOptionsBase(isSingleSelection) {

    fun setOptions(items: List<LivePollOptionModel>, votes: List<Long>) = replaceOptions(items, votes)

    /** The user's votes; a first entry of -1 or -2 opens or closes voting. */
    fun setVotes(votes: List<Long>) = updateSelection(votes)

    fun setVoteCounts(total: Long, perOption: List<Long>) {
        countsHidden = false
        totalVotes = total
        optionVotes = ArrayList(perOption)
        notifyDataSetChanged()
    }

    /** A private poll shows no counts. */
    fun clearVotes() {
        countsHidden = true
        optionVotes = emptyList()
        totalVotes = 0
        notifyDataSetChanged()
    }

    override fun vote(index: Int, text: String) = presenter.submitVote(index.toString(), text)
}
