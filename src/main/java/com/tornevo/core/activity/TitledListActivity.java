package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list screen: one row a item, showing its title; a tap goes to onItemClick. The "title"
 * extra names the screen. The home tiles' list screens (audio and zoom classes, counselling,
 * offline centers, folder levels, the user's video doubts) are built on it.
 */
public abstract class TitledListActivity<T> extends CustomAppCompatActivity {

    protected final List<T> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onItemClick(items.get(position)));
        setContentView(list);
        load();
    }

    /** Asks for the list; the answer goes to showItems. */
    protected abstract void load();

    protected abstract String titleOf(T item);

    protected abstract void onItemClick(T item);

    /** Shows the list; an empty or missing one says there is nothing to show. */
    protected void showItems(List<? extends T> list) {
        items.clear();
        adapter.clear();
        if (list == null || list.isEmpty()) {
            setLayoutForNoResult(getString(R.string.no_data_available));
            return;
        }
        items.addAll(list);
        for (T item : list) {
            adapter.add(titleOf(item));
        }
    }
}
