/*
 * Inflates the subjective-test layout and binds its fragment container, failing with the missing
 * id's resource name if the container is absent. inflate only inflates and delegates to bind, so
 * bind can also wrap a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import com.classcast.studymantra.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

public final class LinearFrameBinding {
    public final LinearLayout root;
    public final FrameLayout frame;

    public LinearFrameBinding(LinearLayout linearLayout, FrameLayout fragmentContainer) {
        this.root = linearLayout;
        this.frame = fragmentContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LinearFrameBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_new_test_subjective, null, false);
        return bind(root);
    }

    public static LinearFrameBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the shared error code,
        // with id still naming the missing view.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new LinearFrameBinding((LinearLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
