/*
 * Inflates test_submit_layout_new_updated_ui with no parent and binds its close icon, the
 * disqualified, heading and message texts, the no and yes buttons, and a RecyclerView; root and
 * rootView are one RelativeLayout. Nine ids are looked up in a fixed order, and the first missing
 * one ends inflation with a NullPointerException that names it. backButtonTv and bottom_layout
 * must exist but are not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.google.android.material.button.MaterialButton;

public final class TestSubmitNewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView disqualifiedText;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextView messageText;

    /**
     * noButton is a MaterialButton while yesButton is a plain Button, so calls that only
     * MaterialButton offers work on noButton alone.
     */
    @NonNull
    public final MaterialButton noButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button yesButton;

    // The screens read these views under these names too.
    public final RelativeLayout root;

    public TestSubmitNewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView closeIcon,
            @NonNull TextView disqualifiedText,
            @NonNull TextView headingText,
            @NonNull TextView messageText,
            @NonNull MaterialButton noButton,
            @NonNull RecyclerView recyclerView,
            @NonNull Button yesButton) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.disqualifiedText = disqualifiedText;
        this.headingText = headingText;
        this.messageText = messageText;
        this.noButton = noButton;
        this.recyclerView = recyclerView;
        this.yesButton = yesButton;
        // root is assigned from rootView, so both names always reach the same RelativeLayout.
        this.root = rootView;
    }

    @NonNull
    public static TestSubmitNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_* attributes are not applied by the
        // inflater.
        View rootView = inflater.inflate(R.layout.test_submit_layout_new_updated_ui, null, false);
        int id;
        // id is set before each lookup, so after a break the throw below names the view that
        // failed; if close is missing, for example, the lookups after it never run.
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

            id = R.id.disqualified_text;
            TextView disqualifiedText = ViewBindings.findChildViewById(rootView, id);
            if (disqualifiedText == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.no;
            // The type of the receiving variable decides the cast of the lookup's result, so a
            // view with id no that is not a MaterialButton fails with ClassCastException rather
            // than the missing-view message.
            MaterialButton no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. The arguments close, disqualifiedText, heading,
            // message, no, recycler, yes must keep the constructor's order, and four of them share
            // the TextView-based types.
            return new TestSubmitNewBinding((RelativeLayout) rootView, close, disqualifiedText,
                    heading, message, no, recycler, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
