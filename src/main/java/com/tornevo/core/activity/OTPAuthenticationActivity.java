package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.classcast.studymantra.R;
import com.google.gson.JsonObject;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.utils.AppUtils;

import org.json.JSONException;

import app.api.ApiClient;
import app.config.ForwardingTouchListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the OTP sent to the phone given in OpeningActivity (extra "phone") and verifies it; a
 * verified user goes on to MainActivity.
 */
public class OTPAuthenticationActivity extends CustomAppCompatActivity {

    protected String phone;
    protected EditText otp;
    private Button verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra("phone");
        LinearLayout layout = newColumn();
        TextView message = new TextView(this);
        message.setText(getString(R.string.otp_message) + " " + (phone == null ? "" : phone));
        otp = new EditText(this);
        otp.setInputType(InputType.TYPE_CLASS_NUMBER);
        otp.setOnTouchListener(new ForwardingTouchListener(touchListenerType()));
        verify = new Button(this);
        verify.setText("Verify");
        verify.setOnClickListener(v -> verifyOtp());
        layout.addView(message);
        layout.addView(otp);
        layout.addView(verify);
        setContentView(layout);
    }

    /** Which ForwardingTouchListener handler the OTP field uses. */
    protected int touchListenerType() {
        return 1;
    }

    /** A tap on the OTP field focuses it and brings up the keyboard. */
    public static boolean onOtpFieldTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return false;
    }

    private void verifyOtp() {
        String code = otp.getText().toString().trim();
        if (AppUtils.isEmpty(code)) {
            Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        verify.setEnabled(false);
        ApiClient.getInstance(this).getApi().verifyOtpWithoutDeviceToken(phone, code, AppUtils.getDeviceId(this))
                .enqueue(new Callback<OTPSignInResponse>() {
                    @Override
                    public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                        verify.setEnabled(true);
                        OTPSignInResponse body = response.body();
                        if (response.isSuccessful() && body != null && body.getStatus() == 200
                                && body.getData() != null && body.getData().isJsonObject()) {
                            JsonObject user = body.getData().getAsJsonObject();
                            try {
                                loginManager.saveLogin(user.toString(), user.has("token") ? user.get("token").getAsString() : "");
                            } catch (JSONException e) {
                                Toast.makeText(OTPAuthenticationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(OTPAuthenticationActivity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(OTPAuthenticationActivity.this, "Invalid OTP", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                        verify.setEnabled(true);
                        Toast.makeText(OTPAuthenticationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
