package com.tornevo.core.adapter;

import android.text.Html;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.BookmarkView;
import com.tornevo.core.model.TestQuestionSolutionModel;
import java.util.List;

/** Bookmarked questions; a tap opens the question through the bookmark view. */
public class SavedQuestionsAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<TestQuestionSolutionModel> questions;
    private final BookmarkView view;

    public SavedQuestionsAdapter(List<TestQuestionSolutionModel> questions, BookmarkView view) {
        this.questions = questions;
        this.view = view;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TestQuestionSolutionModel question = questions.get(position);
        RowViewHolder.show(holder.title, (position + 1) + ". " + Html.fromHtml(question.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        holder.card.setOnClickListener(v -> view.onItemClick(question.getId()));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
