package com.tornevo.core.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.utils.AppUtils;

/**
 * Developer access (the profile's and settings' developer entry): the details a developer asks
 * for when looking into a user's problem: app version, user and device. It changes nothing.
 */
public class DeveloperAccessActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Developer Access");
        String version = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        LinearLayout layout = newColumn();
        TextView details = new TextView(this);
        details.setTextIsSelectable(true);
        details.setText("App: " + getPackageName() + " " + version
                + "\nUser id: " + loginManager.getUserId()
                + "\nDevice id: " + AppUtils.getDeviceId(this)
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), " + Build.MANUFACTURER + " " + Build.MODEL);
        layout.addView(details);
        setContentView(layout);
    }
}
