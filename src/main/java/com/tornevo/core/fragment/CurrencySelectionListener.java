package com.tornevo.core.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.utils.AppUtils;

/**
 * Selection in the profile and address forms' spinners; kind names the owner and the spinner:
 * 0 and 1 the currency spinners of GeneralFragment and ProfileWithImageFragment (row 0 is the
 * "Select Currency" placeholder; a currency chosen is kept as DISPLAY_CURRENCY, the currency
 * prices are shown in), 3 and 4 the state spinners of BookOrderDetailFragment and
 * ProductCheckoutFragment, 5 ProfileFragment's info-1 spinner.
 */
public final class CurrencySelectionListener implements AdapterView.OnItemSelectedListener {
    private final Object owner;
    private final int kind;

    public CurrencySelectionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = String.valueOf(parent.getItemAtPosition(position));
        switch (kind) {
            case 0:
            case 1:
                if (position > 0) {
                    AppUtils.getSharedPreferences(parent.getContext()).edit().putString("DISPLAY_CURRENCY", item).apply();
                }
                return;
            case 4:
                ProductCheckoutFragment.setState((ProductCheckoutFragment) owner, item);
                return;
            case 3:
                BookOrderDetailFragment.setState((BookOrderDetailFragment) owner, item);
                return;
            case 5:
                ProfileFragment.setInfo1AsSpinner((ProfileFragment) owner, item);
                return;
            default:
                throw new IllegalStateException("Unknown selection listener kind " + kind);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
