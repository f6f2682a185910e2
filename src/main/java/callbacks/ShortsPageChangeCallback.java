package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.fragment.ShortsFragment;

/**
 * The shorts pager's page callback: when the page shown is within loadAhead pages of the last
 * one, the next page of shorts is asked for (once for each start).
 */
public class ShortsPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    private final ShortsFragment fragment;
    private final int loadAhead;
    private int requestedStart;

    public ShortsPageChangeCallback(ShortsFragment fragment, int loadAhead) {
        this.fragment = fragment;
        this.loadAhead = loadAhead;
    }

    @Override
    public void onPageSelected(int position) {
        int start = fragment.shortsAdapter.items.size();
        if (position >= start - loadAhead && start > requestedStart) {
            requestedStart = start;
            fragment.shortsViewModel.getShorts(start, fragment);
        }
    }
}
