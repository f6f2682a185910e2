package com.tornevo.core.fragment;

import androidx.appcompat.app.AlertDialog;

/**
 * Implemented by the activity that shows AgeConfirmationDialog; it learns which button was pressed
 * and receives the dialog.
 */
public interface AgeConfirmationListener {
    void onAgeConfirmed(AlertDialog dialog);

    void onAgeDeclined(AlertDialog dialog);
}
