/*
 * Holds a TabLayout, a ViewPager2 and a FrameLayout taken from the flAdvert argument. The llCnt
 * root argument is not kept, and no link between the tabs and the pager is made here.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding {
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ViewPager2 viewPager;

   public TabbedPagerBinding(@NonNull LinearLayout llCnt, @NonNull FrameLayout flAdvert, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
      this.frameLayout = flAdvert;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
