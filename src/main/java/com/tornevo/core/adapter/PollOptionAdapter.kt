package com.tornevo.core.adapter

import app.config.FolderCoursePollPresenter
import com.tornevo.core.model.LivePollOptionModel

/** Options of a folder course chat poll; a tap votes through the presenter. */
class PollOptionAdapter internal constructor(
    private val presenter: FolderCoursePollPresenter,
    isSingleSelection: Boolean,
) : PollOptionsBase(isSingleSelection) {

    fun setOptions(items: List<LivePollOptionModel>, selected: List<Any?>) = replaceOptions(items, selected)

    fun updateSelectedIds(selected: List<Any?>) = updateSelection(selected)

    fun setVotes(total: Long, perOption: List<Long>) {
        countsHidden = false
        totalVotes = total
        optionVotes = ArrayList(perOption)
        notifyDataSetChanged()
    }

    /** A private poll shows no counts. */
    fun showPrivateVotes() {
        countsHidden = true
        notifyDataSetChanged()
    }

    override fun vote(index: Int, text: String) = presenter.onOptionSelected(index.toString(), text)
}
