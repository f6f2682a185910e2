package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.QuizTitleView;
import com.tornevo.core.model.QuizTitleModel;
import java.util.ArrayList;
import java.util.List;

/** Quizzes; a null item is the loader row. A tap hands the quiz to the item callback. */
public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<QuizTitleModel> items = new ArrayList<>();
    public boolean gridLayout;
    private final Fragment fragment;
    private final ItemCallback callback;
    private final QuizTitleView titleView;
    private final String purchased;
    private final boolean limited;

    public QuizListAdapter(Fragment fragment, ItemCallback callback, QuizTitleView titleView, QuizTitleView listener, String purchased, boolean limited) {
        this.fragment = fragment;
        this.callback = callback;
        this.titleView = titleView;
        this.purchased = purchased;
        this.limited = limited;
    }

    public void addItems(List<? extends QuizTitleModel> quizzes) {
        int start = items.size();
        items.addAll(quizzes);
        notifyItemRangeInserted(start, quizzes.size());
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Drops the loader row at the end, if there is one. */
    public void removeLoadingItem() {
        RowViewHolder.removeLoader(items, this);
    }

    public void removeLoader() {
        removeLoadingItem();
    }

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowViewHolder.create(parent, viewType, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof RowViewHolder)) {
            return;
        }
        RowViewHolder holder = (RowViewHolder) viewHolder;
        QuizTitleModel quiz = items.get(position);
        RowViewHolder.show(holder.title, quiz.getExam());
        RowViewHolder.show(holder.subtitle, gridLayout ? null : quiz.getDateTimeStart());
        RowViewHolder.show(holder.price, quiz.getMarks() + " marks · " + quiz.getTime() + " sec");
        holder.card.setOnClickListener(v -> callback.quizTitleOnClick(quiz));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
