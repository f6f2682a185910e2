package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.utils.AppUtils;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scans a QR code with the camera and has the server validate it for the user
 * (post/qr_code_validation), showing the server's answer.
 */
public class ScanQRActivity extends CustomAppCompatActivity {

    private final ActivityResultLauncher<ScanOptions> scanner = registerForActivityResult(new ScanContract(), this::onScanned);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ScanOptions options = new ScanOptions();
            options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
            options.setBeepEnabled(false);
            options.setOrientationLocked(false);
            scanner.launch(options);
        }
    }

    private void onScanned(ScanIntentResult result) {
        String code = result.getContents();
        if (AppUtils.isEmpty(code)) {
            finish();
            return;
        }
        ApiClient.getInstance(this).getApi().validateQrCode(loginManager.getUserId(), code)
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        StatusResponseModel body = response.body();
                        String message = body != null ? body.getMessage() : null;
                        Toast.makeText(ScanQRActivity.this,
                                AppUtils.isEmpty(message) ? "Invalid QR code" : message, Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Toast.makeText(ScanQRActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
