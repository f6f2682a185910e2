package com.tornevo.core.activity;


import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.WebViewFragment;

import app.config.AppConfig;

/**
 * The chat with the app's team, as the main screen's chat tab shows it (the web chat): a course
 * enquiry ("is_course_enquiry", "course_title") or a reply's notification ("is_notification") opens
 * it. Opened from a notification, back goes to the main screen.
 */
public class AdminUserChatActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return WebViewFragment.newInstance(AppConfig.getWebChatUrl());
    }

    @Override
    public void onBackPressed() {
        if (!backToMainFromNotification()) {
            super.onBackPressed();
        }
    }
}
