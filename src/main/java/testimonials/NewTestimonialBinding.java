package testimonials;

import android.view.View;
import android.widget.LinearLayout;

/** Binding for the new-style testimonials panel inside the testimonials block: a LinearLayout the screens show or hide as a whole. */
public final class NewTestimonialBinding {
    public final LinearLayout root;
    public final LinearLayout content;

    public NewTestimonialBinding(LinearLayout root) {
        this.root = root;
        this.content = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static NewTestimonialBinding bind(View rootView) {
        return new NewTestimonialBinding((LinearLayout) rootView);
    }
}
