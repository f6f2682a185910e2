/*
 * Shows study-material book tabs, or only the store page, depending on three on/off flags held in
 * an OnlyBooksTabOrderingClass. After the view is created, the pager adapter and tab listeners are
 * wired first, then getTabOrderingFromBuild sets the flags and picks one of two layouts. With only
 * the store flag on, a StoreFragment is placed straight into the frame and the pager is hidden.
 * Otherwise the enabled titles are added to the adapter and the tab layout is bound to the pager.
 * As the flags are set here (store on, e-book and web store off), the frame branch is the one
 * taken.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ViewPagerBinding;
import app.config.AppConfig;
import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.google.android.material.tabs.TabLayout;

public final class OnlyBooksFragment extends CustomFragment {
  /**
   * The three tab titles are read once from AppConfig when the fragment is constructed, not when
   * tabs are built.
   */
  private final AppConfig configHelper = AppConfig.INSTANCE;
  private final String storeInStudyMaterialName = AppConfig.getStoreStudyMaterialName();
  private final String ebooksInStudyMaterialName = AppConfig.getEbooksStudyMaterialName();
  private final String webStoreInStudyMaterialName = AppConfig.getWebStoreStudyMaterialName();

  private ViewPagerBinding binding;

  private TitledPagerAdapter2 viewPagerAdapter;

  private OnlyBooksTabOrderingClass tabOrderingClass;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    binding = ViewPagerBinding.inflate(inflater);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must run before getTabOrderingFromBuild, because setAdapter uses viewPagerAdapter and the
    // listeners attached here.
    initViewPagerAdapter();
    // These starting flags are replaced straight away by getTabOrderingFromBuild.
    tabOrderingClass = new OnlyBooksTabOrderingClass(false, true, false);
    getTabOrderingFromBuild();
  }

  /**
   * Adds only titles to the adapter, always in the order store, e-book, web store, skipping any
   * whose flag is off.
   */
  private void populateFragments() {
    String title;
    if (tabOrderingClass.getStore()) {
      title = this.storeInStudyMaterialName;
      viewPagerAdapter.titles.add(title);
    }

    if (tabOrderingClass.getEBook()) {
      title = this.ebooksInStudyMaterialName;
      viewPagerAdapter.titles.add(title);
    }

    if (tabOrderingClass.getWebStore()) {
      title = this.webStoreInStudyMaterialName;
      viewPagerAdapter.titles.add(title);
    }
  }

  private void setAdapter() {
    int offScreenCount = 1;

    binding.pager.setAdapter(viewPagerAdapter);

    // More than three titles make the tabs scroll; three or fewer share the width as fixed tabs.
    if (viewPagerAdapter.titles.size() > 3)
      binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    else binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    // Keeps every page alive off screen: with three titles the limit is 2; with zero or one title
    // it stays at 1.
    if (viewPagerAdapter.titles.size() > 1)
      offScreenCount = viewPagerAdapter.titles.size() - 1;

    binding.pager.setOffscreenPageLimit(offScreenCount);
    // Tabs are created from the adapter's pages here, so the titles must already be populated.
    binding.tabLayout.setupWithViewPager(binding.pager);
  }

  private boolean onlyStoreIsPresent() {
    return tabOrderingClass.getStore()
        && !tabOrderingClass.getEBook()
        && !tabOrderingClass.getWebStore();
  }

  private void getTabOrderingFromBuild() {
    tabOrderingClass.setEBook(false);
    tabOrderingClass.setStore(true);
    tabOrderingClass.setWebStore(false);

    // With the store as the only tab, it is shown directly instead of in the pager
    if (onlyStoreIsPresent()) {
      binding.root.setVisibility(View.GONE);
      binding.frame.setVisibility(View.VISIBLE);
      FragmentUtils.replaceFragment(context, binding.frame.getId(), new StoreFragment(), "StoreFragment");
    } else {
      binding.root.setVisibility(View.VISIBLE);
      binding.frame.setVisibility(View.GONE);
      populateFragments();
      setAdapter();
    }
  }

  private void initViewPagerAdapter() {
    // Uses the child fragment manager so the pages are nested under this fragment; the two
    // listeners keep the swiped page and the selected tab in step.
    viewPagerAdapter = new TitledPagerAdapter2(getChildFragmentManager());
    binding.pager.addOnPageChangeListener(
        new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    binding.tabLayout.addOnTabSelectedListener(
        new ViewPagerTabListener(binding.pager, 1));
  }
}
