package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;

/**
 * The course tabs of one class: its courses, the user's courses of that class, and, when the
 * Telegram tab is on and the user has a course, the doubts tab.
 */
public final class ClassCoursePagerAdapter extends OwnerTitledPagerAdapter {
    public final List<String> pages = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    public ClassCoursePagerAdapter(ClassCourseFragment fragment, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pages.add(fragment.getString(R.string.all_courses));
        fragments.add(new AllCourseFragment(fragment.classNumber));
        pages.add(fragment.getString(R.string.my_courses));
        fragments.add(new MyCourseFragment(fragment.classNumber));
        if (AppConfig.isTelegramTab() && new ViewModelProvider(fragment).get(CourseViewModel.class).isMyCoursePresent()) {
            pages.add(fragment.getString(R.string.doubts));
            fragments.add(new TelegramFragment());
        }
    }

    @Override
    List<String> titles() {
        return pages;
    }

    @Override
    Fragment page(int position) {
        return fragments.get(position);
    }
}
