/*
 * Declares a setter for TestimonialsDataModel items and a callback, taking no arguments, for after
 * a testimonial is posted.
 */
package app.callback;

import com.tornevo.core.model.TestimonialsDataModel;
import java.util.List;

public interface TestimonialsView extends BaseView {
    void setTestimonials(List<TestimonialsDataModel> data);

    void successfullyPostedTestimonial();
}
