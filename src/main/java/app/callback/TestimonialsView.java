package app.callback;

import java.util.List;

public interface TestimonialsView extends BaseView {
    void setTestimonials(List data);

    /**
     * Carries no data, so only the signal itself reaches implementers.
     */
    void successfullyPostedTestimonial();
}
