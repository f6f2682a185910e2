/*
 * Runs the onboarding carousel: a ViewPager fed by OnBoardingPagerAdapter, linked to a TabLayout
 * whose tabs each hold an ImageView that works as a page dot. onCreate builds the pager, links the
 * tabs, gives each tab its image view, and then paints the dots. After that, every page change
 * repaints them through updateTabIndicators. The login and register buttons both open
 * OpeningActivity and close this screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.OnBoardingBinding;

import com.tornevo.core.adapter.OnBoardingPagerAdapter;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

public final class NewOnBoardingActivity extends CustomAppCompatActivity {
    public static final int $stable = 8;
    OnBoardingBinding binding;

    List<String> titles = Arrays.asList(
            "Prepare for Your Target Exam",
            "Practice with Real Exam-Level Tests",
            "Track Performance & Improve Faster"
    );
    List<String> subtitles = Arrays.asList(
            "Choose from Banking, SSC, Railways, Teaching, Defence, and other competitive exams.",
            "Take full-length mocks, sectional tests, and topic-wise quizzes designed as per the latest exam pattern.",
            "Get detailed analysis, accuracy insights, and rank prediction to know exactly where you stand."
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is turned on before the content is set, so the insets listener below is
        // what keeps views out from under the system bars.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        binding = OnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets, so a 24px status bar gives 24px of top padding.
        // The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(fragmentManager);
        binding.viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);

        // Setup TabLayout
        binding.indicator.setupWithViewPager(binding.viewPager);
        // Must run after setupWithViewPager, because that call creates the tabs from the adapter;
        // before it there would be no tabs to decorate.
        setupTabLayoutIndicators();

        // Set up page change listener to update indicators
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabIndicators(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The page listener does not fire for the page shown at start, so page 0 is painted by
        // hand here.
        updateTabIndicators(0);

        binding.loginButton.setOnClickListener(v -> {
            startActivity(new Intent(this, OpeningActivity.class));
            finish();
        });
        binding.registerButton.setOnClickListener(v -> {
            // Register takes exactly the same path as login.
            binding.loginButton.callOnClick();
        });

    }

    /**
     * Gives each tab an empty ImageView as its custom view; the images are only set later by
     * updateTabIndicators.
     */
    private void setupTabLayoutIndicators() {
        // Initialize indicator icons for each tab
        for (int i = 0; i < binding.indicator.getTabCount(); i++) {
            TabLayout.Tab tab = binding.indicator.getTabAt(i);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            // These padding values are raw pixels, not dp.
            imageView.setPadding(8, 0, 8, 0);
            if (tab != null) {
                tab.setCustomView(imageView);
            }
        }
    }

    /**
     * Sets the active drawable on the tab at selectedPosition and the inactive drawable on every
     * other tab; tabs whose custom view is not an ImageView are skipped. A position outside the
     * tab range leaves every dot inactive.
     */
    final void updateTabIndicators(int selectedPosition) {
        for (int i = 0; i < binding.indicator.getTabCount(); i++) {
            TabLayout.Tab tab = binding.indicator.getTabAt(i);
            View customView = tab != null ? tab.getCustomView() : null;
            ImageView imageView = (customView instanceof ImageView) ? (ImageView) customView : null;
            if (imageView != null) {
                if (i == selectedPosition) {
                    imageView.setImageResource(R.drawable.onboarding_indicator_active);
                } else {
                    imageView.setImageResource(R.drawable.onboarding_indicator_inactive);
                }
            }
        }
    }

}
