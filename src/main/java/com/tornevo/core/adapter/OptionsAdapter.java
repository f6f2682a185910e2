package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.TestOptionModel;
import java.util.ArrayList;
import java.util.List;

/** The options of a solved question: correct ones (1-based numbers in correctOptions) in green, a wrong pick in red. */
public class OptionsAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<TestOptionModel> options = new ArrayList<>();
    public List<Integer> correctOptions = new ArrayList<>();
    private final Context context;

    public OptionsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TestOptionModel option = options.get(position);
        RowViewHolder.show(holder.title, (position + 1) + ". " + Html.fromHtml(option.getOption(), Html.FROM_HTML_MODE_COMPACT));
        if (!TextUtils.isEmpty(option.getOptionImage())) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image).load(option.getOptionImage()).into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        boolean correct = correctOptions.contains(position + 1);
        if (correct) {
            holder.card.setCardBackgroundColor(Color.rgb(0xDC, 0xF5, 0xE3));
        } else if (option.isSelected()) {
            holder.card.setCardBackgroundColor(Color.rgb(0xFB, 0xE0, 0xE0));
        } else {
            holder.card.setCardBackgroundColor(Color.WHITE);
        }
        RowViewHolder.show(holder.price, option.getCorrectPercentage() + "%");
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
