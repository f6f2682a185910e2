/*
 * Builds a tabbed study screen whose tabs are chosen from configuration flags and from emptiness
 * checks on the study material view model. When the view is created, it obtains both view models,
 * fills the list of tab titles, then attaches a pager adapter to the ViewPager and links the pager
 * and TabLayout in both directions. Each page comes from getFragment, which maps a title back to a
 * fragment type, so the title list must be filled before any page is requested. A custom tab style
 * is applied last when configuration enables it.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import logging.DebugLog;

import java.util.ArrayList;

public class CombinedStudyFragment extends CustomFragment {

    /**
     * Each flag and tab name below is read from AppConfig once, when this fragment object is
     * constructed, so this instance does not see later config changes.
     */
    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();
    private AppConfig configHelper = AppConfig.INSTANCE;
    private boolean webStoreInStudyMaterial = AppConfig.isWebStoreInStudyMaterial();
    private String webStoreInStudyMaterialName = AppConfig.getWebStoreStudyMaterialName();
    private boolean storeInStudyMaterial = AppConfig.isStoreInStudyMaterial();
    private String storeInStudyMaterialName = AppConfig.getStoreStudyMaterialName();
    private boolean notesInStudyMaterial = AppConfig.isNotesInStudyMaterial();
    private String notesInStudyMaterialName = AppConfig.getNotesStudyMaterialName();
    private boolean ebooksInStudyMaterial = AppConfig.isEbooksInStudyMaterial();
    private String ebooksInStudyMaterialName = AppConfig.getEbooksStudyMaterialName();
    private boolean studyMaterialSyllabus = AppConfig.isStudyMaterialSyllabus();
    private String studyMaterialSyllabusName = AppConfig.getStudyMaterialSyllabusName();
    private StudyMaterialViewModel studyMaterialViewModel;
    private StoreViewModel storeViewModel;
    /**
     * Tab titles in the order they were added; getFragment reads a title from this list by
     * position.
     */
    public ArrayList<String> fragments;
    /**
     * Gives code outside this package access to the package-private getFragment of a given
     * instance.
     */
    public static Fragment getFragmentAt(CombinedStudyFragment fragment, int pos) {
        return fragment.getFragment(pos);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle b) {
        super.onViewCreated(v, b);

        TabLayout tabs = v.findViewById(R.id.study_tabs);
        ViewPager viewPager = v.findViewById(R.id.study_tabs_viewPager);

        // A new list is made each time the view is created, so recreating the view does not append
        // the same titles a second time.
        fragments = new ArrayList<>();

        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        populateFragmentList();
        
        fragments.toString();
        DebugLog.log();

        YoutubeClassPagerAdapter adapter = new YoutubeClassPagerAdapter(this, getChildFragmentManager(), 0);
        viewPager.setAdapter(adapter);
        // Keeps every other page alive off screen. With four tabs the limit is 3, so no page is
        // destroyed when swiping. With zero or one tab it falls back to 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new ViewPagerTabListener(viewPager, 1));

        // Apply the configured custom tab style
        if (enableCustomTabLayout) {
            FragmentUtils.setCustomTabLayout(tabs, getCustomTabLayoutType);
        }
    }

    private boolean isEBooksEmpty() {
        String.valueOf(studyMaterialViewModel.isEBooksEmpty());
        DebugLog.log();
        return studyMaterialViewModel.isEBooksEmpty();
    }

    private boolean isNotesEmpty() {
        String.valueOf(studyMaterialViewModel.isNotesEmpty());
        DebugLog.log();
        return studyMaterialViewModel.isNotesEmpty();
    }

    private boolean isStoreEmpty() {
        String.valueOf(storeViewModel.isStoreEmpty());
        DebugLog.log();
        return storeViewModel.isStoreEmpty();
    }

    private boolean isStudyMaterialEmpty() {
        String.valueOf(studyMaterialViewModel.isStudyMaterialEmpty());
        DebugLog.log();
        return studyMaterialViewModel.isStudyMaterialEmpty();
    }

    private boolean isWebStoreEmpty() {
        String.valueOf(studyMaterialViewModel.isWebStoreEmpty());
        DebugLog.log();
        return studyMaterialViewModel.isWebStoreEmpty();
    }

    /**
     * The order of the checks fixes the tab order: web store, store, notes, e-books, syllabus. The
     * store tab depends only on its flag, while the others also need non-empty content. Because &&
     * short-circuits, an emptiness check runs only when its flag is on. Example: web store on but
     * empty, store on, notes on with content, e-books off and syllabus on with content gives
     * [store, notes, syllabus].
     */
    private void populateFragmentList() {

        if (webStoreInStudyMaterial && !isWebStoreEmpty()) fragments.add(webStoreInStudyMaterialName);
        if (storeInStudyMaterial) fragments.add(storeInStudyMaterialName);
        if (notesInStudyMaterial && !isNotesEmpty()) fragments.add(notesInStudyMaterialName);
        if (ebooksInStudyMaterial && !isEBooksEmpty()) fragments.add(ebooksInStudyMaterialName);
        if (studyMaterialSyllabus && !isStudyMaterialEmpty()) fragments.add(studyMaterialSyllabusName);

    }

    /**
     * Compares the title at pos, ignoring case, against the configured names in a fixed order, so
     * if two names match the same title the earlier branch wins. Any title that matches none of
     * the tested names, including the e-books name, yields an EBookFragment. A new fragment is
     * built on every call. pos must be inside the list, or get throws IndexOutOfBoundsException.
     */
    Fragment getFragment(int pos) {

        String title = fragments.get(pos);

        if (title.equalsIgnoreCase(notesInStudyMaterialName)) {
            return new ClassNotesFragment();
        } else if (title.equalsIgnoreCase(studyMaterialSyllabusName)) {
            return new SyllabusFragment();
        } else if (title.equalsIgnoreCase(webStoreInStudyMaterialName)) {
            // The web store title gives the external book page only while the web store flag is
            // on; otherwise it gives the store page.
            if (webStoreInStudyMaterial) return new ExternalBookFragment();
            else return new StoreFragment();
        } else if (title.equalsIgnoreCase(storeInStudyMaterialName)) {
            return new StoreFragment();
        } else
            return new EBookFragment(false);

    }

}
