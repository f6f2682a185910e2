package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

/**
 * Base of the screens that host fragments (CustomFragment casts its host to it): the shared
 * preferences, the please-wait dialog and logout.
 */
public class CustomAppCompatActivity extends AppCompatActivity {
    protected SharedPreferences sharedpreferences;
    private ProgressDialog pleaseWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = AppUtils.getSharedPreferences(this);
    }

    public void showPleaseWaitDialog() {
        if (isFinishing()) {
            return;
        }
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage("Please wait...");
            pleaseWaitDialog.setCancelable(false);
        }
        if (!pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.show();
        }
    }

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }

    /** Forgets the signed-in user and starts the app again from its launcher. */
    public void logout() {
        LoginManager.getInstance(this).preferences.edit().clear().apply();
        sharedpreferences.edit().clear().apply();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        dismissPleaseWaitDialog();
        super.onDestroy();
    }
}
