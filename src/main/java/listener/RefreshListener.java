package listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.fragment.CurrentAffairsPDFFragment;
import com.tornevo.core.fragment.CurrentAffairsVideoFragment;
import com.tornevo.core.fragment.DanceClassesFragment;
import com.tornevo.core.fragment.DailyFragment;
import com.tornevo.core.fragment.GeneralFragment;
import com.tornevo.core.fragment.FeedFragment;
import com.tornevo.core.fragment.MyCourseFragment;

/**
 * Pull-to-refresh of the list screens, and the load-more callback of the current affairs video
 * list. kind names the owner and what it reloads.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, Runnable {

    public final int kind;
    public final Object owner;

    public RefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 15:
                CurrentAffairsPDFFragment.callReloadFromStart((CurrentAffairsPDFFragment) owner);
                return;
            case 19:
                DanceClassesFragment.restartDanceClassFetch((DanceClassesFragment) owner);
                return;
            case 18:
                DailyFragment.callLoadLayout((DailyFragment) owner);
                return;
            case 25:
                ((GeneralFragment) owner).refreshLayout();
                return;
            case 0:
                MyCourseFragment.callFetchCoursesForClass((MyCourseFragment) owner);
                return;
            case 1:
                MyCourseFragment.callFetchAllCourses((MyCourseFragment) owner);
                return;
            case 21:
                FeedFragment.reloadFeed((FeedFragment) owner);
                return;
            default:
                throw new IllegalStateException("Unknown refresh listener kind " + kind);
        }
    }

    /** The load-more callback: asks the owner for its next page. */
    @Override
    public void run() {
        if (kind == 16) {
            CurrentAffairsVideoFragment.callLoadNextPage((CurrentAffairsVideoFragment) owner);
            return;
        }
        throw new IllegalStateException("Unknown load-more listener kind " + kind);
    }
}
