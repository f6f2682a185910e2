/*
 * Inflates the activity_book layout and gathers its content container, title text and toolbar into
 * final fields. inflate looks up each child by ID, wraps the toolbar view with
 * ToolbarBinding.bind, and passes everything to the constructor, which only stores what it is
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/// Toolbar, title text and content container.
/// Used by: activity_book.
public final class ActivityBookBinding {

    public final FrameLayout container;
    public final TextView titleText;
    public final ToolbarBinding toolbar;

    public final LinearLayout rootLayout;

    public ActivityBookBinding(FrameLayout container, LinearLayout root, TextView titleText, ToolbarBinding toolbar) {
        this.rootLayout = root;
        this.container = container;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach rootLayout
     * itself. Lookups run container, title, toolbar, and id is reassigned before each one so the
     * single throw names the first view not found. For example, a layout without the toolbar
     * reaches the throw with id equal to R.id.toolbar. The root is cast to LinearLayout, so any
     * other root type throws ClassCastException instead.
     */
    public static ActivityBookBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_book, null, false);
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(v, id);
        if (container != null) {
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(v, id);
            if (titleText != null) {
                id = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(v, id);
                if (toolbarView != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    return new ActivityBookBinding(container, (LinearLayout) v, titleText, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
