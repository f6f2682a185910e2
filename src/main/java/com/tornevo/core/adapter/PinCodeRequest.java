package com.tornevo.core.adapter;

import android.view.View;

/** A delivery pin code check sent from the store, with the button that sent it (enabled again when the check ends). */
public final class PinCodeRequest {
    public final String pinCode;
    public final View actionButton;

    public PinCodeRequest(String pinCode, View actionButton) {
        this.pinCode = pinCode;
        this.actionButton = actionButton;
    }
}
