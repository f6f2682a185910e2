package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.TypedHolder;

import com.smarteist.autoimageslider.SliderView;

/** Binding for layout similar_tile_home_fragment; the fragment looks its views up itself. */
public final class SimilarTilesHomeBinding {
    public final LinearLayout root;
    public final TypedHolder cardSliderLayout;
    public final RecyclerView gridRecycler;
    public final RelativeLayout languageHolder;
    public final LinearLayout normalSlider;
    public final SliderView slider;
    public final TextView userName;

    public SimilarTilesHomeBinding(LinearLayout root, TypedHolder cardSliderLayout, RecyclerView gridRecycler, RelativeLayout languageHolder, LinearLayout normalSlider, SliderView slider, TextView userName) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.gridRecycler = gridRecycler;
        this.languageHolder = languageHolder;
        this.normalSlider = normalSlider;
        this.slider = slider;
        this.userName = userName;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
