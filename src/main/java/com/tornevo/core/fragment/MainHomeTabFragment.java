/*
 * Hosts the home screen as a ViewPager2 and tab strip rebuilt from a list of enabled tabs. The
 * TEST_PASS_FLOW_ON preference connects the pieces: checkForTestPass derives it from the cached
 * tiles config and the subscription flags, and buildEnabledTabs reads it to decide whether the
 * test pass tab joins the main tab. setupViewPager installs an adapter with no tabs and calls
 * refreshTabsSafely, which posts a runnable to the pager instead of rebuilding inline. setupTabs
 * fills the adapter, attaches a new TabLayoutMediator and restyles the strip. A subscription
 * LiveData from the activity-scoped TestPassViewModel can start a coroutine the first time a
 * subscription appears.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.TabPagerBinding2;
import app.config.AppConfig;

import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestPassViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import logging.DebugLog;
import helpers.PreferenceUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class MainHomeTabFragment extends CustomFragment {
    public static final int $stable = 8;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Created with an empty tab list by setupViewPager; setupTabs throws if it runs before that.
     */
    private HomeTabPagerAdapter homeViewPager;
    private TestPassViewModel testPassViewModel;
    private TabPagerBinding2 binding;
    /**
     * Kept so setupTabSelectionListener can remove the previous listener before adding a new one.
     */
    private TabSelectedListener tabSelectedListener;
    boolean enableIconFilter;
    /**
     * Fixed catalogue built once in the constructor. buildEnabledTabs picks entries by index (0 is
     * main_home, 3 is test_pass_home), so reordering the listOf call changes which tabs appear.
     */
    private final List<HomeTab> allTabs;
    /**
     * Read once at construction. When true, an unsubscribed user never gets the test pass tab (see
     * checkForTestPass).
     */
    private boolean testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase();

    /**
     * Each HomeTab pairs an id, a title, an icon and a fragment instance. All four fragments are
     * created here, including super_test and new_ui_home, which buildEnabledTabs never selects.
     */
    public MainHomeTabFragment() {
        String title1 = AppUtils.getString(R.string.main_home_tab_title_1);
        Intrinsics.checkNotNullExpressionValue(title1, "getString(...)");
        MainHomeFragment mainHomeFragment = new MainHomeFragment();
        HomeTab mainHome = new HomeTab("main_home", title1, R.drawable.app_logo, mainHomeFragment);

        String title5 = AppUtils.getString(R.string.main_home_tab_title_1);
        Intrinsics.checkNotNullExpressionValue(title5, "getString(...)");
        SuperTestFragment superTestFragment = new SuperTestFragment();
        HomeTab superTestHome = new HomeTab("super_test", title5, R.drawable.app_logo, superTestFragment);

        String title3 = AppUtils.getString(R.string.main_home_tab_title_3);
        Intrinsics.checkNotNullExpressionValue(title3, "getString(...)");
        NewUIHomeFragment newUiFragment = new NewUIHomeFragment();
        HomeTab newUiHome = new HomeTab("new_ui_home", title3, R.drawable.app_logo, newUiFragment);

        String title2 = AppUtils.getString(R.string.main_home_tab_title_2);
        Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
        TestPassHomeFragment testPassFragment = new TestPassHomeFragment();
        HomeTab testPassHome = new HomeTab("test_pass_home", title2, R.drawable.icon_default_test_pass, testPassFragment);

        this.allTabs = CollectionsKt.listOf(mainHome, superTestHome, newUiHome, testPassHome);
    }

    /**
     * Returns a new list on each call: main_home always comes first, and test_pass_home follows
     * only when TEST_PASS_FLOW_ON is true, so the result holds one or two tabs. For example, with
     * the flag false, setupTabs sees a single tab and hides the strip.
     */
    private final List<HomeTab> buildEnabledTabs() {
        final List<HomeTab> enabledTabs = new ArrayList<>();

        enabledTabs.add(allTabs.get(0));

        // The default is false, so until checkForTestPass has stored a value, only the main tab is
        // enabled.
        if (sharedPreferences.getBoolean("TEST_PASS_FLOW_ON", false)) {
            enabledTabs.add(allTabs.get(3));
        } else {
            DebugLog.trace("TAB_FLOW");
            DebugLog.log();
        }

        // Collects the enabled tab ids for the TAB_FLOW log.
        DebugLog.trace("TAB_FLOW");
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledTabs, 10));
        for (HomeTab tab : enabledTabs) {
            arrayList.add(tab.id);
        }
        arrayList.toString();
        DebugLog.log();

        return enabledTabs;
    }

    /**
     * Recomputes TEST_PASS_FLOW_ON from the tiles JSON cached under TILES_CONFIG. The flag becomes
     * true only when the config has isActive == 1, at least one tile has type TEST_PASS, and
     * either TESTPASS_SUBSCRIPTION is set or testPassTileAfterPurchase is off. Every other path
     * stores false. The method only writes the preference; the tabs change on a later rebuild.
     */
    private final void checkForTestPass() {
        SharedPreferences tilesPrefs = this.tilesSharedPreferences;
        Intrinsics.checkNotNullExpressionValue(tilesPrefs, "tilesSharedPreferences");

        // Gson returns null for a null string, so an absent TILES_CONFIG falls through to storing
        // false.
        TilesModel tilesModel = new Gson().fromJson(
                tilesPrefs.getString("TILES_CONFIG", null),
                TilesModel.class
        );

        boolean flag = false;

        if (tilesModel != null && tilesModel.isActive() == 1) {
            List<Tile> tiles = tilesModel.getTiles();
            if (tiles != null && !tiles.isEmpty()) {
                // Subscribed users get the tab whenever the tile is configured. The else-if covers
                // unsubscribed users, who get it only when the tile is not reserved for after
                // purchase.
                if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                    List<Tile> tileList = tilesModel.getTiles();
                    if (tileList != null) {
                        flag = false;
                        for (Tile tile : tileList) {
                            if (Intrinsics.areEqual(tile.getType(), "TEST_PASS")) {
                                flag = true;
                                break;
                            }
                        }
                    }
                } else if (!testPassTileAfterPurchase) {
                    List<Tile> tileList = tilesModel.getTiles();
                    if (tileList != null) {
                        flag = false;
                        for (Tile tile : tileList) {
                            if (Intrinsics.areEqual(tile.getType(), "TEST_PASS")) {
                                flag = true;
                                break;
                            }
                        }
                    }
                } else {
                    // Unsubscribed, with the tile reserved for after purchase: the flag stays
                    // false.
                    DebugLog.trace("TAB_FLOW");
                    DebugLog.log();
                }
            }
        }

        DebugLog.trace("TAB_FLOW");
        DebugLog.log();
        // buildEnabledTabs reads this value, so the tab list reflects whichever call wrote it
        // last.
        PreferenceUtils.putBoolean(sharedPreferences, "TEST_PASS_FLOW_ON", flag);
    }

    /**
     * Observes with the view lifecycle owner, so the observer goes away with the view and is added
     * again when the view is recreated. testPassViewModel must already be assigned, as
     * onViewCreated does, or this throws.
     */
    private final void observeTestPass() {
        TestPassViewModel vm = this.testPassViewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testPassViewModel");
            throw null;
        }
        vm.getTestPassSubscribed().observe(getViewLifecycleOwner(), new CallbackObserverWrapper(value -> runTestPassObserver(this, (Boolean) value), 1));
    }

    /**
     * Launches the coroutine only for a true emission while TESTPASS_SUBSCRIPTION_FOUND is unset;
     * null and false emissions do nothing. Once runTestPassFound stores that flag, repeat
     * emissions are ignored. The coroutine belongs to the view's lifecycle scope and is cancelled
     * when that lifecycle is destroyed.
     */
    private static Unit handleTestPassSubscribed(MainHomeTabFragment fragment, Boolean isSubscribed) {
        if (Intrinsics.areEqual(isSubscribed, true) && !fragment.sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION_FOUND", false)) {
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestPassSubscribedCoroutine(fragment, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Static bridge to the private handler, used by the observer lambda.
     */
    public static Unit runTestPassObserver(MainHomeTabFragment fragment, Boolean isSubscribed) {
        return handleTestPassSubscribed(fragment, isSubscribed);
    }

    /** Marks the subscription found and rebuilds the tabs, so the test pass tab can join. */
    public static void runTestPassFound(MainHomeTabFragment fragment) {
        PreferenceUtils.putBoolean(fragment.sharedPreferences, "TESTPASS_SUBSCRIPTION_FOUND", true);
        // Recomputing before the refresh lets the posted rebuild read the updated
        // TEST_PASS_FLOW_ON.
        fragment.checkForTestPass();
        fragment.refreshTabsSafely();
    }

    public static void runSetupViewPager(MainHomeTabFragment fragment) {
        setupViewPager(fragment);
    }

    /**
     * Returns early when the fragment is detached or has no activity, because the adapter is built
     * on the activity. The adapter starts with an empty tab list so the pager has valid data with
     * zero pages until the tabs are filled. Needs binding, so it can only run after onCreateView.
     */
    private static void setupViewPager(MainHomeTabFragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }

        HomeTabPagerAdapter adapter = new HomeTabPagerAdapter(activity);
        adapter.tabs = EmptyList.INSTANCE;
        fragment.homeViewPager = adapter;
        TabPagerBinding2 vpBinding = fragment.binding;
        if (vpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        vpBinding.viewPager.setAdapter(adapter);

        fragment.refreshTabsSafely();
    }

    /**
     * Throws if binding is not yet set. Posting queues the runnable on the UI thread to run after
     * the current message, instead of running it here.
     */
    private final void refreshTabsSafely() {
        TabPagerBinding2 vpBinding = this.binding;
        if (vpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        vpBinding.viewPager.post(new FragmentRunnable(this, 0));
    }

    public static void runSetupTabsIfAdded(MainHomeTabFragment fragment) {
        setupTabsIfAdded(fragment);
    }

    /**
     * Skips the call when detached; setupTabs also checks for a missing view.
     */
    private static void setupTabsIfAdded(MainHomeTabFragment fragment) {
        if (!fragment.isAdded()) return;
        fragment.setupTabs();
    }

    /**
     * Removing the old listener first keeps a single listener attached however many times
     * setupTabs runs. Without it, each rebuild would add another.
     */
    private final void setupTabSelectionListener() {
        TabPagerBinding2 vpBinding = this.binding;
        if (vpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.tabSelectedListener != null) {
            vpBinding.tabLayout.removeOnTabSelectedListener(this.tabSelectedListener);
        }
        this.tabSelectedListener = new TabSelectedListener(this, 0);
        vpBinding.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
    }

    /**
     * Rebuilds the pager and tab strip from the current TEST_PASS_FLOW_ON. The adapter gets its
     * new list and is notified before the mediator attaches, because attach creates one tab per
     * adapter item. homeViewPager and binding must be set, so setupViewPager and onCreateView must
     * have run.
     */
    private final void setupTabs() {
        if (!isAdded() || getView() == null) {
            return;
        }

        List<HomeTab> enabledTabs = buildEnabledTabs();

        HomeTabPagerAdapter adapter = this.homeViewPager;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewPager");
            throw null;
        }
        // The adapter gets its own list via toList. The configurator still indexes enabledTabs,
        // which holds the same entries in the same order.
        adapter.tabs = CollectionsKt.toList(enabledTabs);
        adapter.notifyDataSetChanged();

        TabPagerBinding2 vpBinding = this.binding;
        if (vpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Swiping is disabled, so only tapping a tab changes the page.
        vpBinding.viewPager.setUserInputEnabled(false);

        TabPagerBinding2 tabBinding = this.binding;
        if (tabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // autoRefresh is false, so this mediator does not rebuild the tabs on later adapter
        // changes. Each setupTabs call attaches a new mediator instead.
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabBinding.tabLayout,
                tabBinding.viewPager,
                false,
                new TabConfigurator(0, enabledTabs, this)
        );
        mediator.attach();

        if (!isAdded()) {
            return;
        }

        // Without a context, the selected-tab styling and the visibility step below are skipped.
        Context ctx = this.context;
        if (ctx == null) {
            return;
        }

        TabPagerBinding2 vpBinding2 = this.binding;
        if (vpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Gives the currently selected tab the selected background and white text. A tab without a
        // custom view is left as it is.
        TabLayout.Tab selectedTab = vpBinding2.tabLayout.getTabAt(vpBinding2.tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            View customView = selectedTab.getCustomView();
            if (customView != null) {
                customView.setBackgroundResource(R.drawable.bg_main_home_tab_selected);
                TextView textView = customView.findViewById(R.id.tabText);
                textView.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            }
        }

        // With one enabled tab (main_home only), the strip is hidden. Otherwise it is made visible
        // again, which matters when a rebuild goes from one tab to two.
        if (vpBinding2.tabLayout.getTabCount() == 1) {
            TabPagerBinding2 tabBinding3 = this.binding;
            if (tabBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tabBinding3.tabLayout.setVisibility(View.GONE);
        } else {
            vpBinding2.tabLayout.setVisibility(View.VISIBLE);
        }

        setupTabSelectionListener();
    }

    /**
     * position indexes enabledTabs, so it must be below that list's size. The id tag is set before
     * the context check, so each tab carries its id even when no custom view can be inflated. The
     * view is inflated without a parent and gets the unselected background; setupTabs restyles
     * whichever tab is selected.
     */
    private static void configureTab(List enabledTabs, MainHomeTabFragment fragment, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        HomeTab homeTab = (HomeTab) enabledTabs.get(position);
        tab.setTag(homeTab.id);

        Context ctx = fragment.context;
        if (ctx == null) {
            return;
        }

        View tabView = LayoutInflater.from(ctx).inflate(R.layout.main_home_tab_item, null);
        TextView tabText = tabView.findViewById(R.id.tabText);
        ImageView tabIcon = tabView.findViewById(R.id.tabIcon);

        tabText.setText(homeTab.title);
        tabIcon.setImageResource(homeTab.iconRes);
        tabView.setBackgroundResource(R.drawable.bg_main_home_tab);
        tab.setCustomView(tabView);
    }

    public static void runConfigureTab(List enabledTabs, MainHomeTabFragment fragment, TabLayout.Tab tab, int position) {
        configureTab(enabledTabs, fragment, tab, position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the views by hand. missingViewId tracks the lookup in progress, so the exception names
     * the first missing id; a layout with the pager but no tabLayout reports tabLayout. The root
     * is inflated without a parent and cast to LinearLayout, so the layout's root must be one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_main_home_tab, null, false);
        int missingViewId = R.id.myPager2;
        ViewPager2 vp = ViewBindings.findChildViewById(rootView, R.id.myPager2);
        if (vp != null) {
            missingViewId = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout != null) {
                LinearLayout root = (LinearLayout) rootView;
                this.binding = new TabPagerBinding2(root, vp, tabLayout);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }

        String missingId = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes TEST_PASS_FLOW_ON on every resume without rebuilding the tabs, so a changed
        // value shows only at the next rebuild.
        checkForTestPass();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this TestPassViewModel instance is shared with the activity's
        // other fragments.
        TestPassViewModel vmViewModel = new ViewModelProvider(requireActivity()).get(TestPassViewModel.class);
        this.testPassViewModel = vmViewModel;

        // The view model is assigned just above, as observing requires. The flag is computed
        // before the posted runnable runs, so any tab build it leads to reads the current value.
        observeTestPass();
        checkForTestPass();
        view.post(new FragmentRunnable(this, 1));
    }
}
