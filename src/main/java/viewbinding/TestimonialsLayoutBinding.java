package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout testimonials_layout: a LinearLayout holding one list. */
public final class TestimonialsLayoutBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public TestimonialsLayoutBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static TestimonialsLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.testimonials_layout, null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recyclerView)));
        }
        return new TestimonialsLayoutBinding((LinearLayout) root, recyclerView);
    }
}
