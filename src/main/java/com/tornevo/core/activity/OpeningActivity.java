package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.classcast.studymantra.R;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.utils.AppUtils;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The login entry (started by NewOnBoardingActivity's login and register buttons): the user gives
 * a phone number, an OTP is sent to it and OTPAuthenticationActivity takes the OTP.
 */
public class OpeningActivity extends CustomAppCompatActivity {

    private EditText phone;
    private Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = newColumn();
        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText(R.string.app_name);
        phone = new EditText(this);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        phone.setHint(R.string.please_enter_your_phone_number_to_continue);
        send = new Button(this);
        send.setText("Send OTP");
        send.setOnClickListener(v -> sendOtp());
        layout.addView(title);
        layout.addView(phone);
        layout.addView(send);
        setContentView(layout);
    }

    private void sendOtp() {
        String number = phone.getText().toString().trim();
        if (AppUtils.isEmpty(number)) {
            Toast.makeText(this, R.string.invalid_phone_number, Toast.LENGTH_SHORT).show();
            return;
        }
        send.setEnabled(false);
        ApiClient.getInstance(this).getApi().sendOtp(number, AppUtils.getDeviceId(this))
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        send.setEnabled(true);
                        StatusResponseModel body = response.body();
                        if (response.isSuccessful() && body != null && body.getStatus() == 200) {
                            Intent intent = new Intent(OpeningActivity.this, OTPAuthenticationActivity.class);
                            intent.putExtra("phone", number);
                            startActivity(intent);
                        } else {
                            String message = body != null ? body.getMessage() : null;
                            Toast.makeText(OpeningActivity.this,
                                    AppUtils.isEmpty(message) ? "Something went wrong" : message,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        send.setEnabled(true);
                        Toast.makeText(OpeningActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
