/*
 * Data-binding style binding for a layout holding a list, a progress bar and a no-data panel. The
 * constructor gets the child views in an array indexed by VIEW_IDS and hands three of them to
 * ProgressListHolderBinding. It then marks itself dirty and requests a rebind, which invalidateAll
 * repeats and hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;

public final class PreviousBinding extends ProgressListHolderBinding {
    /**
     * Bit flags of pending rebinds, where any nonzero value counts as pending. The value starts at
     * -1, with all bits set, and the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps child IDs to array slots 1 to 5, which the private constructor casts by slot number.
     * Changing a slot here means changing the matching cast.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
        static {
            VIEW_IDS.put(R.id.rv_previous, 1);
            VIEW_IDS.put(R.id.progress_bar, 2);
            VIEW_IDS.put(R.id.no_data_layout, 3);
            VIEW_IDS.put(R.id.no_data_image, 4);
            VIEW_IDS.put(R.id.no_data_text, 5);
        }
    
        public PreviousBinding(View view) {
            // Index 0 holds the root view, the others follow VIEW_IDS.
            this(view, app.databinding.DataBoundLayout.mapBindings(view, 6, VIEW_IDS));
        }
    
        private PreviousBinding(View view, Object[] objArr) {
            // The superclass receives, in order, the no-data image (slot 4), the progress bar
            // (slot 2) and the RecyclerView (slot 1).
            super(view, (ImageView) objArr[4], (ProgressBar) objArr[2], (RecyclerView) objArr[1]);
            RelativeLayout relativeLayout = (RelativeLayout) objArr[3];
            TextView textView = (TextView) objArr[5];
            ((FrameLayout) objArr[0]).setTag(null);
            setRootTag(view);
            // Flags are written under this object's lock, the same lock that invalidateAll and
            // hasPendingBindings take.
            synchronized (this) {
                this.dirtyFlags = 1;
            }
            requestRebind();
        }
    
        @Override
        public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
                requestRebind();
            return;
            }
        }
        
        @Override
        public final boolean hasPendingBindings() {
        synchronized(this) {
                boolean dirtyFlags = this.dirtyFlags != 0;
            return dirtyFlags;
            }
        }
    }
