package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.media.TypedHolder;

/**
 * Binding of SecondaryHomeFragment's fragment_secondary_home: the greeting, the banner slider, the
 * card slider block, the tile grid and the course list. The fragment finds the views and passes
 * them in this order.
 */
public final class FragmentSecondaryHomeBinding {
    public final LinearLayout rootView;
    public final TypedHolder cardSliderLayout;
    public final RecyclerView coursesRecycler;
    public final TextView coursesTitle;
    public final RelativeLayout languageHolder;
    public final RecyclerView recycleGrid;
    public final SliderView slider;
    public final TextView usernamemain;

    public FragmentSecondaryHomeBinding(LinearLayout rootView, TypedHolder cardSliderLayout, RecyclerView coursesRecycler,
            TextView coursesTitle, RelativeLayout languageHolder, RecyclerView recycleGrid, SliderView slider,
            TextView usernamemain) {
        this.rootView = rootView;
        this.cardSliderLayout = cardSliderLayout;
        this.coursesRecycler = coursesRecycler;
        this.coursesTitle = coursesTitle;
        this.languageHolder = languageHolder;
        this.recycleGrid = recycleGrid;
        this.slider = slider;
        this.usernamemain = usernamemain;
    }
}
