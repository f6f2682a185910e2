package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout fragment_table. */
public final class FragmentTableBinding {
    public final LinearLayout root;
    public final RecyclerView eBookRcv;
    public final SwipeRefreshLayout ebookRefresh;
    public final View ebookNoData;
    public final View ebookNoInternet;
    public final LinearLayout noItemLayout;
    public final TextView noItem;

    public FragmentTableBinding(LinearLayout root, RecyclerView eBookRcv, SwipeRefreshLayout ebookRefresh, View ebookNoData, View ebookNoInternet, LinearLayout noItemLayout, TextView noItem) {
        this.root = root;
        this.eBookRcv = eBookRcv;
        this.ebookRefresh = ebookRefresh;
        this.ebookNoData = ebookNoData;
        this.ebookNoInternet = ebookNoInternet;
        this.noItemLayout = noItemLayout;
        this.noItem = noItem;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTableBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.e_book_rcv;
            RecyclerView eBookRcv = ViewBindings.findChildViewById(rootView, id);
            if (eBookRcv == null) {
                break missingId;
            }
            id = R.id.ebook_refresh;
            SwipeRefreshLayout ebookRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ebookRefresh == null) {
                break missingId;
            }
            id = R.id.ebook_no_data;
            View ebookNoData = ViewBindings.findChildViewById(rootView, id);
            if (ebookNoData == null) {
                break missingId;
            }
            id = R.id.ebook_no_internet;
            View ebookNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (ebookNoInternet == null) {
                break missingId;
            }
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (noItemLayout == null) {
                break missingId;
            }
            id = R.id.no_item;
            TextView noItem = ViewBindings.findChildViewById(rootView, id);
            if (noItem == null) {
                break missingId;
            }
            return new FragmentTableBinding((LinearLayout) rootView, eBookRcv, ebookRefresh, ebookNoData, ebookNoInternet, noItemLayout, noItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
