/*
 * Data-binding holder that fills six slots from the root's tree via DataBoundLayout.mapBindings.
 * It passes the image, tabs, pager, container and list views to TabsViewHolder in the order that
 * superclass takes. executeBindings writes nothing to the views; the only state is a dirty flag
 * set at construction and cleared there.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import app.databinding.DataBoundLayout;

public final class PurchasesBinding extends TabsViewHolder {
  /**
   * Maps each view ID to its slot index. It is filled once in the static block, before any
   * constructor can read it.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    sViewIds.put(R.id.my_purchase_tabs, 1);
    sViewIds.put(R.id.my_purchase_viewPager, 2);
    sViewIds.put(R.id.rv_purchases, 3);
    sViewIds.put(R.id.no_purchase_container, 4);
    sViewIds.put(R.id.iv_no_purchase, 5);
  }

  public PurchasesBinding(View root) {
    this(root, DataBoundLayout.mapBindings(root, 6, sViewIds));
  }

  // Slots: 0 root layout, 1 tabs, 2 pager, 3 purchase list, 4 empty container, 5 empty image
  private PurchasesBinding(View root, Object[] objects) {
    super(root, (ImageView) objects[5], (TabLayout) objects[1], (ViewPager) objects[2], (LinearLayout) objects[4], (RecyclerView) objects[3]);
    dirtyFlags = -1;
    ((LinearLayout) objects[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Marks the holder dirty, so hasPendingBindings reports true until executeBindings resets
        // the flag to zero.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          dirtyFlags = 0L;
      }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }
}
