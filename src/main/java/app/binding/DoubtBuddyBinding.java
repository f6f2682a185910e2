/*
 * Inflates fragment_doubt_buddy_layout and binds its one required WebView; getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class DoubtBuddyBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    public DoubtBuddyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static DoubtBuddyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent) {
        // With attach set to false, parent only supplies layout parameters for the root and may be
        // null; the caller adds the root to a container itself.
        View rootView = inflater.inflate(R.layout.fragment_doubt_buddy_layout, parent, false);
        int id;
        // id is set before the lookup so that, after break leaves the labeled block, it still
        // names the missing view for the exception message below.
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return new DoubtBuddyBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
