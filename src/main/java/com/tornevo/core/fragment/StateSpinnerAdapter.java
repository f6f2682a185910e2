package com.tornevo.core.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The hint-first spinners of the address and profile forms. Row 0 is the placeholder ("State",
 * "Country", ...) the forms put before the names: it cannot be picked in the drop-down and is
 * drawn grey there.
 */
public final class StateSpinnerAdapter extends ArrayAdapter<String> {
    public StateSpinnerAdapter(Fragment owner, Context context, List<String> states, int kind) {
        super(context, android.R.layout.simple_spinner_item, states);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
        }
        return view;
    }
}
