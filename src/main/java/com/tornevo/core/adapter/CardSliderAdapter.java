package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.SliderModel;
import java.util.List;

/** Banner cards of a card slider; a banner with a link opens it in the browser. */
public class CardSliderAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<SliderModel> sliders;

    public CardSliderAdapter(List<SliderModel> sliders) {
        this.sliders = sliders;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        SliderModel slider = sliders.get(position);
        Glide.with(holder.image).load(slider.getImage()).into(holder.image);
        holder.card.setOnClickListener(v -> SliderImageAdapter.openLink(v.getContext(), slider.getLink()));
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }
}
