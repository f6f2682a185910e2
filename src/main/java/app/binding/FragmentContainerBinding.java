/*
 * Inflates activity_notification and exposes its LinearLayout root together with the FrameLayout
 * that hosts a fragment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/// Root layout holding a fragment container.
/// Used by: activity_notification.
public final class FragmentContainerBinding {

    public final FrameLayout fragmentContainer;
    public final LinearLayout rootView;

    public FragmentContainerBinding(LinearLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * fragment_container is the only required child; if it is absent, the exception names it. A
     * root that is not a LinearLayout fails the cast. The view is inflated without a parent, so
     * the caller must attach rootView.
     */
    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_notification, null, false);
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(v, R.id.fragment_container);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    v.getResources().getResourceName(R.id.fragment_container)));
        }
        return new FragmentContainerBinding((LinearLayout) v, fragmentContainer);
    }
}
