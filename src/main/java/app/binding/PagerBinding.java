/*
 * Holds a ViewPager2 and an EmptyStateBinding for a layout whose root is a LinearLayout.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import v9.EmptyStateBinding;

public final class PagerBinding {
    @NonNull
    public final EmptyStateBinding includedA;

    @NonNull
    public final ViewPager2 viewPager;

    // The screens read these views under these names too.
    public final EmptyStateBinding noData;

    public PagerBinding(
            @NonNull LinearLayout rootView,
            @NonNull EmptyStateBinding includedA,
            @NonNull ViewPager2 viewPager) {
        this.includedA = includedA;
        this.viewPager = viewPager;
        // noData is assigned from includedA, so both names always refer to the same
        // EmptyStateBinding.
        this.noData = includedA;
    }

}
