package com.tornevo.core.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.model.LivePollOptionModel

/**
 * Options of a poll with their share of the votes. selectedIds holds the picked option indexes;
 * a first entry of -1 means nothing picked yet and -2 that voting is closed. Counts are shown
 * unless the poll is private.
 */
abstract class PollOptionsBase(private val singleSelection: Boolean) : RecyclerView.Adapter<RowViewHolder>() {
    var selectedIds: MutableList<Long> = arrayListOf(-1L)
    protected val options = ArrayList<LivePollOptionModel>()
    protected var totalVotes = 0L
    protected var optionVotes: List<Long> = emptyList()
    protected var countsHidden = false

    /** Sends a vote for the option at this index with its text. */
    protected abstract fun vote(index: Int, text: String)

    fun refresh() = notifyDataSetChanged()

    protected fun replaceOptions(items: List<LivePollOptionModel>, selected: List<Any?>) {
        options.clear()
        options.addAll(items)
        updateSelection(selected)
    }

    protected fun updateSelection(selected: List<Any?>) {
        selectedIds = selected.mapNotNull { (it as? Number)?.toLong() }.toMutableList()
        if (selectedIds.isEmpty()) selectedIds.add(-1L)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowViewHolder(parent)

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val text = options[position].option.toString()
        val picked = selectedIds.contains(position.toLong())
        RowViewHolder.show(holder.title, text)
        holder.card.isChecked = picked
        holder.card.isCheckable = true
        val votes = optionVotes.getOrNull(position)
        RowViewHolder.show(holder.price, if (countsHidden || votes == null || totalVotes == 0L) null else "${votes * 100 / totalVotes}% ($votes)")
        val closed = selectedIds.firstOrNull() == -2L
        // A single-choice poll takes one vote; a multiple-choice poll takes each option once.
        val alreadyVoted = if (singleSelection) selectedIds.firstOrNull()?.let { it >= 0 } == true else picked
        holder.card.setOnClickListener(if (closed || alreadyVoted) null else ({ vote(position, text) }))
    }

    override fun getItemCount() = options.size
}
