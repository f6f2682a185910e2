/*
 * Binds one course item card by mapping view ids to array slots and passing those views to the
 * base class. It tracks whether a rebind is pending in a dirty-flag word guarded by the instance
 * lock. executeBindings clears the flags without writing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.classcast.studymantra.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CourseItemBinding extends CourseItemBase {

    /**
     * Keys are view ids and values are slots 1 to 7 in the array from mapBindings; slot 0 is not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_logo, 1);
        sViewsWithIds.put(R.id.tv_item_name, 2);
        sViewsWithIds.put(R.id.tv_item_desc, 3);
        sViewsWithIds.put(R.id.btn_view_course, 4);
        sViewsWithIds.put(R.id.btn_view_invoice, 5);
        sViewsWithIds.put(R.id.btn_view_certificate, 6);
        sViewsWithIds.put(R.id.btn_download, 7);
    }

    public long mDirtyFlags = -1L;

    public CourseItemBinding(View rootView) {
        this(rootView, app.databinding.DataBoundLayout.mapBindings(rootView, 8, sViewsWithIds));
    }

    private CourseItemBinding(View rootView, Object[] bindings) {
        // Slots are passed in the base constructor's order, for example slot 7 (btn_download)
        // first and slot 2 (tv_item_name) last.
        super(rootView, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        setRootTag(rootView);
        synchronized (this) {
            // A nonzero value makes hasPendingBindings report true until executeBindings resets it
            // to zero.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
