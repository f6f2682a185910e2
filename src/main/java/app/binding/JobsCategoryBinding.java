package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class JobsCategoryBinding {
    public final ConstraintLayout root;
    public final TextView jobsHeading;
    public final ViewPager jobsPager;
    public final TabLayout jobsTabs;

    public JobsCategoryBinding(ConstraintLayout root, TextView jobsHeading, ViewPager jobsPager, TabLayout jobsTabs) {
        this.root = root;
        this.jobsHeading = jobsHeading;
        this.jobsPager = jobsPager;
        this.jobsTabs = jobsTabs;
    }
}
