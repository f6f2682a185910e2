package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.classcast.studymantra.R;

import app.binding.PreviousBinding;
import app.binding.PurchasesBinding;

/** Inflates a data-bound layout and returns the binding generated for it. */
public final class DataBindingInflater {
    private DataBindingInflater() {
    }

    /** The view is inflated against parent for its layout parameters but not attached to it. */
    public static DataBoundLayout inflate(ViewGroup parent, LayoutInflater inflater, int layoutId) {
        View view = inflater.inflate(layoutId, parent, false);
        if (layoutId == R.layout.fragment_my_purchases) {
            return new PurchasesBinding(view);
        }
        if (layoutId == R.layout.fragment_previous) {
            return new PreviousBinding(view);
        }
        throw new IllegalArgumentException("No data binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
