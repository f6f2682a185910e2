package com.tornevo.core.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.Question;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The questions of a survey with their options as check boxes; every change reports the question's picked options. */
public class SurveyAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<Question> questions;
    private final Map<Integer, List<String>> selectedAnswers;
    private final Function2<Integer, List<String>, Unit> onAnswer;

    public SurveyAdapter(List<Question> questions, Map<Integer, List<String>> selectedAnswers, Function2<Integer, List<String>, Unit> onAnswer) {
        this.questions = questions;
        this.selectedAnswers = selectedAnswers;
        this.onAnswer = onAnswer;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        for (int i = 0; i < 4; i++) {
            holder.column.addView(new CheckBox(parent.getContext()));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Question question = questions.get(position);
        RowViewHolder.show(holder.title, question.getQuestion());
        String[] options = {question.getOption_1(), question.getOption_2(), question.getOption_3(), question.getOption_4()};
        List<String> picked = selectedAnswers.get(question.getQuestion_id());
        int first = holder.column.getChildCount() - 4;
        for (int i = 0; i < 4; i++) {
            CheckBox box = (CheckBox) holder.column.getChildAt(first + i);
            String option = options[i];
            box.setOnCheckedChangeListener(null);
            box.setVisibility(TextUtils.isEmpty(option) ? View.GONE : View.VISIBLE);
            box.setText(option);
            box.setChecked(picked != null && picked.contains(option));
            box.setOnCheckedChangeListener((button, checked) -> {
                List<String> answers = selectedAnswers.get(question.getQuestion_id());
                answers = answers == null ? new ArrayList<>() : new ArrayList<>(answers);
                if (checked) {
                    answers.add(option);
                } else {
                    answers.remove(option);
                }
                onAnswer.invoke(question.getQuestion_id(), answers);
            });
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
