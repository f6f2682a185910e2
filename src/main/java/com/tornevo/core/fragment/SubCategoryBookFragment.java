/*
 * Shows the subcategories of one store category and opens the store screen for the one the user
 * picks. onCreateView inflates the layout, checks that the required views exist and creates the
 * StoreViewModel. onViewCreated then reads the "category" argument and asks the view model for
 * subcategories, passing this fragment as the callback. The answer arrives in setSubCategories,
 * which fills the recycler or shows the empty layout. The adapter reports taps back through
 * onSubCategoryClick.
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

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ListBinding2;
import app.callback.CategoryClickView;
import helpers.PreferenceUtils;
import com.tornevo.core.adapter.SubCategoryBookAdapter;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class SubCategoryBookFragment extends CustomFragment implements CategoryClickView {

    /**
     * Holds the host context only between onAttach and onDetach, and is null outside that window.
     */
    private Context context;

    private StoreViewModel viewModel;
    private ListBinding2 binding;
    private SubCategoryBookAdapter adapter;
    /**
     * Set from the fragment arguments in onViewCreated and forwarded to the store screen on each
     * subcategory tap.
     */
    private String category;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.subcategory_book_fragment, container, false);
        // i tracks the id currently being checked, so the exception at the end names the first
        // view that was missing.
        int i = R.id.no_corse_image;
        // Looks up a child view by id, returning null when it is absent
        ImageView noCorseImage = ViewBindings.findChildViewById(view, R.id.no_corse_image);
        if (noCorseImage != null) {
            i = R.id.no_item;
            TextView noItem = ViewBindings.findChildViewById(view, R.id.no_item);
            if (noItem != null) {
                i = R.id.no_item_layout;
                LinearLayout noItemLayout = ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    i = R.id.sub_categorized_book_recycler;
                    RecyclerView subCategorizedBookRecycler = ViewBindings.findChildViewById(view, R.id.sub_categorized_book_recycler);
                    if (subCategorizedBookRecycler != null) {
                        // The root is cast to RelativeLayout, so the layout's root element must be
                        // one; the view model is created only after every view is found.
                        this.binding = new ListBinding2(noCorseImage, noItemLayout, (RelativeLayout) view, subCategorizedBookRecycler);
                        this.viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        return this.binding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onSubCategoryClick(String subCategory) {
        // The new store screen receives both the current category and the tapped subcategory as
        // arguments.
        StoreFragment fragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", this.category);
        bundle.putString("subCategory", subCategory);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        // Transaction on the fragment manager that swaps in the store screen
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding to the back stack lets the back button return to this subcategory list after the
        // replace.
        transaction.addToBackStack("NewStoreFragment");
        transaction.replace(R.id.fragment_container, fragment, null);
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, though it may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created with a bundle
        // holding "category"; the view model already exists because onCreateView made it.
        this.category = getArguments().getString("category");
        this.viewModel.getSubCategoryBooks(this, this.category);
    }

    @Override
    public void setCategories(List<CategorizedBookDataModel> categories) {
        // do nothing
    }

    @Override
    public void setSubCategories(List<SubCategoryDataModel> subCategories) {
        // A null or empty list shows the empty state; otherwise the recycler shows the rows.
        if (subCategories != null && !subCategories.isEmpty()) {
            this.binding.container.setVisibility(View.GONE);
            this.binding.recycler.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every call, so each result replaces the previous list
            // rather than appending to it.
            SubCategoryBookAdapter createAdapter = new SubCategoryBookAdapter();
            createAdapter.items = subCategories;
            createAdapter.listener = this;
            this.adapter = createAdapter;
            PreferenceUtils.configureRecyclerView(this.binding.recycler);
            this.binding.recycler.setHasFixedSize(true);
            this.binding.recycler.setAdapter(this.adapter);
            return;
        }
        this.binding.container.setVisibility(View.VISIBLE);
        this.binding.recycler.setVisibility(View.GONE);
    }

    @Override
    public void onCategoryClick(String category) {
        // do nothing
    }
}
