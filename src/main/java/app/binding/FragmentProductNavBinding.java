package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.media.TypedHolder;

import com.smarteist.autoimageslider.SliderView;

import feedback.TestimonialsLayoutBinding;

/** Binding for the store screen's layout; the fragment looks its views up itself. */
public final class FragmentProductNavBinding {
    public final LinearLayout root;
    public final RecyclerView allProductsRecycler;
    public final TypedHolder cardSlider;
    public final ImageView image;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final TestimonialsLayoutBinding testimonials;

    public FragmentProductNavBinding(LinearLayout root, RecyclerView allProductsRecycler, TypedHolder cardSlider, ImageView image, SliderView slider, LinearLayout sliderLayout, TestimonialsLayoutBinding testimonials) {
        this.root = root;
        this.allProductsRecycler = allProductsRecycler;
        this.cardSlider = cardSlider;
        this.image = image;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.testimonials = testimonials;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
