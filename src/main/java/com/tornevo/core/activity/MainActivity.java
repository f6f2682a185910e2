package com.tornevo.core.activity;

import android.os.Bundle;

import com.classcast.studymantra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main shell after login: the screens' fragments go into R.id.content, above the bottom
 * navigation.
 */
public class MainActivity extends CustomAppCompatActivity {
    public static String FACEBOOK_URL;
    public static String FACEBOOK_PAGE_ID;

    BottomNavigationView bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigation = findViewById(R.id.bottom_navigation);
    }
}
