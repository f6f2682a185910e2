package com.tornevo.core.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * The spinners of ProfileDropdownFragment whose row 0 is a hint: a picked row is kept as the
 * form's value (the hint row as none). kind 0 college year, 1 batch, 2 college name, 3 country
 * (which also fills the states of that country), 4 program.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ProfileDropdownFragment fragment;
    private final int kind;

    public SpinnerItemSelectedListener(ProfileDropdownFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String value = position == 0 ? "" : String.valueOf(parent.getItemAtPosition(position));
        switch (kind) {
            case 0:
                fragment.selectedYear = value;
                break;
            case 1:
                fragment.selectedBatch = value;
                break;
            case 2:
                fragment.selectedCollegeName = value;
                break;
            case 3:
                fragment.selectedCountry = value;
                if (position > 0) ProfileDropdownFragment.initSpinnerOf(fragment, position - 1);
                break;
            default:
                fragment.selectedProgram = value;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
