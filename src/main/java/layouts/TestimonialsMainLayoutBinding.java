package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout testimonials_main_layout: the course enquiry row (a prompt and the tappable row that opens the enquiry chat). */
public final class TestimonialsMainLayoutBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final View enquiryText;
    public final View enquiryLayout;
    // The course detail screen reads the prompt and the row under these names.
    public final View messageText;
    public final View container;

    public TestimonialsMainLayoutBinding(LinearLayout rootView, View enquiryText, View enquiryLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.enquiryText = enquiryText;
        this.enquiryLayout = enquiryLayout;
        this.messageText = enquiryText;
        this.container = enquiryLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TestimonialsMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static TestimonialsMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.testimonials_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TestimonialsMainLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.enquiry_text;
            View enquiryText = ViewBindings.findChildViewById(rootView, id);
            if (enquiryText == null) {
                break missingId;
            }
            id = R.id.enquiry_layout;
            View enquiryLayout = ViewBindings.findChildViewById(rootView, id);
            if (enquiryLayout == null) {
                break missingId;
            }
            return new TestimonialsMainLayoutBinding((LinearLayout) rootView, enquiryText, enquiryLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
