package com.tornevo.core.fragment;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.classcast.studymantra.R;

/**
 * The section tabs of LiveClassesFragment: the views its tabs show, the selected section's title
 * in bold black, the others in gray.
 */
public final class LiveClassTabPagerAdapter {
    private final LiveClassesFragment fragment;

    public LiveClassTabPagerAdapter(LiveClassesFragment fragment, FragmentManager fragmentManager, int tabCount) {
        this.fragment = fragment;
    }

    public View getSelectedTabView(String title) {
        return tabView(title, R.color.black, Typeface.BOLD);
    }

    public View getUnselectedTabView(String title) {
        return tabView(title, R.color.gray, Typeface.NORMAL);
    }

    private View tabView(String title, int color, int style) {
        TextView view = new TextView(fragment.requireContext());
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
        view.setTypeface(null, style);
        return view;
    }
}
