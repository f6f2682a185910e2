/*
 * Binds the views of an e-book list screen rooted at a LinearLayout: a RecyclerView, no-data and
 * no-internet texts, a SwipeRefreshLayout and a title. inflate builds the layout without a parent
 * and finds each child by id in a fixed order. It then either returns a binding or throws, naming
 * the first id not found. The root is exposed as root, rootView and getRoot(), and all three are
 * the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class EbookListBinding {
  // The screens read these views under these names too.
  public final LinearLayout rootView;

  /**
   * The same root is stored in both root and rootView. The other arguments go into renamed fields;
   * for example, eBookRcv becomes ebookList and ebookRefresh becomes refreshLayout.
   */
  public EbookListBinding(
      LinearLayout root,
      RecyclerView eBookRcv,
      TextView ebookNoData,
      TextView ebookNoInternet,
      SwipeRefreshLayout ebookRefresh,
      TextView title) {
    this.root = root;
    this.ebookList = eBookRcv;
    this.noDataText = ebookNoData;
    this.noInternetText = ebookNoInternet;
    this.refreshLayout = ebookRefresh;
    this.titleText = title;
    this.rootView = root;
  }

  public LinearLayout getRoot() {
    return root;
  }


  public final LinearLayout root;

  public final RecyclerView ebookList;

  public final TextView noDataText;

  public final TextView noInternetText;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  /**
   * The root is not attached to any parent, so the caller adds getRoot() to its container. The
   * cast to LinearLayout throws ClassCastException if the layout's top element is some other type.
   */
  public static EbookListBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.studymycoursefragment, null, false);

    // Lookups run in the order eBook_rcv, ebookNoData, ebookNoInternet, ebookRefresh, title. If
    // ebookNoData is present but ebookNoInternet is absent, the exception names ebookNoInternet,
    // and ebookRefresh and title are never checked.
    int id;
    missingId: {
      id = R.id.eBook_rcv;
      RecyclerView eBookRcv = ViewBindings.findChildViewById(root, id);
      if (eBookRcv == null) {
        break missingId;
      }

      id = R.id.ebookNoData;
      TextView ebookNoData = ViewBindings.findChildViewById(root, id);
      if (ebookNoData == null) {
        break missingId;
      }

      id = R.id.ebookNoInternet;
      TextView ebookNoInternet = ViewBindings.findChildViewById(root, id);
      if (ebookNoInternet == null) {
        break missingId;
      }

      id = R.id.ebookRefresh;
      SwipeRefreshLayout ebookRefresh = ViewBindings.findChildViewById(root, id);
      if (ebookRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new EbookListBinding(
          (LinearLayout) root, eBookRcv, ebookNoData, ebookNoInternet, ebookRefresh, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
