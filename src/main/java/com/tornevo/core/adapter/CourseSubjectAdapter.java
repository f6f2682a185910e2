package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.CourseContentView;
import com.tornevo.core.fragment.StudyMyCourseFragment;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.MyCourseStudyModel;
import java.util.List;

/**
 * Featured discounts of a course, or the subjects of a bought course; rows show what each item
 * holds, and a subject's row opens it on the subjects' screen (StudyMyCourseFragment).
 */
public class CourseSubjectAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<?> items;
    private final Context context;
    private final CourseContentView contentView;

    public CourseSubjectAdapter(Fragment fragment, List<FeaturedDiscountDataModel> discounts) {
        this.context = fragment.getContext();
        this.items = discounts;
        this.contentView = null;
    }

    public CourseSubjectAdapter(Activity activity, List<MyCourseStudyModel> subjects, CourseContentView contentView) {
        this.context = activity;
        this.items = subjects;
        this.contentView = contentView;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, contentView == null);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof FeaturedDiscountDataModel) {
            FeaturedDiscountDataModel discount = (FeaturedDiscountDataModel) item;
            RowViewHolder.show(holder.title, discount.getCouponCode());
            RowViewHolder.show(holder.subtitle, discount.getDescription());
        } else {
            MyCourseStudyModel subject = (MyCourseStudyModel) item;
            RowViewHolder.show(holder.title, subject.getTitle());
            // A tapped subject drills down into its topics.
            holder.card.setOnClickListener(v -> ((StudyMyCourseFragment) contentView).onClick(subject.getSubjectid()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
