/*
 * A data-bound download button item. The constructor maps the layout's views into an indexed
 * array, hands the button to ButtonViewHolder, keeps the status TextView, then marks the binding
 * dirty and requests a rebind. executeBindings later copies the inherited text into statusText.
 * Both reads and writes of dirtyFlags there are guarded by this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.DataBoundLayout;
import app.support.TextBindingAdapter;

import com.classcast.studymantra.R;
import com.google.android.material.button.MaterialButton;

public final class DownloadButtonBinding extends ButtonViewHolder  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Pending-change bits. executeBindings reads and clears them, and hasPendingBindings tests
     * them, both under synchronized(this).
     */
    public long dirtyFlags;

    @NonNull
    public final TextView statusText;

    static {
        // Index map for mapBindings: btn_download fills slot 2 and progress_bar fills slot 3 of
        // the four-slot array. Slots 0 and 1 are not listed here, and the constructor reads them
        // as the root FrameLayout and the status TextView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_download, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    public DownloadButtonBinding(@NonNull View view) {
        this(view, DataBoundLayout.mapBindings(view, 4, viewIdMap));
    }

    // Maps the layout's views once and hands them to the superclass and this class.
    private DownloadButtonBinding(@NonNull View view, Object[] objects) {
        super(view, (MaterialButton) objects[2]);
        this.dirtyFlags = -1L;
        ProgressBar progressBar = (ProgressBar) objects[3];
        FrameLayout frameLayout = (FrameLayout) objects[0];
        frameLayout.setTag(null);
        TextView textView = (TextView) objects[1];
        this.statusText = textView;
        textView.setTag(null);
        setRootTag(view);
        synchronized(this) {
            // The value 2 sets a bit that the mask 3 in executeBindings accepts, so the first pass
            // after requestRebind writes the text.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The text is read after the flags have been snapshotted and cleared. With a snapshot of
        // 2, 2 & 3 = 2, so setText runs; with a snapshot of 0 the view is left as it is.
        String text = this.text;
        if((mDirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.statusText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
