package com.tornevo.core.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * The state spinner of ProfileDropdownFragment: row 0 is the "State" hint; a picked state is kept
 * and its districts, within the country at countryIndex, fill the district spinner.
 */
public final class StateItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ProfileDropdownFragment fragment;
    private final int countryIndex;

    public StateItemSelectedListener(ProfileDropdownFragment fragment, int countryIndex) {
        this.fragment = fragment;
        this.countryIndex = countryIndex;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            fragment.selectedState = "";
            return;
        }
        fragment.selectedState = String.valueOf(parent.getItemAtPosition(position));
        ProfileDropdownFragment.initDistrictOf(fragment, fragment.coutrydata.get(countryIndex).getStates().get(position - 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
