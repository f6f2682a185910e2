package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.GoogleDriveListView;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.tornevo.core.activity.FragmentHostActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.fragment.GoogleDriveCourseDetailFragment;
import com.tornevo.core.model.GoogleDriveCourseModel;
import java.util.List;

/** Google Drive courses; a tap selects the course on the list view and shows its detail over the list. Bought and demo states follow the flags the host passes. */
public class GoogleDriveCourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final String buyNowText;
    private final List<GoogleDriveCourseModel> courses;
    private final Activity activity;
    private final GoogleDriveListView listView;
    private final boolean showBuy;
    private final String category;

    public GoogleDriveCourseAdapter(String buyNowText, List<GoogleDriveCourseModel> courses, Activity activity, Activity teacherActivity,
                                    GoogleDriveListView listView, boolean showBuy, boolean fromTeacher) {
        this(buyNowText, courses, activity, listView, showBuy, "", activity);
    }

    public GoogleDriveCourseAdapter(String buyNowText, List<GoogleDriveCourseModel> courses, Activity activity, GoogleDriveListView listView,
                                    boolean showBuy, String category, Activity courseActivity) {
        this.buyNowText = buyNowText;
        this.courses = courses;
        this.activity = activity;
        this.listView = listView;
        this.showBuy = showBuy;
        this.category = category;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        GoogleDriveCourseModel course = courses.get(position);
        RowViewHolder.show(holder.title, course.getTitle());
        RowViewHolder.show(holder.subtitle, course.getTeacherName());
        RowViewHolder.show(holder.price, activity.getString(R.string.rs) + " " + course.getPrice());
        Glide.with(holder.image).load(course.getThumbnail()).into(holder.image);
        View.OnClickListener open = v -> {
            listView.setSelectedGoogleDriveCourse(course);
            ((FragmentHostActivity) activity).moveToNextFragment(new GoogleDriveCourseDetailFragment(activity instanceof TeacherDetailsActivity));
        };
        holder.card.setOnClickListener(open);
        if (showBuy) {
            RowViewHolder.action(holder.primaryButton, buyNowText, open);
        } else {
            holder.primaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
