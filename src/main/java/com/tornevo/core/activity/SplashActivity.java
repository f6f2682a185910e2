package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.utils.LoginManager;

/**
 * The launcher. A signed-in user goes on to the main screen, anyone else to the onboarding pages.
 * Intent extras (a notification's type and id) are handed on to the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent next;
        if (LoginManager.getInstance(this).isLoggedIn()) {
            next = new Intent(this, MainActivity.class);
            if (getIntent().getExtras() != null) {
                next.putExtras(getIntent().getExtras());
            }
        } else {
            next = new Intent(this, NewOnBoardingActivity.class);
        }
        startActivity(next);
        finish();
    }
}
