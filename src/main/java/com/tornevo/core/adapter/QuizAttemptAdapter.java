package com.tornevo.core.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.handlers.ViewClickListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.ArrayList;
import java.util.List;

/** The questions of a quiz attempt with the answer given; a tap opens the question's full solution in the holder container. The host sets the fields. */
public class QuizAttemptAdapter extends RecyclerView.Adapter<QuizAttemptViewHolder> {
    public Context context;
    public FragmentActivity activity;
    public List<QuizQuestionsModel> questions = new ArrayList<>();
    public AttemptType attemptType;
    public int fragmentHolder;
    /** The container the full solution is loaded into; the fragment holder unless set otherwise. */
    public int container;

    @Override
    public QuizAttemptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (activity == null && parent.getContext() instanceof FragmentActivity) {
            activity = (FragmentActivity) parent.getContext();
        }
        if (container == 0) {
            container = fragmentHolder;
        }
        return new QuizAttemptViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(QuizAttemptViewHolder holder, int position) {
        QuizQuestionsModel question = questions.get(position);
        RowViewHolder.show(holder.title, (position + 1) + ". " + Html.fromHtml(question.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        String selected = question.getSelectedOption();
        boolean answered = !TextUtils.isEmpty(selected);
        boolean correct = answered && selected.equals(question.getAnswer());
        RowViewHolder.show(holder.subtitle, answered ? (correct ? "Correct" : "Incorrect") : "Not attempted");
        holder.card.setOnClickListener(new ViewClickListener(holder, 4));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
