/*
 * Abstract base for data-bound layouts that expose an image, a progress bar and a RecyclerView.
 * Subclasses pass the root view to DataBoundLayout and the three views to keep, and none of them
 * is checked for null here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataBoundLayout;

/// Base binding for layouts with an image, a progress bar and a RecyclerView.
public abstract class ProgressListHolderBinding extends DataBoundLayout {

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public ProgressListHolderBinding(View view, ImageView imageView,
                                        ProgressBar progressBar, RecyclerView recyclerView) {
        super(view);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
