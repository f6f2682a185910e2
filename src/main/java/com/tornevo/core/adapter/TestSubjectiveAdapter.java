package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.TestSubjectiveView;
import com.tornevo.core.model.TestSubjectiveModel;
import java.util.List;

/** The user's subjective test attempts; a tap shows the attempt on the view. */
public class TestSubjectiveAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<TestSubjectiveModel> tests;
    private final TestSubjectiveView view;

    public TestSubjectiveAdapter(List<TestSubjectiveModel> tests, TestSubjectiveView view) {
        this.tests = tests;
        this.view = view;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TestSubjectiveModel test = tests.get(position);
        RowViewHolder.show(holder.title, test.getTitle());
        RowViewHolder.show(holder.subtitle, test.getDateTime());
        RowViewHolder.show(holder.price, test.getMarks() == null ? null : test.getMarks() + " marks");
        holder.card.setOnClickListener(v -> view.setView(test));
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }
}
