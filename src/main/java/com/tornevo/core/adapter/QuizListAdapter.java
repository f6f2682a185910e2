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
    private static final int TYPE_QUIZ = 0;
    private static final int TYPE_LOADER = 1;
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
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) == null) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }

    public void removeLoader() {
        removeLoadingItem();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_LOADER : TYPE_QUIZ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_LOADER ? RowViewHolder.loader(parent) : new RowViewHolder(parent);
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
        RowViewHolder.show(holder.price, quiz.getMarks() + " marks · " + quiz.getTime() + " min");
        holder.card.setOnClickListener(v -> callback.quizTitleOnClick(quiz));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
