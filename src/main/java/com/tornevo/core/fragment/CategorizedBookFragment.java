/*
 * Shows book categories loaded through StoreViewModel and, when one is tapped, swaps in a
 * SubCategoryBookFragment for it. onCreateView inflates the layout, confirms each required child
 * view is present, builds the binding and then hands this fragment to the view model.
 * setCategories then fills the recycler or shows the empty-state layout. The context is held only
 * between onAttach and onDetach.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.CategorizedBookFragmentLayoutBinding;
import app.callback.CategoryClickView;

import com.tornevo.core.adapter.CategorizedBookAdapter;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.classcast.studymantra.R;

import ui.RecyclerViewUtils;

import java.util.List;

public class CategorizedBookFragment extends CustomFragment implements CategoryClickView {
    private CategorizedBookAdapter adapter;
    private Context context;
    /**
     * Assigned only in onCreateView, and setCategories dereferences it, so category results must
     * not arrive before the view is created.
     */
    private CategorizedBookFragmentLayoutBinding binding;
    private StoreViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCategoryClick(String category) {
        // The tapped category reaches the new fragment through its arguments bundle under the key
        // "category", which it reads back after it is recreated.
        SubCategoryBookFragment subCategory = new SubCategoryBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        subCategory.setArguments(bundle);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction activityFragmentTransaction = fragmentManager.beginTransaction();
        // The back stack entry lets Back return to this category list. commitAllowingStateLoss
        // lets the commit proceed even after the host has saved its state, but then the
        // transaction can be lost on restore.
        activityFragmentTransaction.addToBackStack("SubCategory");
        activityFragmentTransaction.replace(R.id.fragment_container, subCategory, null);
        activityFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onSubCategoryClick(String category) {

    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.categorized_book_fragment_layout, viewGroup, false);
        // Look up each required child view; the last id tried names the missing one
        int id = R.id.categorized_book_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.categorized_book_recycler);
        if (recyclerView != null) {
            id = R.id.no_corse_image;
            ImageView noCourseImage = ViewBindings.findChildViewById(view, R.id.no_corse_image);
            if (noCourseImage != null) {
                id = R.id.no_item;
                // This TextView is only checked for presence; the binding does not keep it.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.no_item) != null) {
                    id = R.id.no_item_layout;
                    LinearLayout noItemLayout = ViewBindings.findChildViewById(view, R.id.no_item_layout);
                    if (noItemLayout != null) {
                        // The binding is built only after all four lookups succeed, with the
                        // inflated root cast to RelativeLayout.
                        binding = new CategorizedBookFragmentLayoutBinding(noCourseImage, noItemLayout, (RelativeLayout) view, recyclerView);
                        // Scoping the view model to this fragment gives it the fragment's
                        // lifetime, so it survives configuration changes while the fragment does.
                        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        viewModel.getCategorizedBooks(this);
                        return binding.root;
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the recorded id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the host context from being held after the fragment leaves
        // it.
        this.context = null;
    }

    @Override
    public void setCategories(List<CategorizedBookDataModel> categories) {
        // A null or empty list shows the empty-state layout; otherwise the recycler shows the rows.
        if(categories != null && !categories.isEmpty()){
            binding.noItemLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Each call builds a new adapter with this fragment as the click receiver, replacing
            // any list shown before.
            adapter = new CategorizedBookAdapter(categories, this);
            RecyclerViewUtils.setupRecyclerView(binding.recyclerView);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSubCategories(List<SubCategoryDataModel> subCategories) {

    }


}
