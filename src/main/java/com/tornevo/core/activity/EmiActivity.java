package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callback.EmiDialogView;

/**
 * Buying a course in EMIs (CourseDetailFragment's EMI button, with the course's "itemId"): the
 * user sends a request with the details of the signed-in account, and is told whether it went
 * through.
 */
public class EmiActivity extends CustomAppCompatActivity implements EmiDialogView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String itemId = getIntent().getStringExtra("itemId");
        PaymentViewModel paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        LinearLayout layout = newColumn();
        TextView message = new TextView(this);
        message.setText("Pay for this course in EMIs: send a request, and you will be contacted on your registered number and e-mail.");
        layout.addView(message);
        Button request = new Button(this);
        request.setText("Request EMI");
        request.setOnClickListener(v -> paymentViewModel.requestEmi(this, itemId));
        layout.addView(request);
        setContentView(layout);
    }

    @Override
    public void showEMISuccessDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Your EMI request has been sent.")
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> finish())
                .show();
    }

    @Override
    public void showEMIFailureDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Your EMI request could not be sent. Please try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
