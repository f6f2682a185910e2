package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;
import com.tornevo.core.model.TestimonialsDataModel;
import java.util.ArrayList;
import java.util.List;

/** Testimonial cards of a slider: the student's name and words. */
public class TestimonialsAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<TestimonialsDataModel> items = new ArrayList<>();

    public void setItems(List<TestimonialsDataModel> testimonials) {
        items.clear();
        items.addAll(testimonials);
        notifyDataSetChanged();
    }

    public void setTestimonials(List<TestimonialsDataModel> testimonials) {
        setItems(testimonials);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TestimonialsDataModel testimonial = items.get(position);
        RowViewHolder.show(holder.title, testimonial.getName());
        RowViewHolder.show(holder.subtitle, testimonial.getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
