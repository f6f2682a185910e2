package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout pdf_notes_dynamic. */
public final class PdfNotesDynamicBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout noDataLayout;
    public final ProgressBar progressBar;

    public PdfNotesDynamicBinding(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, LinearLayout noDataLayout, ProgressBar progressBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.noDataLayout = noDataLayout;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PdfNotesDynamicBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new PdfNotesDynamicBinding((LinearLayout) rootView, recyclerView, swipeRefresh, noDataLayout, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
