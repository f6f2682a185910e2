package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.utils.AppUtils;

/**
 * Refer and earn (the profile's and settings' referral entry): the user shares the app's store
 * link with an invitation through the system chooser.
 */
public class ReferralActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Refer and Earn");
        LinearLayout layout = newColumn();
        TextView message = new TextView(this);
        message.setTextSize(16);
        message.setText("Invite your friends to the app.");
        Button share = new Button(this);
        share.setText("Refer Now");
        share.setOnClickListener(v -> AppUtils.shareText(this,
                AppUtils.getShareMessage(loginManager.getName() + " invites you to join the app.")));
        layout.addView(message);
        layout.addView(share);
        setContentView(layout);
    }
}
