/*
 * Inflates test_submit_layout_ui2 and collects its close, yes and no texts, the divider and the
 * RecyclerView. The RelativeLayout root is kept twice, as rootView and as root. inflate requires
 * seven IDs in a fixed order and throws with the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class TestSubmitLayoutBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView closeText;

    /**
     * Typed as a plain View, so any kind of view under divider is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView noText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView yesText;

    // The screens read these views under these names too.
    public final RelativeLayout root;

    public TestSubmitLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView closeText, @NonNull View dividerView, @NonNull TextView noText,
            @NonNull RecyclerView recyclerView, @NonNull TextView yesText) {
        this.rootView = rootView;
        this.closeText = closeText;
        this.dividerView = dividerView;
        this.noText = noText;
        this.recyclerView = recyclerView;
        this.yesText = yesText;
        // root is assigned the same object as rootView, so both fields refer to one view.
        this.root = rootView;
    }

    @NonNull
    public static TestSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.test_submit_layout_ui2, null, false);
        int id = R.id.bottom_layout;
        // bottom_layout, and heading further down, are checked only for presence. The layout fails
        // without them, but neither view is kept.
        if(((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.close;
            TextView closeView = ViewBindings.findChildViewById(view, id);
            if(closeView != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, id);
                if(divider != null) {
                    id = R.id.heading;
                    if(((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.no;
                        TextView noView = ViewBindings.findChildViewById(view, id);
                        if(noView != null) {
                            id = R.id.recycler;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if(recyclerView != null) {
                                id = R.id.yes;
                                TextView yesView = ViewBindings.findChildViewById(view, id);
                                if(yesView != null) {
                                    // The root is cast to RelativeLayout. Example: if recycler is
                                    // missing, id holds R.id.recycler and the message ends in
                                    // id/recycler.
                                    return new TestSubmitLayoutBinding((RelativeLayout) view,
                                        closeView, divider, noView, recyclerView, yesView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
