/*
 * Wraps one RecyclerView and its LinearLayout root; getRoot returns the root as passed, with no
 * lookup or check.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleListBinding {
  public SingleListBinding(LinearLayout root, RecyclerView rvQb) {
    this.list = rvQb;
    this.root = root;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public final RecyclerView list;

  public final LinearLayout root;
}
