package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

import app.callback.InstructorsListView;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.FacultyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The teachers, from the home screen's teachers tile; InstructorAdapter opens a tapped teacher's
 * TeacherDetailsActivity.
 */
public class TeachersActivity extends CustomAppCompatActivity implements InstructorsListView {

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
        adapter = new InstructorAdapter(this, false);
        list.setAdapter(adapter);
        setContentView(list);
        new ViewModelProvider(this).get(FacultyViewModel.class).getTeacherList(this, 0);
    }

    @Override
    public void setInstructors(List<InstructorDataItem> list) {
        adapter.setItems(list != null ? list : new ArrayList<>());
    }
}
