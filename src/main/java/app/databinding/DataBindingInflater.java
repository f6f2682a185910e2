package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.PreviousBinding;
import app.binding.PurchasesBinding;

import com.classcast.studymantra.R;

/** Inflates a data-bound layout (not attached to its parent) and returns the binding of that layout. */
public final class DataBindingInflater {
    private DataBindingInflater() {
    }

    public static DataBoundLayout inflate(ViewGroup parent, LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, parent, false);
        if (layoutId == R.layout.fragment_previous) {
            return new PreviousBinding(root);
        }
        if (layoutId == R.layout.fragment_my_purchases) {
            return new PurchasesBinding(root);
        }
        throw new IllegalArgumentException("No data-bound layout for " + root.getResources().getResourceName(layoutId));
    }
}
