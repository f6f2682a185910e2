/*
 * Shows a "Class N" title above a tab strip and a ViewPager of course pages. The context captured
 * in onAttach is used by onViewCreated, which finds the views, creates fragment-scoped view models
 * and calls refresh(). refresh builds a new ClassCoursePagerAdapter, keeps it in the static
 * mAdapter and links the pager and tab strip in both directions. onDestroyView releases that
 * static reference when it still belongs to this fragment's pager.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import app.config.AppConfig;

import java.util.ArrayList;

public class ClassCourseFragment extends CustomFragment {

  private final AppConfig configHelper = AppConfig.INSTANCE;
  /**
   * Static, so it is reachable from outside while this fragment's view exists; it is replaced on
   * every refresh and cleared in onDestroyView.
   */
  public static ClassCoursePagerAdapter mAdapter;
  private ViewPager viewPager;
  private TabLayout tabLayout;
  private Context context;
  private ComboViewModel comboViewModel;
  private Resources resources;
  private ArrayList<CourseCategoryItem> namesList;
  private TextView title;

  private final boolean telegramTab = AppConfig.isTelegramTab();

  /**
   * True only when an updated configuration exists and its DYNAMIC_COURSES value is exactly "1";
   * otherwise false.
   */
  private final boolean dynamicCourses = AppConfig.isConfigurationUpdated()
      ? "1".equals(AppConfig.getConfiguration().getCourse().getDYNAMIC_COURSES())
      : false;

  private CourseViewModel courseViewModel;
  int classNumber;

  public ClassCourseFragment() {
  }

  @SuppressLint("ValidFragment")
  public ClassCourseFragment(int classNumber) {
    // classNumber is kept only in this field and is used to build the title text.
    this.classNumber = classNumber;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_class_course, container, false);
  }

  @Override
  public void onDestroyView() {
    // The identity check clears the static adapter only if it is this pager's own adapter.
    if (viewPager != null && mAdapter == viewPager.getAdapter()) {
      mAdapter = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    context = null;
    super.onDetach();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Depends on the context stored in onAttach, which is non-null from attach until detach.
    this.resources = this.context.getResources();
    this.namesList = new ArrayList();
    this.title = view.findViewById(R.id.title);
    title.setVisibility(View.VISIBLE);
    this.title.setText("Class " + classNumber);
    this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    this.comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
    this.tabLayout = (TabLayout) view.findViewById(R.id.course_tabs);
    this.viewPager = (ViewPager) view.findViewById(R.id.course_tabs_viewPager);
    refresh();
  }

  public void refresh() {
    if (getActivity() != null) {
      mAdapter = new ClassCoursePagerAdapter(this, getChildFragmentManager());
      // The limit keeps every page alive. With 4 pages it is 3, so all pages stay loaded from any
      // position; with 0 or 1 pages it falls back to 1.
      int limit = mAdapter.pages.size() > 1 ? mAdapter.pages.size() - 1 : 1;
      this.viewPager.setOffscreenPageLimit(limit);
      this.tabLayout.setupWithViewPager(this.viewPager);
      this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
      this.tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(this.viewPager, 1));
      // The adapter is set last, after both tab listeners are registered, so the tabs are built
      // from the finished adapter.
      this.viewPager.setAdapter(mAdapter);
    }

  }

  /**
   * Jumps to the first page; this needs onViewCreated to have run, since viewPager is assigned
   * there.
   */
  public void switchToAllCourses() {
    this.viewPager.setCurrentItem(0);
  }
}
