/*
 * Shows test series categories in a list and lets the user filter them through a search box.
 * onCreateView builds the view binding that the other methods read. onViewCreated first shows any
 * categories the view model has cached, then asks the view model for fresh ones, passing this
 * fragment as the callback. setTestSeriesCategories receives each result and either refills the
 * existing adapter or creates a new one. Each search text change cancels the previous search job
 * and launches a new one, and the last job is cancelled when the view is destroyed.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import backpress.FragmentBackPressedCallback;
import app.callback.TestSeriesExamView;
import com.tornevo.core.adapter.TestSeriesCategoriesAdapter;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.QueryTextWatcher;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.classcast.studymantra.R;
import coroutine.SuspendTask;
import databinding.FragmentTestSeriesParentCategoryLayoutBinding;
import helpers.PreferenceUtils;

import java.util.List;

public final class TestSeriesParentCategoriesFragment extends CustomFragment implements TestSeriesExamView {

    public static final TestSeriesParentCategoriesCompanion Companion = new TestSeriesParentCategoriesCompanion();

    public FragmentTestSeriesParentCategoryLayoutBinding binding;
    private TestSeriesViewModel testSeriesViewModel;
    public TestSeriesCategoriesAdapter categoriesAdapter;

    /**
     * Holds at most one running search task; it is replaced on each query change and cleared in
     * onDestroyView.
     */
    private kotlinx.coroutines.Job searchJob;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated and setTestSeriesCategories dereference binding, so they depend on this
        // inflation having run first.
        this.binding = FragmentTestSeriesParentCategoryLayoutBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.mainView.setVisibility(View.VISIBLE);
        binding.fragmentContainer.setVisibility(View.GONE);
        binding.designLayout.setVisibility(View.GONE);
        binding.banner.setVisibility(View.VISIBLE);

        // Passing this fragment scopes the view model to the fragment rather than to its activity,
        // so the cached categories outlive a destroyed view while the fragment remains.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registering with the view lifecycle owner removes the callback when the view is
                // destroyed, so recreating the view does not stack duplicate callbacks.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new FragmentBackPressedCallback(2, this, false));
            }
        }

        // A non-empty cache fills the list at once, and the later network result then goes through
        // the adapter-reuse branch below instead of building a second adapter.
        if (!AppUtils.isEmpty(testSeriesViewModel.getCachedTestSeriesCategories())) {
            setTestSeriesCategories(testSeriesViewModel.getCachedTestSeriesCategories());
        }
        testSeriesViewModel.getTestSeriesCategories(this);

        // Run a search whenever the search text changes
        binding.search.addTextChangedListener(new QueryTextWatcher(query -> {
            onSearchQueryChanged(query);
            return kotlin.Unit.INSTANCE;
        }, 1));
    }

    // Cancels the running search and launches a new one for the query on the main dispatcher
    private void onSearchQueryChanged(String query) {
        if (searchJob != null) {
            // Cancelling first lets only the latest query's task finish, so a slower result for an
            // older query cannot overwrite it.
            searchJob.cancel((java.util.concurrent.CancellationException) null);
        }

        searchJob = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(this, query, null, 17));
    }

    @Override
    public void onDestroyView() {
        // The job runs in a standalone CoroutineScope that is not tied to the fragment lifecycle,
        // so it keeps running unless it is cancelled here.
        if (searchJob != null) {
            searchJob.cancel((java.util.concurrent.CancellationException) null);
            searchJob = null;
        }
        super.onDestroyView();
    }


    @Override
    public void setTestSeriesCategories( @NonNull List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> testPassSubscriptions) {
        // The result can arrive after the view is gone, and touching binding then would update
        // views that are no longer shown.
        if(!isAdded() || getView() == null) {
            return;
        }
        
        if(this.context == null) {
            return;
        }
        
        if(getActivity() == null) {
            return;
        }
        
        AppUtils.hideKeyboard(getActivity());

        // With an empty result, only a toast is shown and the rows from any earlier result stay in
        // the list.
        if(testPassSubscriptions.isEmpty()) {
            Toast.makeText(this.context, getString(R.string.no_data_available), Toast.LENGTH_LONG).show();
            return;
        }

        RecyclerView recycler = binding.categoryRecycler;
        // The adapter is reused when it is already attached to this view's list. Both the full and
        // the filtered list are replaced so the visible rows match the new data.
        if(categoriesAdapter != null && recycler.getAdapter() == categoriesAdapter) {
            categoriesAdapter.categoryList.clear();
            categoriesAdapter.categoryList.addAll(testPassSubscriptions);
            categoriesAdapter.filteredList.clear();
            categoriesAdapter.filteredList.addAll(testPassSubscriptions);
            categoriesAdapter.notifyDataSetChanged();
            return;
        }

        // The layout manager and adapter are set when the list has no adapter yet.
        categoriesAdapter = new TestSeriesCategoriesAdapter(this.context, testPassSubscriptions, new CategoryClickListener(this));
        PreferenceUtils.applyLayoutManager(recycler);
        recycler.setAdapter(categoriesAdapter);
    }

    @Override
    public void setTestSeriesByExamId( @NonNull List<? extends TestSeriesModel> testPassSubscriptions) {
        // Not used in parent categories
    }
}
