package testimonials;

import android.view.View;
import android.widget.RelativeLayout;

/** Binding for an included block under a RelativeLayout root; the screens reach its views through the root. */
public final class TestimonialsLayoutBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;

    public TestimonialsLayoutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TestimonialsLayoutBinding bind(View rootView) {
        return new TestimonialsLayoutBinding((RelativeLayout) rootView);
    }
}
