package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import v9.EmptyStateBinding;

public final class QuizCategoryBinding {
    public final LinearLayout root;
    public final LinearLayout mainLayout;
    public final TextView quizHeading;
    public final ViewPager quizPager;
    public final TabLayout quizTabs;
    public final EmptyStateBinding noDataLayout;

    public QuizCategoryBinding(LinearLayout root, LinearLayout mainLayout, TextView quizHeading, ViewPager quizPager, TabLayout quizTabs, EmptyStateBinding noDataLayout) {
        this.root = root;
        this.mainLayout = mainLayout;
        this.quizHeading = quizHeading;
        this.quizPager = quizPager;
        this.quizTabs = quizTabs;
        this.noDataLayout = noDataLayout;
    }
}
