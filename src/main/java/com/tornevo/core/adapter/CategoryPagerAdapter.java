package com.tornevo.core.adapter;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.tornevo.core.fragment.CourseSubCategoryFragment;
import com.tornevo.core.fragment.GDCourseSubCategoryFragment;
import com.tornevo.core.model.SubCategoryType;
import java.util.List;

/** One tab per sub-category of a course category; Google Drive categories open the Drive courses of the sub-category. */
public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    private final List<SubCategoryType> types;
    private final String category;
    private final Boolean googleDrive;

    public CategoryPagerAdapter(FragmentManager fm, List<SubCategoryType> types, String category, Boolean googleDrive) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.types = types;
        this.category = category;
        this.googleDrive = googleDrive;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = Boolean.TRUE.equals(googleDrive) ? new GDCourseSubCategoryFragment() : new CourseSubCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("sub_category", types.get(position).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getType();
    }
}
