/*
 * Builds a tabbed study-material screen from app configuration, one tab per enabled section.
 * Feature flags, tab titles and optional target positions are read from AppConfig when the
 * fragment is constructed. In onViewCreated, populateFragmentList orders the titles and maps each
 * one to a StudyMaterialFactory, and setAdapter then hands copies of those two collections to a
 * StudyMaterialPagerAdapter behind the TabLayout and ViewPager. If no section is enabled, or
 * either step throws, the empty-state view replaces the tabs.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding.TabPagerBinding;
import app.config.AppConfig;
import app.functions.Producer;
import v9.EmptyStateBinding;
import logging.DebugLog;

import com.tornevo.core.adapter.StudyMaterialFactory;
import com.tornevo.core.adapter.StudyMaterialPagerAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewCombinedStudyFragment extends CustomFragment {
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private TabPagerBinding binding;
    private final boolean webStore = AppConfig.isWebStoreInStudyMaterial();
    private final boolean store = AppConfig.isStoreInStudyMaterial();
    private final boolean notes = AppConfig.isNotesInStudyMaterial();
    private final boolean eBooks = AppConfig.isEbooksInStudyMaterial();
    private final boolean syllabus = AppConfig.isStudyMaterialSyllabus();

    private final String webStoreTitle = AppConfig.getWebStoreStudyMaterialName();
    private final String storeTitle = AppConfig.getStoreStudyMaterialName();
    private final String notesTitle = AppConfig.getNotesStudyMaterialName();
    private final String eBooksTitle = AppConfig.getEbooksStudyMaterialName();
    private final String syllabusTitle = AppConfig.getStudyMaterialSyllabusName();

    /**
     * A configured position is parsed from its string; when the configuration is not updated or
     * the value is empty the result is -1, which repositionTab treats as "leave in default order".
     * These initializers run at construction, outside the try block in onViewCreated.
     */
    private final int webStorePosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) : -1;
    private final int storePosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) : -1;
    private final int notesPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) : -1;
    private final int eBooksPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) : -1;
    private final int syllabusPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) : -1;

    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String customTabLayoutType = AppConfig.getCustomTabLayoutType();

    /**
     * Tab order for the pager; rebuilt on every populateFragmentList call.
     */
    private List<String> tabTitles;
    /**
     * Title-to-factory map whose insertion order follows tabTitles; keyed by title, so equal
     * titles share one entry.
     */
    private Map<String, Producer> fragmentFactories;

    /**
     * Skips a title already present, so two enabled sections with the same name produce a single
     * tab.
     */
    private void addTitleIfNotExists(boolean condition, String title) {
        if (condition && !tabTitles.contains(title)) {
            tabTitles.add(title);
        }
    }

    private static Fragment newExternalBookFragment() {
        return new ExternalBookFragment();
    }

    private static Fragment newStoreFragment() {
        return new StoreFragment();
    }


    private static Fragment newClassNotesFragment() {
        return new ClassNotesFragment();
    }

    /**
     * The e-book tab's fragment is constructed with false.
     */
    private static Fragment newEBookFragment() {
        return new EBookFragment(false);
    }

    private static Fragment newSyllabusFragment() {
        return new SyllabusFragment();
    }

    private void populateFragmentList() {
        tabTitles = new ArrayList<>();
        fragmentFactories = new LinkedHashMap<>();

        // Default order is web store, store, notes, e-books, syllabus, before any configured
        // positions are applied.
        addTitleIfNotExists(webStore, webStoreTitle);
        addTitleIfNotExists(store, storeTitle);
        addTitleIfNotExists(notes, notesTitle);
        addTitleIfNotExists(eBooks, eBooksTitle);
        addTitleIfNotExists(syllabus, syllabusTitle);

        // Moves run one after another, so a later move can shift a tab placed earlier; with [A, B,
        // C], moving A to 2 gives [B, C, A], then moving C to 0 gives [C, B, A].
        repositionTab(webStore, webStoreTitle, webStorePosition);
        repositionTab(store, storeTitle, storePosition);
        repositionTab(notes, notesTitle, notesPosition);
        repositionTab(eBooks, eBooksTitle, eBooksPosition);
        repositionTab(syllabus, syllabusTitle, syllabusPosition);

        // With no enabled sections the method returns early and fragmentFactories stays empty;
        // setAdapter still runs afterwards on the empty collections.
        if(AppUtils.isEmpty(tabTitles)) {
            binding.emptyState.root.setVisibility(View.VISIBLE);
            binding.emptyState.text.setText(requireContext().getResources().getString(R.string.no_study_material));
            binding.mainLayout.setVisibility(View.GONE);
            return;
        }
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.emptyState.root.setVisibility(View.GONE);
        // A single tab needs no strip, so the TabLayout is hidden and only the pager shows.
        binding.tabs.setVisibility(tabTitles.size() == 1 ? View.GONE : View.VISIBLE);
        for(String title: tabTitles) {
            // Titles are matched in this order, so if two sections share a title the earlier
            // branch picks the factory; codes 4 to 8 are passed to StudyMaterialFactory for web
            // store, store, notes, e-books and syllabus.
            if(title.equals(webStoreTitle)) {
                fragmentFactories.put(title, new StudyMaterialFactory(4));
            } else if(title.equals(storeTitle)) {
                fragmentFactories.put(title, new StudyMaterialFactory(5));
            } else if(title.equals(notesTitle)) {
                fragmentFactories.put(title, new StudyMaterialFactory(6));
            } else if(title.equals(eBooksTitle)) {
                fragmentFactories.put(title, new StudyMaterialFactory(7));
            } else if(title.equals(syllabusTitle)) {
                fragmentFactories.put(title, new StudyMaterialFactory(8));
            }
        }
        tabTitles.toString();
        DebugLog.log();
    }

    // Moves an enabled tab to its configured position, clamped to the end of the list.
    private void repositionTab(boolean condition, String title, int position) {
        if(condition && position > -1 && this.tabTitles.contains(title)) {
            this.tabTitles.remove(title);
            // The target index is clamped to the list size after removal; with [A, B, C] and B at
            // position 5, removal leaves [A, C] and B is inserted at 2, giving [A, C, B].
            this.tabTitles.add(Math.min(position, this.tabTitles.size()), title);
        }
    }

    /**
     * Public entry points that return a fresh fragment for each section on every call.
     */
    public static Fragment createStoreFragment() {
        return newStoreFragment();
    }

    public static Fragment createExternalBookFragment() {
        return newExternalBookFragment();
    }

    public static Fragment createClassNotesFragment() {
        return newClassNotesFragment();
    }

    public static Fragment createEBookFragment() {
        return newEBookFragment();
    }

    public static Fragment createSyllabusFragment() {
        return newSyllabusFragment();
    }

    private void setAdapter() {
        // The pager adapter is built on the child fragment manager so its pages belong to this
        // fragment, and it is passed the mode value 1.
        StudyMaterialPagerAdapter adapter = new StudyMaterialPagerAdapter(getChildFragmentManager(), 1);
        adapter.factories = new LinkedHashMap<>();
        adapter.titles = new ArrayList<>();
        // The adapter gets its own copies, so later changes to tabTitles or fragmentFactories do
        // not reach it without a new adapter.
        adapter.factories = new LinkedHashMap<>(fragmentFactories);
        adapter.titles = new ArrayList<>(tabTitles);
        adapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Keeps every page alive: with 4 tabs the limit is 3, so all other pages stay loaded; with
        // 0 or 1 tab it is 1.
        binding.viewPager.setOffscreenPageLimit(adapter.titles.size() > 1 ? adapter.titles.size() - 1 : 1);

        // More than three tabs switch to scrollable mode; three or fewer are spread across the
        // width.
        binding.tabs.setTabMode(adapter.titles.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        if(enableCustomTabLayout) {
            // Custom styling is applied after setupWithViewPager, once the tabs have been created
            // from the adapter's titles.
            FragmentUtils.setCustomTabLayout(binding.tabs, customTabLayoutType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container with attachToRoot false, so layout params come from the
        // parent without attaching.
        View rootView = inflater.inflate(R.layout.new_combined_fragment_layout, container, false);
        // Tracks the first missing required child; it stays main_layout when that container is
        // absent.
        int id = R.id.main_layout;
        LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
        if (mainLayout != null) {
            View layout_emptyState = ViewBindings.findChildViewById(rootView, R.id.no_data);
            if (layout_emptyState != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(layout_emptyState);
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabs);
                if (tabLayout != null) {
                    ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
                    if (viewPager != null) {
                        // Binding is created only when the main layout, empty-state include, tabs
                        // and pager are all present.
                        binding = new TabPagerBinding((LinearLayout) rootView, mainLayout, emptyState, tabLayout, viewPager);
                        return (LinearLayout) rootView;
                    }
                    id = R.id.view_pager;
                } else {
                    id = R.id.tabs;
                }
            } else {
                id = R.id.no_data;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any exception while building or attaching the tabs is printed and the screen falls back
        // to the "no study material" state.
        try {
            populateFragmentList();
            setAdapter();
        } catch (Exception e) {
            e.printStackTrace();
            binding.emptyState.root.setVisibility(View.VISIBLE);
            binding.emptyState.text.setText(requireContext().getResources().getString(R.string.no_study_material));
            binding.mainLayout.setVisibility(View.GONE);
        }
    }
}
