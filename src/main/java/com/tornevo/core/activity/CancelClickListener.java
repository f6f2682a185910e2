package com.tornevo.core.activity;

import android.content.DialogInterface;

/** A dialog's Cancel/No/Ok button that only closes the dialog; every kind (the dialog it was made for) does the same. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
