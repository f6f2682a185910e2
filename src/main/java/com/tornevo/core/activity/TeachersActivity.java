package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

import app.callback.InstructorsListView;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.FacultyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The teachers, from the home screen's teachers tile. Tapping one opens TeacherDetailsActivity with
 * the teacher's id as "Teacher_ID", the key its InstructorFragment reads.
 */
public class TeachersActivity extends CustomAppCompatActivity implements InstructorsListView {

    private final List<InstructorDataItem> teachers = new ArrayList<>();
    private InstructorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InstructorAdapter(this, false) {
            @Override
            public void onBindViewHolder(RowViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                InstructorDataItem teacher = teachers.get(position);
                holder.card.setOnClickListener(v -> {
                    Intent intent = new Intent(TeachersActivity.this, TeacherDetailsActivity.class);
                    intent.putExtra("Teacher_ID", teacher.getId());
                    startActivity(intent);
                });
            }
        };
        list.setAdapter(adapter);
        setContentView(list);
        new ViewModelProvider(this).get(FacultyViewModel.class).getTeacherList(this, 0);
    }

    @Override
    public void setInstructors(List<InstructorDataItem> list) {
        teachers.clear();
        if (list != null) {
            teachers.addAll(list);
        }
        adapter.setItems(teachers);
    }
}
