package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.tornevo.core.adapter.OnBoardingPagerAdapter;

/**
 * The app tutorial (the help screen's "watch app tutorial"): the app's walkthrough pages, which a
 * signed-in user pages through and leaves with back.
 */
public class AppTutorialActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.content);
        pager.setAdapter(new OnBoardingPagerAdapter(getSupportFragmentManager()));
        setContentView(pager);
    }
}
