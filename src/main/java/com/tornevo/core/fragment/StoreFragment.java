/*
 * Shows the store's product list in a RecyclerView and loads more products as the user scrolls.
 * The fragment binds its views in onCreateView, picks a two-column grid or a list from app
 * configuration in onViewCreated, then asks StoreViewModel for the first page. Results come back
 * through setProducts, which hides or shows the empty state, removes any loading row and appends
 * only products not already listed. The isLoading flag and the adapter's items list are shared
 * between the scroll listener, addData and setProducts, so only one page request is in flight at a
 * time.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.PinCodeProductsView;
import app.config.AppConfig;
import helpers.PreferenceUtils;
import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.GridSpacingItemDecoration;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.classcast.studymantra.R;
import app.binding.EmptyListBinding;
import app.binding.NoNetworkLayoutBinding;
import v9.EmptyStateBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoreFragment extends CustomFragment implements PinCodeProductsView {

    public static final String TAG = "StoreFragment";
    private EmptyListBinding binding;
    private StoreAdapter storeAdapter;
    private boolean isLoading = false;
    private Context context;
    protected DashboardViewModel dashboardViewModel;

    private StoreViewModel storeViewModel;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the fragment is constructed; grid mode is used only when configuration has
     * been updated and the store grid flag is exactly "1".
     */
    private boolean gridLayoutInStore = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_STORE());

    /**
     * Appends a placeholder row, then requests the next page with an offset equal to the number of
     * real items, because the placeholder is excluded by the minus one. With ten products listed,
     * items grows to eleven and fetchProducts gets offset 10.
     */
    private void addData() {
        // a null item stands for the loading row at the end of the list
        storeAdapter.items.add(null);
        isLoading = true;
        storeViewModel.fetchProducts(this, storeAdapter.items.size() - 1, false);
    }

    /**
     * Keeps only products the adapter does not already hold, comparing with contains and so with
     * the items' equals. With items [A, B] and models [B, C], the result is [C], which stops
     * repeated pages from duplicating rows.
     */
    private List<ProductDataItem> filter(List<ProductDataItem> models) {
        List<ProductDataItem> filteredModelList = new ArrayList<>();
        List<ProductDataItem> currentList = this.storeAdapter.items;
        for (ProductDataItem model : models) {
            if (!currentList.contains(model)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout params from XML are not applied
        // against a container.
        View view = inflater.inflate(R.layout.fragment_store, null, false);
        // viewId tracks the view that is looked up, for the error message
        int viewId = R.id.no_data_layout;
        // Each required child is looked up in turn and viewId is moved forward first, so the
        // exception at the end names the first view that was not found.
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataView);
            viewId = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkLayoutBinding.bind(noNetworkView);
                viewId = R.id.store_heading;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.store_heading) != null) {
                    viewId = R.id.storeRecycler;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.storeRecycler);
                    if (recyclerView != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        // Only the root, empty-state and RecyclerView are kept; the no-network and
                        // heading views are checked for presence but not stored.
                        this.binding = new EmptyListBinding(root, emptyState, recyclerView);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public void onDemoClick(final ProductDataItem dataItem) {
        // Sends a demo lead for the clicked product, tagged with the Store purchase type key.
        dashboardViewModel.postDemoLeads(dataItem.getId(), String.valueOf(PurchaseType.Store.getKey()), "1");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host after detaching; code that runs
        // later sees a null context.
        context = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both ViewModels are scoped to this fragment, so they live as long as it does.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);

        if (gridLayoutInStore) {
            this.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // Two columns with zero spacing, matching the span count of the GridLayoutManager
            // above.
            this.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, FragmentUtils.dpToPx(context, 0)));
        } else {
            PreferenceUtils.setLinearLayoutManager(binding.recyclerView);
        }
        this.binding.recyclerView.setHasFixedSize(true);
        this.storeAdapter = new StoreAdapter(context, this, this);
        this.binding.recyclerView.setAdapter(this.storeAdapter);
        // If no arguments bundle was supplied, getArguments() returns null and the call throws, so
        // the catch falls back to a product fetch from offset 0.
        try {
            String category = getArguments().getString("category");
            String subCategory = getArguments().getString("subCategory");
            storeViewModel.getNewBooks(this, category, subCategory);
        } catch (Exception e) {
            storeViewModel.fetchProducts(this, 0, true);
        }

        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging. GridLayoutManager extends
                // LinearLayoutManager, so the position check covers both layouts.
                if (dy > 0) {
                    int lastItemPosition = 0;
                    RecyclerView.LayoutManager linearLayoutManager = recyclerView.getLayoutManager();
                    if (linearLayoutManager instanceof LinearLayoutManager) {
                        lastItemPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastCompletelyVisibleItemPosition();
                    }
                    // Loads more only when the last row is fully visible and no request is
                    // pending, so repeated scroll events at the bottom add just one loading row.
                    if (!isLoading && lastItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        addData();
                    }
                }

            }
        });

    }

    @Override
    public void setProducts(final List<ProductDataItem> productList) {
        // An empty result shows the empty state only when nothing is listed yet; an empty later
        // page keeps the existing list.
        if (AppUtils.isEmpty(productList) && storeAdapter.items.size() == 0) {
            binding.emptyState.rootView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        binding.emptyState.rootView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // A non-empty list means a page was requested through addData, so the loading row is
        // removed and paging is unlocked. isLoading is reset only here.
        if (this.storeAdapter.items.size() != 0) {
            // drop the loading row added by addData()
            PreferenceUtils.removeLoadingItem(1, storeAdapter.items);
            this.isLoading = false;
        }
        this.storeAdapter.items.addAll(this.filter(productList));
        this.storeAdapter.notifyDataSetChanged();

    }

    @Override
    public void pinCodeStatus(Boolean status, String pinCode) {

    }

    @Override
    public void loadingData(boolean isDismiss) {

    }

    @Override
    public void kill() {
        // Ends the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
