/*
 * Inflates the activity_book_mark_test layout and binds its inner LinearLayout, its RecyclerView
 * and its toolbar. bind can also be used on its own for a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import com.classcast.studymantra.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ListLayoutBinding {
    public final LinearLayout layout;
    public final RecyclerView recycler;
    public final LinearLayout root;
    public final ToolbarBinding toolbar;

    public ListLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.root = linearLayout;
        this.layout = linearLayout2;
        this.recycler = recyclerView;
        this.toolbar = toolbarBinding;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached, with no parent, and leaves every check to bind.
     */
    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_book_mark_test, null, false);
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast at the end throws ClassCastException after all
     * three children have been found.
     */
    public static ListLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the rest. id then still
        // holds the ID of the missing view, which the message after the block reports.
        missingId: {
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar binding is built only after all three lookups succeed.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new ListLayoutBinding((LinearLayout) rootView, layout, recycler, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
