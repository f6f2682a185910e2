package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.adapter.TestimonialsAdapter;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import app.callback.TestimonialsView;

/** The approved testimonials (DashboardViewModel.getTestimonials), one card a testimonial. */
public class ApprovedTestimonialsActivity extends CustomAppCompatActivity implements TestimonialsView {
    private TestimonialsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.approved_testimonials_title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TestimonialsAdapter();
        list.setAdapter(adapter);
        setContentView(list);
        new ViewModelProvider(this).get(DashboardViewModel.class).getTestimonials(this);
    }

    @Override
    public void setTestimonials(List<TestimonialsDataModel> data) {
        if (data.isEmpty()) {
            setLayoutForNoResult(getString(R.string.no_data_available));
        }
        adapter.setTestimonials(data);
    }

    @Override
    public void successfullyPostedTestimonial() {
    }
}
