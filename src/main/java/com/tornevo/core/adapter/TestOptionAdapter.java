package com.tornevo.core.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.config.TestUiTypeResolver;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import java.util.ArrayList;
import java.util.List;

/**
 * The options of the current test question (with their translation when the test is shown in a
 * second language). A tap picks the option: a question whose key names several options toggles
 * it, any other question keeps it as the only pick. Picked options are checked.
 */
public class TestOptionAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<TestOptionModel> optionList = new ArrayList<>();
    public List<TestOptionModel> translatedOptionList;
    public TestQuestionModel questionModel;
    private final Context context;
    private final TestUiTypeResolver uiHelper;
    private final boolean selectable;

    public TestOptionAdapter(Context context, TestUiTypeResolver uiHelper, boolean selectable) {
        this.context = context;
        this.uiHelper = uiHelper;
        this.selectable = selectable;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TestOptionModel option = optionList.get(position);
        RowViewHolder.show(holder.title, (position + 1) + ". " + Html.fromHtml(option.getOption(), Html.FROM_HTML_MODE_COMPACT));
        TestOptionModel translated = translatedOptionList != null && position < translatedOptionList.size() ? translatedOptionList.get(position) : null;
        RowViewHolder.show(holder.subtitle, translated == null ? null : Html.fromHtml(translated.getOption(), Html.FROM_HTML_MODE_COMPACT));
        if (!TextUtils.isEmpty(option.getOptionImage())) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image).load(option.getOptionImage()).into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        holder.card.setCheckable(true);
        holder.card.setChecked(option.isSelected());
        holder.card.setOnClickListener(!selectable ? null : v -> {
            boolean multiple = questionModel != null && questionModel.getAnswer() != null && questionModel.getAnswer().contains(",");
            if (multiple) {
                option.setSelected(!option.isSelected());
            } else {
                for (TestOptionModel other : optionList) {
                    other.setSelected(other == option);
                }
            }
            notifyItemRangeChanged(0, optionList.size());
        });
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }
}
