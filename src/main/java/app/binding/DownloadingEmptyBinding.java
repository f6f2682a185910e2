/*
 * A data-bound holder for a downloading list with an empty-state area. The constructor maps five
 * views, passes the no_corse_image view and the root to ImageHolderBinding, and sets one dirty bit
 * before requesting a rebind. No data is bound: executeBindings only clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataBoundLayout;

import com.classcast.studymantra.R;

public final class DownloadingEmptyBinding extends ImageHolderBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // These IDs fill slots 1 to 4 of the five-slot array from mapBindings. Slot 0 is read
        // separately as the root FrameLayout.
        viewIdMap.put(R.id.rv_downloading_classes, 1);
        viewIdMap.put(R.id.no_item_layout, 2);
        viewIdMap.put(R.id.no_corse_image, 3);
        viewIdMap.put(R.id.no_item, 4);
    }

    public DownloadingEmptyBinding(@NonNull View view) {
        this(view, DataBoundLayout.mapBindings(view, 5, viewIdMap));
    }

    // Maps the layout's views once and hands them to the superclass and this class.
    private DownloadingEmptyBinding(@NonNull View view, Object[] objects) {
        // objects[3] is the view mapped from no_corse_image, so ImageHolderBinding.imageView
        // refers to that image.
        super((ImageView) objects[3], view);
        this.dirtyFlags = -1L;
        TextView textView = (TextView) objects[4];
        LinearLayout linearLayout = (LinearLayout) objects[2];
        RecyclerView recyclerView = (RecyclerView) objects[1];
        FrameLayout frameLayout = (FrameLayout) objects[0];
        frameLayout.setTag(null);
        setRootTag(view);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This is the only place the flags drop to zero. As a result, hasPendingBindings reports true
     * from construction until the first executeBindings pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
