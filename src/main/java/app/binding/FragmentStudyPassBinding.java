package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.media.TypedHolder;

import com.smarteist.autoimageslider.SliderView;

/** Binding for layout fragment_study_pass; the fragment looks its views up itself. */
public final class FragmentStudyPassBinding {
    public final LinearLayout root;
    public final TypedHolder cardSliderHolder;
    public final NestedScrollView nestedScroll;
    public final FrameLayout normalSlider;
    public final SliderView slider;
    public final RecyclerView stackedRecycler;

    public FragmentStudyPassBinding(LinearLayout root, TypedHolder cardSliderHolder, NestedScrollView nestedScroll, FrameLayout normalSlider, SliderView slider, RecyclerView stackedRecycler) {
        this.root = root;
        this.cardSliderHolder = cardSliderHolder;
        this.nestedScroll = nestedScroll;
        this.normalSlider = normalSlider;
        this.slider = slider;
        this.stackedRecycler = stackedRecycler;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
