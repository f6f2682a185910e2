/*
 * Inflates otp_dialog_layout with no parent and binds its close button, OTP entry view and submit
 * button. root and rootView are one RelativeLayout, which getRoot also returns. Five ids are
 * checked in a fixed order, and the first missing one ends inflation with a NullPointerException
 * that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpDialogBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final OtpTextView otpView;

    @NonNull
    public final Button submitButton;

    // The screens read these views under these names too.
    public final RelativeLayout root;

    public OtpDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageButton closeButton,
            @NonNull OtpTextView otpView,
            @NonNull Button submitButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.otpView = otpView;
        this.submitButton = submitButton;
        // root is assigned from rootView, so both names always reach the same RelativeLayout.
        this.root = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the root element's layout_* attributes, so
        // whoever shows this view sets its size and position.
        View rootView = inflater.inflate(R.layout.otp_dialog_layout, null, false);
        int id;
        // Each step sets id before its lookup; a break skips the return and reaches the throw
        // below, where id still names the lookup that failed. For example, if close_button is
        // found but header is not, the message names header.
        missingId: {
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // header and title must exist for inflation to succeed, but neither is passed to the
            // constructor, so no field exposes them.
            id = R.id.header;
            FrameLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.otp_view;
            OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with another root type throws
            // ClassCastException instead of the missing-view message.
            return new OtpDialogBinding((RelativeLayout) rootView, closeButton, otpView,
                    submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
