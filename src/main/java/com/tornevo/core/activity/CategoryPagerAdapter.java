package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornevo.core.fragment.BlogListFragment;
import com.tornevo.core.model.BlogCategoryModel;

import java.util.List;

/** One page per blog category: the blog list filtered by the category's id. */
public final class CategoryPagerAdapter extends FragmentStateAdapter {
    private final List<BlogCategoryModel> categories;

    public CategoryPagerAdapter(Fragment fragment, List<BlogCategoryModel> categories) {
        super(fragment);
        this.categories = categories;
    }

    @Override
    public Fragment createFragment(int position) {
        BlogListFragment fragment = new BlogListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categories.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
