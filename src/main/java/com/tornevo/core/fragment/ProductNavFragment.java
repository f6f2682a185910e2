/*
 * Builds a store screen: a top slider shown as either an image slider or a card slider, an
 * optional testimonials block, and a two-column grid of products loaded one page at a time.
 * onCreateView inflates the layout, checks that every required child view exists and keeps a few
 * of them in a binding. onViewCreated then gets the host activity and a StoreViewModel, asks
 * dashboardViewModel for slider and testimonial data, creates the product adapter and requests the
 * first page. Results come back through the callbacks setSlider, setTestimonials and setProducts.
 * addData and setProducts share the adapter's item list and the isLoading flag: addData appends a
 * null placeholder and requests more, and setProducts removes that placeholder before appending
 * only products not already listed.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentProductNavBinding;
import app.binding.SocialLinksBinding;
import app.callback.CategoriesDialogView;
import app.callback.PinCodeProductsView;
import app.callback.SliderView3;
import app.callback.TestimonialsView;
import app.config.AppConfig;
import app.core.ActionHandler;
import app.media.TypedHolder;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CardSliderAdapter;
import com.tornevo.core.adapter.SliderImageAdapter;
import com.tornevo.core.adapter.StoreProductAdapter;
import com.tornevo.core.adapter.TestimonialsAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.classcast.studymantra.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import testimonials.TestimonialsMainLayoutBinding;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import feedback.TestimonialsLayoutBinding;
import app.dispatch.UnpurchasedCourseLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public final class ProductNavFragment extends CustomFragment implements
        PinCodeProductsView, CategoriesDialogView, SliderView3, TestimonialsView {

    public static final int $stable = 8;
    private Activity activity;
    /**
     * These config values are read once, when the fragment object is constructed, so later changes
     * to AppConfig are not seen by this instance.
     */
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private final boolean cardTypeSlider = AppConfig.isCardTypeSlider();
    private final boolean hideSlider = AppConfig.isHideSlider();
    private final boolean showTestimonials = AppConfig.isShowTestimonials();
    private StoreViewModel storeViewModel;
    private final int sliderDelay = AppConfig.getSliderDelay();
    /**
     * Assigned in onCreateView and null before it runs; every method that touches views assumes
     * onCreateView has already run.
     */
    public FragmentProductNavBinding binding;
    /**
     * Set to true by addData and back to false by setProducts once a later page arrives; it is
     * public so code outside the class can check it before asking for another page.
     */
    public boolean isLoading;
    private StoreProductAdapter storeAdapter;

    /**
     * Appends a null entry as the last adapter item and notifies its insertion at the last index,
     * then requests products starting at that index. The offset equals the count of real items
     * before the placeholder: with 24 products loaded, the null sits at index 24, the size becomes
     * 25 and the fetch is sent offset 24. setProducts later removes this trailing entry, so
     * addData must not run again until that happens.
     */
    public final void addData() {
        storeAdapter.items.add(null);
        storeAdapter.notifyItemInserted(storeAdapter.items.size() - 1);
        isLoading = true;
        storeViewModel.fetchProducts(this, storeAdapter.items.size() - 1, false);
    }

    /**
     * Returns the products from list that the adapter does not already hold, compared with
     * contains and so with ProductDataItem's equals. For example, existing [A, B] and incoming [B,
     * C] give [C]. Duplicates inside the incoming list are not removed, and the cost is the
     * incoming count times the existing count. It expects storeAdapter to be set.
     */
    private List<ProductDataItem> filter(final List<? extends ProductDataItem> list) {
        List<ProductDataItem> items = storeAdapter != null ? storeAdapter.items : null;
        final List<ProductDataItem> newItems = new ArrayList<>();
        for (ProductDataItem item: list) {
            if (!items.contains(item)) {
                newItems.add(item);
            }
        }
        return newItems;
    }

    /**
     * Needs the host to be a MainActivity and onViewCreated to have stored it in activity; another
     * host type fails the cast.
     */
    @Override
    public void hideDialog() {
        ((MainActivity)activity).dismissPleaseWaitDialog();
    }

    @Override
    public void kill() {
        // getActivity() returns null once the fragment is detached, so finish is only called while
        // a host exists.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so the returned view is attached by the fragment framework
        // rather than here.
        View rootView = inflater.inflate(R.layout.fragment_product_nav_layout, null, false);
        // viewId is updated before each lookup so the exception message names the exact resource
        // that is missing; the views are checked in this order, so the first one missing is the
        // one reported.
        int viewId = R.id.allProductsRecycler;
        RecyclerView allProductsRecycler = ViewBindings.findChildViewById(rootView, R.id.allProductsRecycler);
        if (allProductsRecycler == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.card_slider_layout;
        View card_slider_layout = ViewBindings.findChildViewById(rootView, R.id.card_slider_layout);
        if (card_slider_layout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Wraps the card slider layout; setSlider later reads its first part as a RelativeLayout
        // container and its second part as a CardSliderViewPager.
        TypedHolder cardSlider = TypedHolder.createView(card_slider_layout);
        viewId = R.id.folder_featured_layout;
        // Several views below are looked up only to prove that they exist; they are not stored in
        // the binding.
        LinearLayout folder_featured_layout = ViewBindings.findChildViewById(rootView, R.id.folder_featured_layout);
        if (folder_featured_layout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.folder_featured_recycler;
        RecyclerView folder_featured_recycler = ViewBindings.findChildViewById(rootView, R.id.folder_featured_recycler);
        if (folder_featured_recycler == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.folder_featured_title;
        TextView folder_featured_title = ViewBindings.findChildViewById(rootView, R.id.folder_featured_title);
        if (folder_featured_title == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.info_layout;
        View infoLayout = ViewBindings.findChildViewById(rootView, R.id.info_layout);
        if (infoLayout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ActionHandler.bindInfoCard(infoLayout);
        viewId = R.id.language_holder;
        RelativeLayout language_holder = ViewBindings.findChildViewById(rootView, R.id.language_holder);
        if (language_holder == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.main_tile_layout;
        CardView main_tile_layout = ViewBindings.findChildViewById(rootView, R.id.main_tile_layout);
        if (main_tile_layout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.nestedScroll;
        NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.id.nestedScroll);
        if (nestedScroll == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.normal_featured_layout;
        LinearLayout normal_featured_layout = ViewBindings.findChildViewById(rootView, R.id.normal_featured_layout);
        if (normal_featured_layout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.normal_featured_recycler;
        RecyclerView normal_featured_recycler = ViewBindings.findChildViewById(rootView, R.id.normal_featured_recycler);
        if (normal_featured_recycler == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.normal_featured_title;
        TextView normal_featured_title = ViewBindings.findChildViewById(rootView, R.id.normal_featured_title);
        if (normal_featured_title == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.powered_by;
        View powered_by = ViewBindings.findChildViewById(rootView, R.id.powered_by);
        if (powered_by == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the powered_by view is not a LinearLayout.
        LinearLayout poweredBy = (LinearLayout) powered_by;
        viewId = R.id.slider;
        SliderView slider = ViewBindings.findChildViewById(rootView, R.id.slider);
        if (slider == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.slider_layout;
        LinearLayout slider_layout = ViewBindings.findChildViewById(rootView, R.id.slider_layout);
        if (slider_layout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.socials;
        View socials = ViewBindings.findChildViewById(rootView, R.id.socials);
        if (socials == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        SocialLinksBinding.bind(socials);
        viewId = R.id.testimonials_layout;
        View testimonialsLayout = ViewBindings.findChildViewById(rootView, R.id.testimonials_layout);
        if (testimonialsLayout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Of the sub-layout bindings created here, only the testimonials one is kept;
        // setTestimonials and onViewCreated use its container and slider.
        TestimonialsLayoutBinding testimonials = TestimonialsLayoutBinding.bind(testimonialsLayout);
        viewId = R.id.testimonials_main_layout;
        View testimonialsMainLayout = ViewBindings.findChildViewById(rootView, R.id.testimonials_main_layout);
        if (testimonialsMainLayout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TestimonialsMainLayoutBinding.bind(testimonialsMainLayout);
        viewId = R.id.tiles_recycler;
        RecyclerView tiles_recycler = ViewBindings.findChildViewById(rootView, R.id.tiles_recycler);
        if (tiles_recycler == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.top_gainers_cvr;
        LinearLayout top_gainers_cvr = ViewBindings.findChildViewById(rootView, R.id.top_gainers_cvr);
        if (top_gainers_cvr == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.top_gainers_title;
        TextView top_gainers_title = ViewBindings.findChildViewById(rootView, R.id.top_gainers_title);
        if (top_gainers_title == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewId = R.id.unpurchased_course_layout;
        View unpurchased_course_layout = ViewBindings.findChildViewById(rootView, R.id.unpurchased_course_layout);
        if (unpurchased_course_layout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        UnpurchasedCourseLayoutBinding.bind(unpurchased_course_layout);
        viewId = R.id.welcome_title;
        TextView welcome_title = ViewBindings.findChildViewById(rootView, R.id.welcome_title);
        if (welcome_title == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a LinearLayout, otherwise this cast throws.
        LinearLayout root = (LinearLayout) rootView;
        // The binding holds only these seven views; every view used by the rest of the class must
        // be one of them.
        binding = new FragmentProductNavBinding(root, allProductsRecycler, cardSlider, image, slider, slider_layout, testimonials);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        // activity must be set before setSlider and the adapter setup below, since both pass it as
        // the context.
        this.activity = requireActivity;
        // Scoped to this fragment, so the StoreViewModel is shared by later calls of this fragment
        // rather than by the activity.
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // When the slider is hidden no fetch is made, but setSlider still runs below and applies
        // any slider data dashboardViewModel already holds to the hidden views.
        if (hideSlider) {
            this.binding.sliderLayout.setVisibility(View.GONE);
        } else {
            dashboardViewModel.fetchSliderData(this, false);
        }

        // Draws any slider data already held right away; the fetch above receives this fragment as
        // its SliderView3 callback.
        setSlider();

        if (showTestimonials) {
            dashboardViewModel.getTestimonials(this);
        } else {
            this.binding.testimonials.testimonialsContainer.setVisibility(View.GONE);
        }

        this.binding.allProductsRecycler.setHasFixedSize(true);
        // Two columns, so products fill the grid two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);

        this.binding.allProductsRecycler.setLayoutManager(gridLayoutManager);
        Activity context = this.activity;
        StoreProductAdapter storeProductAdapter = new StoreProductAdapter();
        storeProductAdapter.context = context;
        // The list starts empty; setProducts treats a size of zero as meaning the first page has
        // not filled it yet.
        storeProductAdapter.items = new ArrayList<>();
        this.storeAdapter = storeProductAdapter;
        this.binding.allProductsRecycler.setAdapter(storeProductAdapter);
        // The first page starts at offset 0 and no placeholder row is added, which is why
        // setProducts removes nothing when the list is still empty.
        this.storeViewModel.fetchProducts(this, 0, true);
        // The listener is given this fragment and the page size 24.
        this.binding.allProductsRecycler.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 24));
    }


    /**
     * Three cases follow. With an empty result and nothing yet listed, the grid is hidden and
     * nothing else happens. Otherwise the grid is shown, and if items already exist the last one
     * is taken to be addData's null placeholder and removed. Finally, new products are appended
     * after filter drops any already present.
     */
    @Override
    public void setProducts(List<ProductDataItem> list) {
        // An empty result on a later page does not hide the grid; it only removes the placeholder.
        if (AppUtils.isEmpty(list) && this.storeAdapter != null && this.storeAdapter.items.size() == 0) {
            this.binding.allProductsRecycler.setVisibility(View.GONE);
            return;
        }
        this.binding.allProductsRecycler.setVisibility(View.VISIBLE);
        // On the first page the list is empty, so nothing is removed and isLoading is not changed
        // here.
        if (this.storeAdapter == null || this.storeAdapter.items.size() != 0) {
            StoreProductAdapter storeProductAdapter = this.storeAdapter;
            if (storeProductAdapter != null) {
                // Removes the trailing entry and reports its old index: with 25 entries (24
                // products plus the null), index 24 is removed, the size drops to 24, and
                // notifyItemRemoved(24) points at the slot just vacated.
                storeProductAdapter.items.remove(storeProductAdapter.items.size() - 1);
                storeProductAdapter.notifyItemRemoved(storeProductAdapter.items.size());
            }
            this.isLoading = false;
        }
        if (list != null) {
            List<ProductDataItem> productDataItems = filter(list);
            StoreProductAdapter storeProductAdapter2 = this.storeAdapter;
            if (storeProductAdapter2 != null) {
                storeProductAdapter2.items.addAll(productDataItems);
                // The whole grid is redrawn after the append, not just the inserted range.
                storeProductAdapter2.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void setSlider() {
        // Uses whatever slider data dashboardViewModel currently holds, so calling this before any
        // fetch completes may find it empty.
        final List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        // Exactly one of the two slider views is visible, whatever the data.
        this.binding.slider.setVisibility(this.cardTypeSlider ? View.GONE : View.VISIBLE);
        ((RelativeLayout) this.binding.cardSlider.first).setVisibility(this.cardTypeSlider ? View.VISIBLE : View.GONE);

        // With no data the adapters are left untouched, so the visible slider keeps whatever
        // adapter it already had.
        if (!AppUtils.isEmpty(sliderData)) {

            if (this.cardTypeSlider) {
                // A new adapter is built on each call, so a second call replaces the slides
                // instead of adding to them.
                CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliderData);
                ((CardSliderViewPager) this.binding.cardSlider.second).setAdapter(cardSliderAdapter);
            } else {
                Activity context = this.activity;
                SliderImageAdapter sliderImageAdapter = new com.tornevo.core.adapter.SliderImageAdapter(context, sliderData, false);
                this.binding.slider.setSliderAdapter(sliderImageAdapter);
                // The image slider is fully configured before startAutoCycle, so cycling begins
                // with these animations, colors and delay.
                this.binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                this.binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                this.binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                this.binding.slider.setIndicatorSelectedColor(-1);
                this.binding.slider.setIndicatorUnselectedColor(-7829368);
                // The delay from AppConfig is used as seconds per slide, as the method name
                // states.
                this.binding.slider.setScrollTimeInSec(this.sliderDelay);
                this.binding.slider.startAutoCycle();
            }
        }
    }


    @Override
    public void setTestimonials(List<TestimonialsDataModel> list) {
        // Each non-empty call builds a new adapter and attaches it before filling it, replacing
        // any earlier testimonials; an empty list hides the whole container.
        if (!AppUtils.isEmpty(list)) {
            this.binding.testimonials.testimonialsContainer.setVisibility(View.VISIBLE);
            TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            this.binding.testimonials.testimonialsSlider.setAdapter(testimonialsAdapter);
            testimonialsAdapter.setItems(list);
        } else {
            this.binding.testimonials.testimonialsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing; the loading row in the grid is managed by addData and setProducts instead of
     * this callback.
     */
    @Override
    public void loadingData(boolean z) {
    }

    /**
     * Does nothing; pin code results do not change this screen.
     */
    @Override
    public void pinCodeStatus(Boolean bool, String str) {
    }

    /**
     * Does nothing; categories are not shown on this screen.
     */
    @Override
    public void setCategories(List<CourseCategoryItem> list) {
    }

    /**
     * Does nothing; posting a testimonial does not reload the testimonials shown here.
     */
    @Override
    public void successfullyPostedTestimonial() {
    }
}
