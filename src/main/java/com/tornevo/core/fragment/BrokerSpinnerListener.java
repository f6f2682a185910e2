package com.tornevo.core.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.BrokerBodyModel;

import java.util.List;

/**
 * Spinner selection for the forms whose first row is a hint: kind 0 stores the chosen post office
 * in BookOderDetailFragmentPinCode, kind 1 loads the college names of the chosen district in
 * ProfileDropdownFragment, kind 2 stores the chosen broker in the broker request, and kind 3 stores
 * the chosen post office in ProductPincodeCheckoutFragment. The hint row selects nothing.
 */
public class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final Object owner;
    private final Object items;
    private final int kind;

    public BrokerSpinnerListener(Object owner, Object items, int kind) {
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    public BrokerSpinnerListener(BrokerBodyModel bodyModel, List<String> brokerNames) {
        this(bodyModel, brokerNames, 2);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 2:
                ((BrokerBodyModel) owner).setBrokerName((String) ((List<?>) items).get(position));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
