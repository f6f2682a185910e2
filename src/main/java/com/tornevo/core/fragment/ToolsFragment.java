/*
 * Builds a screen that lists three tools in a vertical RecyclerView, each a ToolsItem made from a
 * string resource and a drawable, and offers addFragment to swap another fragment into the host
 * activity's layout container.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BaseView;
import com.tornevo.core.adapter.ToolsAdapter;
import com.tornevo.core.model.ToolsItem;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

public class ToolsFragment extends CustomFragment implements BaseView {

    public static final String TAG = "ToolsFragment";

    RecyclerView toolsRecycler;
    ToolsAdapter mAdapter;
    List<ToolsItem> list;

    /**
     * Replaces whatever fragment sits in R.id.layout of the host activity, so the fragment must be
     * attached or getActivity returns null; commitAllowingStateLoss lets the swap go through even
     * after the activity saved its state, at the risk of it being lost on restore.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.layout, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tools, container, false);

        toolsRecycler = view.findViewById(R.id.tools_recycler);

        // The list is rebuilt on every view creation, in a fixed order, with the third argument
        // false for each item.
        list = new ArrayList<>();

        String title = getString(R.string.bmr_calculator);
        list.add(new ToolsItem(R.drawable.ic_tools_page_ico5, title, false));
        title = getString(R.string.body_fat);
        list.add(new ToolsItem(R.drawable.ic_tools_page_ico7, title, false));
        title = getString(R.string.water_reminder);
        list.add(new ToolsItem(R.drawable.ic_tools_page_ico4, title, false));

        Context content = getContext();
        List<ToolsItem> list1 = list;

        // The adapter gets its context and items through fields, so both must be set before it is
        // attached below.
        ToolsAdapter toolsAdapter = new ToolsAdapter();
        toolsAdapter.context = content;
        toolsAdapter.items = list1;

        mAdapter = toolsAdapter;

        // A LinearLayoutManager lays the rows out vertically by default.
        toolsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        toolsRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        toolsRecycler.setAdapter(mAdapter);

        return view;
    }
}
