package androidx.recyclerview.widget;

import com.tornevo.core.fragment.CurrentAffairsPDFFragment;
import com.tornevo.core.fragment.EBookFragment;
import com.tornevo.core.fragment.ExternalBookFragment;
import com.tornevo.core.fragment.JobNotificationFragment;
import com.tornevo.core.fragment.SyllabusFragment;
import com.tornevo.core.fragment.HomeVideoFragment;
import com.tornevo.core.fragment.DanceClassesFragment;
import com.tornevo.core.fragment.MyPurchasedEBooksFragment;
import com.tornevo.core.fragment.MyPurchasedNotesFragment;
import com.tornevo.core.fragment.ProductNavFragment;
import com.tornevo.core.fragment.FeedFragment;
import com.tornevo.core.fragment.FolderCourseContentsFragment;
import com.tornevo.core.fragment.MyCourseFragment;
import com.tornevo.core.fragment.QuizListFragment;
import com.tornevo.core.fragment.RecentClassesFragment;
/**
 * The paging scroll listener of the list screens: when the list is scrolled to its last row and
 * the owner is not already loading (and, where it keeps one, has not seen its last page), the
 * owner is asked for the next page. kind names the owner.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final int kind;
    public final Object owner;

    public PagingScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        switch (kind) {
            case 5: {
                CurrentAffairsPDFFragment fragment = (CurrentAffairsPDFFragment) owner;
                if (!CurrentAffairsPDFFragment.isLoading(fragment) && atLastRow(recyclerView)) {
                    CurrentAffairsPDFFragment.callAddData(fragment);
                }
                return;
            }
            case 8: {
                EBookFragment fragment = (EBookFragment) owner;
                if (!fragment.isLoading && !fragment.isLastPage && atLastRow(recyclerView)) {
                    fragment.fetchData();
                }
                return;
            }
            case 9: {
                ExternalBookFragment fragment = (ExternalBookFragment) owner;
                if (!fragment.isLoading && !fragment.isLastPage && atLastRow(recyclerView)) {
                    fragment.fetchExternalBooks();
                }
                return;
            }
            case 16: {
                JobNotificationFragment fragment = (JobNotificationFragment) owner;
                if (!JobNotificationFragment.isLoading(fragment) && atLastRow(recyclerView)) {
                    JobNotificationFragment.loadMore(fragment);
                }
                return;
            }
            case 28: {
                SyllabusFragment fragment = (SyllabusFragment) owner;
                if (!fragment.isLoading && !fragment.isLastPage && atLastRow(recyclerView)) {
                    fragment.fetchSyllabus();
                }
                return;
            }
            case 14: {
                HomeVideoFragment fragment = (HomeVideoFragment) owner;
                if (fragment.isLastItem(recyclerView)) {
                    fragment.addData();
                }
                return;
            }
            case 6: {
                DanceClassesFragment fragment = (DanceClassesFragment) owner;
                if (DanceClassesFragment.isNearListEnd(fragment, recyclerView)) {
                    DanceClassesFragment.appendDanceClasses(fragment);
                }
                return;
            }
            case 18: {
                MyPurchasedEBooksFragment fragment = (MyPurchasedEBooksFragment) owner;
                if (!fragment.isLoading && !fragment.isLastPage && atLastRow(recyclerView)) {
                    fragment.fetchData();
                }
                return;
            }
            case 19: {
                MyPurchasedNotesFragment fragment = (MyPurchasedNotesFragment) owner;
                if (!fragment.isLoading && !fragment.isLastPage && atLastRow(recyclerView)) {
                    fragment.fetchData();
                }
                return;
            }
            case 24: {
                ProductNavFragment fragment = (ProductNavFragment) owner;
                if (!fragment.isLoading && atLastRow(recyclerView)) {
                    fragment.addData();
                }
                return;
            }
            case 10: {
                FeedFragment fragment = (FeedFragment) owner;
                if (!FeedFragment.isLoading(fragment) && atLastRow(recyclerView)) {
                    FeedFragment.loadMoreFeed(fragment);
                }
                return;
            }
            case 12: {
                FolderCourseContentsFragment fragment = (FolderCourseContentsFragment) owner;
                if (!fragment.isLoading && atLastRow(recyclerView)) {
                    fragment.addData();
                }
                return;
            }
            case 17: {
                MyCourseFragment fragment = (MyCourseFragment) owner;
                if (!MyCourseFragment.getIsLoading(fragment) && atLastRow(recyclerView)) {
                    MyCourseFragment.callAddData(fragment);
                }
                return;
            }
            case 25: {
                QuizListFragment fragment = (QuizListFragment) owner;
                if (!fragment.isLoading && atLastRow(recyclerView)) {
                    fragment.addData();
                }
                return;
            }
            case 26: {
                RecentClassesFragment fragment = (RecentClassesFragment) owner;
                if (!fragment.isLoading && atLastRow(recyclerView)) {
                    fragment.addData();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown scroll listener kind " + kind);
        }
    }

    /** True when the list has rows and its last row is fully on screen. */
    private static boolean atLastRow(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (adapter == null || !(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        int count = adapter.getItemCount();
        return count > 0
                && ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == count - 1;
    }
}
