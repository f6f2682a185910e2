package com.tornevo.core.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.TestQuestionModel;
import java.util.List;
import java.util.function.IntConsumer;

/** The numbers of a test's questions; the selected one is highlighted and a tap reports its index. */
public class QuestionNumberAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public int selectedPos;
    private final List<TestQuestionModel> questions;
    private final IntConsumer onSelect;

    public QuestionNumberAdapter(List<TestQuestionModel> questions, IntConsumer onSelect) {
        this.questions = questions;
        this.onSelect = onSelect;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent, false);
        holder.card.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.title.setGravity(Gravity.CENTER);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        RowViewHolder.show(holder.title, String.valueOf(position + 1));
        holder.card.setChecked(position == selectedPos);
        holder.card.setCheckable(true);
        holder.card.setOnClickListener(v -> onSelect.accept(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
