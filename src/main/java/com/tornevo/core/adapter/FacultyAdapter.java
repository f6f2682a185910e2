package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.FacultyDataModel;
import java.util.ArrayList;
import java.util.List;

/** The faculty of a course: name and subject. */
public class FacultyAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<FacultyDataModel> faculties = new ArrayList<>();

    public void setFaculties(List<FacultyDataModel> items) {
        faculties.clear();
        faculties.addAll(items);
        notifyDataSetChanged();
    }

    public void setFacultyList(List<FacultyDataModel> items) {
        setFaculties(items);
    }

    public void setItems(List<FacultyDataModel> items) {
        setFaculties(items);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent, true);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        FacultyDataModel faculty = faculties.get(position);
        RowViewHolder.show(holder.title, faculty.getName());
        RowViewHolder.show(holder.subtitle, faculty.getSubject());
        Glide.with(holder.image).load(faculty.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return faculties.size();
    }
}
