package com.tornevo.core.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import com.tornevo.core.model.QuizQuestionsModel;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The questions of a vertical quiz with their four options; the picked option is marked and each pick is reported with the question id. */
public class QuizQuestionAdapter extends ListAdapter<QuizQuestionsModel, RowViewHolder> {
    private final Function2<String, String, Unit> onOptionSelected;

    public QuizQuestionAdapter(Function2<String, String, Unit> onOptionSelected) {
        super(new DiffUtil.ItemCallback<QuizQuestionsModel>() {
            @Override
            public boolean areItemsTheSame(QuizQuestionsModel oldItem, QuizQuestionsModel newItem) {
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(QuizQuestionsModel oldItem, QuizQuestionsModel newItem) {
                return Objects.equals(oldItem.getSelectedOption(), newItem.getSelectedOption());
            }
        });
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        for (int i = 0; i < 4; i++) {
            RadioButton option = new RadioButton(parent.getContext());
            holder.column.addView(option);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        QuizQuestionsModel question = getItem(position);
        RowViewHolder.show(holder.title, (position + 1) + ". " + Html.fromHtml(question.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        String[] texts = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4()};
        int first = holder.column.getChildCount() - 4;
        for (int i = 0; i < 4; i++) {
            RadioButton option = (RadioButton) holder.column.getChildAt(first + i);
            String number = String.valueOf(i + 1);
            option.setOnCheckedChangeListener(null);
            option.setText(texts[i] == null ? "" : Html.fromHtml(texts[i], Html.FROM_HTML_MODE_COMPACT));
            option.setVisibility(TextUtils.isEmpty(texts[i]) ? View.GONE : View.VISIBLE);
            option.setChecked(number.equals(question.getSelectedOption()));
            option.setOnClickListener(v -> onOptionSelected.invoke(question.getId(), number));
        }
    }
}
