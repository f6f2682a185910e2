package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout youtube_live. */
public final class YoutubeLiveBinding2 {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView noDataText;
    public final LinearLayout noDataLayout;
    public final ImageView noDataImage;

    public YoutubeLiveBinding2(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView noDataText, LinearLayout noDataLayout, ImageView noDataImage) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.noDataText = noDataText;
        this.noDataLayout = noDataLayout;
        this.noDataImage = noDataImage;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static YoutubeLiveBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static YoutubeLiveBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.youtube_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static YoutubeLiveBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.no_data_text;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.no_data_image;
            ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
            if (noDataImage == null) {
                break missingId;
            }
            return new YoutubeLiveBinding2((LinearLayout) rootView, recyclerView, refreshLayout, noDataText, noDataLayout, noDataImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
