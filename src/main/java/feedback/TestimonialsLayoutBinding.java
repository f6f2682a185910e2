package feedback;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * Binding for the testimonials block that the home and course screens include: a RelativeLayout
 * holding the card pager of testimonials and the wallet row. The screens read the block and the
 * pager under several names.
 */
public final class TestimonialsLayoutBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final RelativeLayout testimonialsContainer;
    public final RelativeLayout container;

    public final CardSliderViewPager testimonialsSlider;
    public final CardSliderViewPager testimonialsPager;
    public final CardSliderViewPager pager;

    public final View walletLayout;

    public TestimonialsLayoutBinding(RelativeLayout rootView, CardSliderViewPager testimonialsSlider, View walletLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.testimonialsContainer = rootView;
        this.container = rootView;
        this.testimonialsSlider = testimonialsSlider;
        this.testimonialsPager = testimonialsSlider;
        this.pager = testimonialsSlider;
        this.walletLayout = walletLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TestimonialsLayoutBinding bind(View rootView) {
        int id = R.id.testimonials_slider;
        CardSliderViewPager testimonialsSlider = ViewBindings.findChildViewById(rootView, id);
        if (testimonialsSlider != null) {
            id = R.id.wallet_layout;
            View walletLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletLayout != null) {
                return new TestimonialsLayoutBinding((RelativeLayout) rootView, testimonialsSlider, walletLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
