/*
 * Inflates test_submit_layout with no parent and binds its close icon, divider, no and yes
 * TextViews and a RecyclerView; root and rootView are one RelativeLayout. Nine ids are looked up
 * in a fixed order, and the first missing one ends inflation with a NullPointerException that
 * names it. Four of them (backButtonTv, bottom_layout, header_layout and heading) must exist but
 * are only checked, never stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class TestSubmitBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView noText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView yesText;

    // The screens read these views under these names too.
    public final RelativeLayout root;

    public TestSubmitBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView closeIcon,
            @NonNull View divider,
            @NonNull TextView noText,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView yesText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.noText = noText;
        this.recyclerView = recyclerView;
        this.yesText = yesText;
        // root is assigned from rootView, so both names always reach the same RelativeLayout.
        this.root = rootView;
    }

    @NonNull
    public static TestSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the root element's layout_* attributes, so the
        // caller sets the view's size and position.
        View rootView = inflater.inflate(R.layout.test_submit_layout, null, false);
        int id;
        // id is reassigned before every lookup, and a break skips the return to reach the throw
        // below, which reports the id set last. For example, if backButtonTv and bottom_layout are
        // found but close is not, the message names close.
        missingId: {
            id = R.id.backButtonTv;
            TextView backButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (backButtonTv == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so another root type throws ClassCastException.
            // The arguments close, divider, no, recycler, yes fill closeIcon, divider, noText,
            // recyclerView and yesText, in that order.
            return new TestSubmitBinding((RelativeLayout) rootView, close, divider, no, recycler,
                    yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
