package callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.classcast.studymantra.R;
import com.tornevo.core.viewmodel.ShortsViewModel;

import app.callback.ShortsView;

/**
 * The shorts pager's page callback: when the page shown is within loadAhead pages of the last
 * one, the shorts screen (a fragment with its pager at R.id.pager) asks for the next page of
 * shorts, once for each start.
 */
public class ShortsPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    private final ShortsView view;
    private final int loadAhead;
    private int requestedStart;

    public ShortsPageChangeCallback(ShortsView view, int loadAhead) {
        this.view = view;
        this.loadAhead = loadAhead;
    }

    @Override
    public void onPageSelected(int position) {
        Fragment fragment = (Fragment) view;
        ViewPager2 pager = fragment.requireView().findViewById(R.id.pager);
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        int start = adapter == null ? 0 : adapter.getItemCount();
        if (position >= start - loadAhead && start > requestedStart) {
            requestedStart = start;
            new ViewModelProvider(fragment).get(ShortsViewModel.class).getShorts(start, view);
        }
    }
}
