package com.tornevo.core.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.BrokerBodyModel;

import java.util.List;

/** The broker spinner of the broker dialog: the chosen broker's name goes into the broker request. */
public class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final BrokerBodyModel bodyModel;
    private final List<String> brokerNames;

    public BrokerSpinnerListener(BrokerBodyModel bodyModel, List<String> brokerNames) {
        this.bodyModel = bodyModel;
        this.brokerNames = brokerNames;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        bodyModel.setBrokerName(brokerNames.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
