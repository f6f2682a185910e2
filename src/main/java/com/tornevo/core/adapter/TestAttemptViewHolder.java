package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A section row of a test attempt whose child list shows the section's question numbers. */
public class TestAttemptViewHolder extends RowViewHolder {
    public final RecyclerView childRecycler;

    public TestAttemptViewHolder(ViewGroup parent) {
        super(parent);
        childRecycler = new RecyclerView(parent.getContext());
        childRecycler.setLayoutManager(new GridLayoutManager(parent.getContext(), 6));
        childRecycler.setVisibility(View.GONE);
        column.addView(childRecycler);
    }
}
