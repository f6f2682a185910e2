package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

/** A teacher's two course tabs: the teacher's paid courses, then the teacher's Google Drive courses. */
public final class TeacherCoursesPagerAdapter extends OwnerTitledPagerAdapter {
    public final List<String> pages = new ArrayList<>();
    private final TeacherCoursesFragment fragment;

    public TeacherCoursesPagerAdapter(TeacherCoursesFragment fragment, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragment = fragment;
        pages.add(fragment.getString(R.string.all_courses));
        pages.add("Google Drive");
    }

    @Override
    List<String> titles() {
        return pages;
    }

    @Override
    Fragment page(int position) {
        return position == 0 ? new TeacherCourseFragment(fragment.id) : new TeacherGDCoursesFragment(fragment.id);
    }
}
