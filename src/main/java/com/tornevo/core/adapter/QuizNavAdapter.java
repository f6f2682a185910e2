package com.tornevo.core.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.QuizQuestionsView;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.List;

/** The question numbers of a live quiz: answered ones marked, the current one checked; a tap moves to that question. */
public class QuizNavAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final List<QuizQuestionsModel> questions;
    private final QuizQuestionsView listener;
    private final List<QuizQuestionResponseModel> answers;
    private final QuizQuestionsModel current;

    public QuizNavAdapter(Activity activity, List<QuizQuestionsModel> questions, QuizQuestionsView listener, List<QuizQuestionResponseModel> answers, QuizQuestionsModel current) {
        this.activity = activity;
        this.questions = questions;
        this.listener = listener;
        this.answers = answers;
        this.current = current;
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
        QuizQuestionsModel question = questions.get(position);
        boolean answered = answers != null && answers.stream().anyMatch(answer -> java.util.Objects.equals(answer.getQid(), question.getId()));
        RowViewHolder.show(holder.title, String.valueOf(position + 1));
        holder.title.setTypeface(null, answered ? Typeface.BOLD : Typeface.NORMAL);
        holder.card.setCheckable(true);
        holder.card.setChecked(question == current);
        holder.card.setOnClickListener(v -> listener.setCurrentQuestion(question, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
