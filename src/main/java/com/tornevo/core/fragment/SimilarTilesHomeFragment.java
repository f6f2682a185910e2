/*
 * Home screen fragment that builds its view binding by hand, then shows a greeting made from the
 * logged-in user's name, a banner slider decoded from cached JSON in shared preferences, and a
 * three-column tile grid. onCreateView checks the layout's required children, builds the binding
 * and creates the dashboard view model. onViewCreated then loads preferences, the login manager
 * and settings, fills the parallel tile lists, sets up the slider and grid, and asks the dashboard
 * view model for slider data with this fragment as the callback. onResume and the static
 * settingsInterface both rewrite the greeting, so they rely on context from onAttach and
 * loginManager from onViewCreated.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.SimilarTilesHomeBinding;
import app.callback.CategoriesDialogView;
import app.callback.SliderView3;
import app.config.AppConfig;
import app.media.TypedHolder;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.SliderImageAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.classcast.studymantra.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SimilarTilesHomeFragment extends CustomFragment implements CategoriesDialogView, SliderView3 {
    /**
     * Read once in the constructor, so a later change to AppConfig does not move this instance
     * between the card slider and the normal slider.
     */
    private final boolean cardTypeSlider;
    private AppConfig configHelper;
    private com.tornevo.core.adapter.HomeTileAdapter adapter;
    private SimilarTilesHomeBinding binding;
    private Context context;
    private DashboardViewModel dashboardViewModel;
    private List<GridModel> homeTiles;
    private com.tornevo.core.utils.LoginManager loginManager;
    private SettingViewModel settingViewModel;
    private SharedPreferences sharedPreferences;
    /**
     * Parallel to similarHomeTileDrawables and similarHomeTileNames: index i in all three
     * describes the same tile, so generateList must add to each list in the same order.
     */
    private List<Integer> similarHomeTileBg;
    private List<Integer> similarHomeTileDrawables;
    private List<String> similarHomeTileNames;
    public static final String TAG = "SimilarTilesHomeFragment";
    private Type type;
    /**
     * Holds this fragment so it can be passed as the slider callback to the dashboard view model.
     */
    private SimilarTilesHomeFragment similarTilesHomeFragment;

    /**
     * Static, so it outlives any single instance; each call to InitSettingsInterface replaces what
     * was stored before with a refresh bound to the calling fragment.
     */
    public static SettingsInterface settingsInterface;

    private List<SliderModel> sliderList;

    public SimilarTilesHomeFragment() {
        this.configHelper = AppConfig.INSTANCE;
        this.cardTypeSlider = AppConfig.isCardTypeSlider();
    }

    /**
     * Appends six entries to each of the three parallel lists in matching order; a second call
     * would append another six, giving twelve of each. The lists must already exist, which
     * onViewCreated ensures.
     */
    private void generateList() {
        this.similarHomeTileNames.add("Live");
        this.similarHomeTileNames.add("1 on 1");
        this.similarHomeTileNames.add("Pre Recorded");
        this.similarHomeTileNames.add("Diet & Workout Chart");
        this.similarHomeTileNames.add("Yoga");
        this.similarHomeTileNames.add("HIIT & Functional");
        this.similarHomeTileDrawables.add(R.drawable.ic_similar_tile_1);
        this.similarHomeTileDrawables.add(R.drawable.ic_similar_tile_2);
        this.similarHomeTileDrawables.add(R.drawable.ic_similar_tile_3);
        this.similarHomeTileDrawables.add(R.drawable.ic_similar_tile_4);
        this.similarHomeTileDrawables.add(R.drawable.ic_similar_tile_5);
        this.similarHomeTileDrawables.add(R.drawable.ic_similar_tile_6);
        this.similarHomeTileBg.add(R.drawable.ic_similar_item_bg_1);
        this.similarHomeTileBg.add(R.drawable.ic_similar_item_bg_2);
        this.similarHomeTileBg.add(R.drawable.ic_similar_item_bg_3);
        this.similarHomeTileBg.add(R.drawable.ic_similar_item_bg_4);
        this.similarHomeTileBg.add(R.drawable.ic_similar_item_bg_5);
        this.similarHomeTileBg.add(R.drawable.ic_similar_item_bg_6);
    }

    private void updateGreeting() {

        // Capitalises only the first letter and lowercases the rest, so a name such as "aLEX"
        // shows as the hello_ string, a space, "Alex" and " !". A null or empty name falls back to
        // hello_blank.
        if (loginManager.getName() != null && !loginManager.getName().isEmpty() && loginManager.getName().length() > 0)
            binding.userName.setText(context.getResources().getString(R.string.hello_) + " " + loginManager.getName().substring(0, 1).toUpperCase() + loginManager.getName().substring(1).toLowerCase() + " !");
        else
            binding.userName.setText(context.getResources().getString(R.string.hello_blank));
    }

    /**
     * Swaps en and hi; any other stored language is left unchanged, but the activity is still
     * restarted below.
     */
    private void toggleLanguage(final View view) {
        if ("en".equals(settingViewModel.getLanguage()))
            settingViewModel.setLanguage("hi");
        else if ("hi".equals(settingViewModel.getLanguage()))
            settingViewModel.setLanguage("en");
        // Finishes the host activity and relaunches it with the intent it was started with, so its
        // screens are rebuilt under the newly stored language.
        final Intent intent = ((Activity) context).getIntent();
        requireActivity().finish();
        getActivity().startActivity(intent);

    }

    private void setUpAdapter() {
        // Three columns with zero dp spacing between tiles; null is passed as the adapter's third
        // argument.
        binding.gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.gridRecycler.addItemDecoration(new com.tornevo.core.utils.GridSpacingItemDecoration(3, com.tornevo.core.utils.FragmentUtils.dpToPx(context, 0)));
        binding.gridRecycler.setHasFixedSize(true);
        adapter = new com.tornevo.core.adapter.HomeTileAdapter(getContext(), homeTiles, null);
        binding.gridRecycler.setAdapter(adapter);
    }

    public void InitSettingsInterface() {
        // Refreshes the greeting text whenever the interface is invoked
        settingsInterface = () -> updateGreeting();
    }

    @Override
    public void hideDialog() {
        ((MainActivity) getActivity()).dismissPleaseWaitDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewName;
        viewName = inflater.inflate(R.layout.similar_tile_home_fragment, container, false);
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.card_slider_layout;
        View cardSliderLayout = ViewBindings.findChildViewById(viewName, R.id.card_slider_layout);
        // Each required child is looked up in turn, and id is moved to it before the lookup. If
        // grid_recycler is absent, for example, id still equals R.id.grid_recycler when the chain
        // falls through, so the exception names that view.
        if (cardSliderLayout != null) {
            TypedHolder layoutCardSliderBinding = TypedHolder.createView(cardSliderLayout);
            id = R.id.grid_recycler;
            RecyclerView gridRecycler = ViewBindings.findChildViewById(viewName, R.id.grid_recycler);
            if (gridRecycler != null) {
                id = R.id.language_holder;
                RelativeLayout languageHolder = ViewBindings.findChildViewById(viewName, R.id.language_holder);
                if (languageHolder != null) {
                    id = R.id.normal_slider;
                    LinearLayout normalSlider = ViewBindings.findChildViewById(viewName, R.id.normal_slider);
                    if (normalSlider != null) {
                        id = R.id.slider;
                        SliderView slider = ViewBindings.findChildViewById(viewName, R.id.slider);
                        if (slider != null) {
                            id = R.id.title;
                            // The title view must exist, but it is not stored in the binding.
                            if ((TextView) ViewBindings.findChildViewById(viewName, R.id.title) != null) {
                                id = R.id.user_name;
                                TextView userName = ViewBindings.findChildViewById(viewName, R.id.user_name);
                                if (userName != null) {
                                    binding = new SimilarTilesHomeBinding((LinearLayout) viewName, layoutCardSliderBinding, gridRecycler, languageHolder, normalSlider, slider, userName);
                                    // Created here, scoped to this fragment, before onViewCreated
                                    // uses it to fetch slider data.
                                    dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
                                    return binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of the last id tried
        // goes into the message.
        String missingId = viewName.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Context is valid only between onAttach and onDetach; greeting code that runs after this
        // would meet a null context.
        context = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the greeting on every resume with the same rule as updateGreeting, so a name
        // changed elsewhere shows on return.
        if (loginManager.getName() != null && !loginManager.getName().isEmpty() && loginManager.getName().length() > 0)
            binding.userName.setText(context.getResources().getString(R.string.hello_) + " " + loginManager.getName().substring(0, 1).toUpperCase() + loginManager.getName().substring(1).toLowerCase() + " !");
        else
            binding.userName.setText(context.getResources().getString(R.string.hello_blank));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        similarTilesHomeFragment = this;
        // Order matters: sharedPreferences must be set before setSlider reads the cached list, and
        // the three tile lists must exist before generateList appends to them.
        sharedPreferences = com.tornevo.core.utils.AppUtils.getSharedPreferences(context);
        loginManager = com.tornevo.core.utils.LoginManager.getInstance(requireContext());
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        homeTiles = new ArrayList<>();
        similarHomeTileNames = new ArrayList<>();
        similarHomeTileDrawables = new ArrayList<>();
        similarHomeTileBg = new ArrayList<>();

        binding.languageHolder.setVisibility(View.GONE);
        binding.languageHolder.setOnClickListener(v -> toggleLanguage(v));

        setSlider();
        generateList();
        populateTiles();
        setUpAdapter();
        // Runs after the slider has first been set up from the cached list, with this fragment as
        // the SliderView3 callback.
        dashboardViewModel.fetchSliderData(similarTilesHomeFragment, false);

    }

    private void populateTiles() {
    }


    @Override
    public void setCategories(List<CourseCategoryItem> list) {

    }

    @Override
    public void setSlider() {
        type = new TypeToken<List<SliderModel>>() {
        }.getType();
        // The TypeToken keeps the element type so Gson builds SliderModel objects. When nothing is
        // stored under SLIDER_LIST, Gson returns null and neither slider gets an adapter.
        sliderList = new Gson().fromJson(sharedPreferences.getString("SLIDER_LIST", null), type);
        // Exactly one of the two slider containers is visible, chosen by cardTypeSlider; this
        // happens even when the cached list is null.
        binding.normalSlider.setVisibility(cardTypeSlider ? View.GONE : View.VISIBLE);
        ((RelativeLayout) binding.cardSliderLayout.first).setVisibility(cardTypeSlider ? View.VISIBLE : View.GONE);
        if (sliderList != null) {
            if (cardTypeSlider) {
                final com.tornevo.core.adapter.CardSliderAdapter sliderAdapter = new com.tornevo.core.adapter.CardSliderAdapter(sliderList);
                final CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) binding.cardSliderLayout.second;
                cardSliderViewPager.setAdapter(sliderAdapter);
            } else {
                final SliderImageAdapter sliderImageAdapter = new SliderImageAdapter(getActivity(), sliderList, false);
                binding.slider.setSliderAdapter(sliderImageAdapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                // Auto-cycles every ten seconds, moving back and forth instead of wrapping around.
                binding.slider.setScrollTimeInSec(10);
                binding.slider.startAutoCycle();
            }
        }
    }
}
