package com.tornevo.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The phone fields of the book order forms (kind 0 the phone, 1 the alternate phone). They take
 * up to 13 characters so that a number pasted or filled in as "+91XXXXXXXXXX" fits; the "+91" is
 * dropped at once, leaving the ten digits the checkout validates.
 */
public final class PhoneTextWatcher implements TextWatcher {
    private static final String COUNTRY_CODE = "+91";

    public final Object owner;
    public final int kind;

    public PhoneTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().startsWith(COUNTRY_CODE)) {
            s.delete(0, COUNTRY_CODE.length());
        }
    }
}
