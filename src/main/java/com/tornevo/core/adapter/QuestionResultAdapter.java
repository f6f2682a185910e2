package com.tornevo.core.adapter;

import android.text.Html;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.BookmarkView;
import app.callback.FullSolutionClickListener;
import app.callback.SavedQuestionsReportView;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The questions of a test result (primary language in items, second language in secondaryItems):
 * a tap opens the full solution, the bookmark button saves or removes the question. selectedIds
 * holds the ids of the saved questions.
 */
public class QuestionResultAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<NewTestQuestionCombinedModel> items = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> secondaryItems = new ArrayList<>();
    public final List<String> selectedIds = new ArrayList<>();
    public final BookmarkView listener;
    private final FullSolutionClickListener solutionListener;
    private final SavedQuestionsReportView reportView;
    private final List<TestQuestionSolutionModel> solutions;

    public QuestionResultAdapter(FullSolutionClickListener solutionListener, BookmarkView listener, SavedQuestionsReportView reportView,
                                 List<TestQuestionSolutionModel> solutions) {
        this.solutionListener = solutionListener;
        this.listener = listener;
        this.reportView = reportView;
        this.solutions = solutions;
    }

    public void appendItems(List<NewTestQuestionCombinedModel> primary, List<NewTestQuestionCombinedModel> secondary) {
        int start = items.size();
        items.addAll(primary);
        secondaryItems.addAll(secondary);
        notifyItemRangeInserted(start, primary.size());
    }

    private TestQuestionSolutionModel solutionOf(String questionId) {
        for (TestQuestionSolutionModel solution : solutions) {
            if (Objects.equals(solution.getId(), questionId)) {
                return solution;
            }
        }
        return null;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        NewTestQuestionCombinedModel combined = items.get(position);
        TestQuestionModel question = combined.getQuestionModel();
        RowViewHolder.show(holder.title, (position + 1) + ". " + Html.fromHtml(question.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        RowViewHolder.show(holder.subtitle, combined.getSectionTitle());
        RowViewHolder.show(holder.price, String.valueOf(combined.getType()));
        holder.card.setOnClickListener(v -> {
            List<TestQuestionModel> allQuestions = new ArrayList<>();
            for (NewTestQuestionCombinedModel item : items) {
                allQuestions.add(item.getQuestionModel());
            }
            solutionListener.OnFullSolutionClick(question, allQuestions, holder.getBindingAdapterPosition());
        });
        String id = question.getQuestionId();
        RowViewHolder.action(holder.primaryButton, selectedIds.contains(id) ? "Saved" : "Save", v -> {
            TestQuestionSolutionModel solution = solutionOf(id);
            boolean save = !selectedIds.contains(id);
            if (save) {
                selectedIds.add(id);
            } else {
                selectedIds.remove(id);
            }
            holder.primaryButton.setText(save ? "Saved" : "Save");
            listener.onBookmarkClick(id, String.valueOf(solution == null ? null : solution.getTestSeriesId()),
                    String.valueOf(solution == null ? null : solution.getTestId()), save);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
