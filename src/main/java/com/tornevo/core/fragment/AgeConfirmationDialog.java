/*
 * Full-screen dialog that asks the user to confirm they are 18 or older and reports the answer to
 * the host. onAttach requires the host context to implement AgeConfirmationListener. Yes and No
 * each pass the AlertDialog to that listener. Yes then dismisses the dialog, while No leaves it
 * showing for the listener to handle. Back presses, outside touches and cancel are all blocked, so
 * only the two buttons end it.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.classcast.studymantra.R;

public class AgeConfirmationDialog extends DialogFragment {
    private AgeConfirmationListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time with a
        // RuntimeException, rather than later when a button is clicked.
        if (context instanceof AgeConfirmationListener) {
            listener = (AgeConfirmationListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AgeConfirmationListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.FullScreenDialog);
        // The view is inflated with no parent because the AlertDialog takes it through setView.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_age_confirmation, null);

        Button yesButton = view.findViewById(R.id.btn_yes);
        Button noButton = view.findViewById(R.id.btn_no);

        // Access warning_txt TextView and set custom SpannableString
        TextView warningText = view.findViewById(R.id.warning_txt);

        String fullText = "By clicking Yes, you declare that you are 18 years or above";
        // Indices for color split
        SpannableString spannable = new SpannableString(fullText);
        // In this text, indices 0 to 40 span "By clicking Yes, you declare that you are" in grey,
        // and 42 to the end span "18 years or above" in white. The space at index 41 gets no span.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#A3A3A3")), 0, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 42, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        warningText.setText(spannable);

        // Set the custom layout into the AlertDialog
        androidx.appcompat.app.AlertDialog alertDialog = builder
                .setView(view)
                .create();

        yesButton.setOnClickListener(v -> onConfirmClick(alertDialog, v));

        noButton.setOnClickListener(v -> onDeclineClick(alertDialog, v));

        // The window is stretched to the full screen once the dialog is shown. getWindow may
        // return null, hence the check.
        alertDialog.setOnShowListener(dialogInterface -> {
            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }
        });

        // Returning true for the back key's release consumes it, so the dialog does not react to
        // that key-up.
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);

        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        return alertDialog;
    }

    private void onConfirmClick(androidx.appcompat.app.AlertDialog alertDialog, View v) {
        // The null check covers a click arriving while no listener is set.
        if (listener != null) listener.onAgeConfirmed(alertDialog);
        dismiss();

    }
    private void onDeclineClick(androidx.appcompat.app.AlertDialog alertDialog, View v) {
        // This does not dismiss; the listener receives the dialog and decides what happens next.
        if (listener != null) listener.onAgeDeclined(alertDialog);
    }

}
