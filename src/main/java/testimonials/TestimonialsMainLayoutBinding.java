package testimonials;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/**
 * Binding for the testimonials block of the home and course screens: the tappable testimonial row
 * with its button, and the old-style and new-style testimonial panels of which the screens show
 * one. The screens read the block and its parts under several names.
 */
public final class TestimonialsMainLayoutBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final LinearLayout rootLayout;
    public final LinearLayout container;
    public final LinearLayout mainLayout;

    public final LinearLayout testimonialLayout;

    public final Button testimonialButton;
    public final Button viewButton;
    public final Button button;

    public final View oldTestimonialLayout;
    public final View oldUi;

    public final NewTestimonialBinding newTestimonialBinding;
    public final NewTestimonialBinding newUi;

    public TestimonialsMainLayoutBinding(LinearLayout rootView, LinearLayout testimonialLayout, Button testimonialButton, View oldTestimonialLayout, NewTestimonialBinding newTestimonialBinding) {
        this.rootView = rootView;
        this.root = rootView;
        this.rootLayout = rootView;
        this.container = rootView;
        this.mainLayout = rootView;
        this.testimonialLayout = testimonialLayout;
        this.testimonialButton = testimonialButton;
        this.viewButton = testimonialButton;
        this.button = testimonialButton;
        this.oldTestimonialLayout = oldTestimonialLayout;
        this.oldUi = oldTestimonialLayout;
        this.newTestimonialBinding = newTestimonialBinding;
        this.newUi = newTestimonialBinding;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TestimonialsMainLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.testimonial_layout;
            LinearLayout testimonialLayout = ViewBindings.findChildViewById(rootView, id);
            if (testimonialLayout == null) {
                break missingId;
            }
            id = R.id.testimonial_button;
            Button testimonialButton = ViewBindings.findChildViewById(rootView, id);
            if (testimonialButton == null) {
                break missingId;
            }
            id = R.id.old_testimonial_layout;
            View oldTestimonialLayout = ViewBindings.findChildViewById(rootView, id);
            if (oldTestimonialLayout == null) {
                break missingId;
            }
            id = R.id.new_testimonial_layout;
            View newTestimonialView = ViewBindings.findChildViewById(rootView, id);
            if (newTestimonialView == null) {
                break missingId;
            }
            return new TestimonialsMainLayoutBinding((LinearLayout) rootView, testimonialLayout, testimonialButton, oldTestimonialLayout, NewTestimonialBinding.bind(newTestimonialView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
