/*
 * Shows a paged list of study materials of one type, requested from StudyMaterialViewModel with
 * the offset held in start and returned through the DataView callbacks setData and noData.
 * onCreateView stores the binding. onViewCreated then picks a grid or linear layout, wires an
 * adapter that shares studyMaterialList, gets the view model and calls loadLayout. loadLayout
 * resets paging and fetches the first page when the network is up, or shows the no-network layout
 * otherwise. Each non-empty page is appended to the shared list and moves start forward, while an
 * empty answer ends paging or, with nothing loaded, shows the no-data layout.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.classcast.studymantra.R;

import app.binding.EbookBinding;
import app.callback.DataView;
import app.config.AppConfig;
import helpers.PreferenceUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ExternalBookFragment extends CustomFragment implements DataView {

    public static final int $stable = 8;
    /**
     * Assigned in onCreateView; every access checks it and throws
     * UninitializedPropertyAccessException while it is still null, so nothing may touch the views
     * before the view is created.
     */
    public EbookBinding binding;
    /**
     * Set when a request returns nothing; cleared only by loadLayout when paging restarts.
     */
    public boolean isLastPage;
    public boolean isLoading;
    private StudyMaterialAdapter mAdapter;
    private SharedPreferences sharedpreferences;
    /**
     * Offset of the next page, sent to the view model as a string; after each non-empty page it
     * equals the number of items held, and loadLayout resets it to 0.
     */
    private int start;
    private StudyMaterialViewModel viewModel;

    /**
     * The adapter is given this same list instance, so appending here and then notifying the
     * adapter is how new rows appear; the list is only cleared, never replaced.
     */
    private final List<StudyModel> studyMaterialList=new ArrayList<>();

    /**
     * The fragment passes itself as the callback, so the answer comes back through setData or
     * noData, and both clear isLoading again.
     */
    public final void fetchExternalBooks() {
        isLoading=true;
        StudyMaterialViewModel viewModel=this.viewModel;
        if (viewModel==null){Intrinsics.throwUninitializedPropertyAccessException("viewModel");throw null;}
        // The first call after loadLayout sends offset "0"; with 10 items loaded the next call
        // sends "10". The same type value is stored under STUDY_MATERIAL_TYPE by loadLayout.
        viewModel.getStudyMaterialsByType("4",this,String.valueOf(start));
    }

    private final void loadLayout() {
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            EbookBinding binding=this.binding;
            if (binding==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
            // The list is hidden and the no-data layout shown until the first answer arrives;
            // setData or noData then decide what stays visible.
            binding.eBookRecycler.setVisibility(View.GONE);
            EbookBinding binding2=this.binding;
            if (binding2==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
            binding2.noNetworkLayout.root.setVisibility(View.GONE);
            EbookBinding binding3=this.binding;
            if (binding3==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
            binding3.noDataLayout.root.setVisibility(View.VISIBLE);
            // Paging restarts from scratch: offset 0, last-page flag cleared and the shared list
            // emptied, with the adapter notified before the fetch so it never shows stale rows.
            start=0;
            isLastPage=false;
            studyMaterialList.clear();
            StudyMaterialAdapter studyMaterialAdapter=mAdapter;
            if (studyMaterialAdapter==null){Intrinsics.throwUninitializedPropertyAccessException("mAdapter");throw null;}
            studyMaterialAdapter.notifyDataSetChanged();
            fetchExternalBooks();
            SharedPreferences sharedPreferences=sharedpreferences;
            if (sharedPreferences==null){Intrinsics.throwUninitializedPropertyAccessException("sharedpreferences");throw null;}
            PreferenceUtils.savePreference(sharedPreferences,"STUDY_MATERIAL_TYPE","4");
            return;
        }
        // Offline: only the no-network layout stays visible, with its message set; no request is
        // made and the paging state is left as it was.
        EbookBinding binding4=this.binding;
        if (binding4==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding4.noNetworkLayout.message.setText(AppUtils.getString(R.string.no_internet_));
        EbookBinding binding5=this.binding;
        if (binding5==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding5.noDataLayout.root.setVisibility(View.GONE);
        EbookBinding binding6=this.binding;
        if (binding6==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding6.noNetworkLayout.root.setVisibility(View.VISIBLE);
        EbookBinding binding7=this.binding;
        if (binding7==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding7.eBookRecycler.setVisibility(View.GONE);
    }

    @Override // app.callback.DataView
    public void noData() {
        // Clearing isLoading here lets another request start even when nothing came back.
        isLoading=false;
        // With items already loaded, an empty answer means the end of the list: the rows stay
        // visible and isLastPage is set. With nothing loaded the no-data layout is shown instead,
        // and isLastPage is not set in that case.
        if (start!=0||!studyMaterialList.isEmpty()){
            isLastPage=true;
            EbookBinding binding=this.binding;
            if (binding==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
            binding.noDataLayout.root.setVisibility(View.GONE);
            EbookBinding binding2=this.binding;
            if (binding2==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
            binding2.eBookRecycler.setVisibility(View.VISIBLE);
            return;
        }
        EbookBinding binding3=this.binding;
        if (binding3==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding3.noDataLayout.root.setVisibility(View.VISIBLE);
        EbookBinding binding4=this.binding;
        if (binding4==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding4.eBookRecycler.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,"inflater");
        // The binding must be stored here because onViewCreated and every callback read it.
        EbookBinding inflate=EbookBinding.inflate(inflater,container);
        this.binding=inflate;
        ConstraintLayout root=inflate.root;
        Intrinsics.checkNotNullExpressionValue(root,"getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view,savedInstanceState);
        EbookBinding binding=this.binding;
        if (binding==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding.eBookRecycler.setHasFixedSize(true);
        SharedPreferences appPreferences=AppUtils.getSharedPreferences(requireActivity());
        Intrinsics.checkNotNullExpressionValue(appPreferences,"getAppPreferences(...)");
        sharedpreferences=appPreferences;
        // A two-column grid is used only when the configuration has been updated and its
        // external-books grid flag is exactly "1"; a missing, empty or other value falls back to a
        // vertical list.
        if (AppConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS())
                && "1".equals(AppConfig.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS())) {
            EbookBinding binding2=this.binding;
            if (binding2==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
            binding2.eBookRecycler.setLayoutManager(new GridLayoutManager(requireActivity(),2));
        } else {
            EbookBinding binding3=this.binding;
            if (binding3==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
            binding3.eBookRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        }
        // The adapter receives the activity as its context and the shared studyMaterialList itself
        // as its items.
        StudyMaterialAdapter studyMaterialAdapter=new StudyMaterialAdapter();
        FragmentActivity requireActivity=requireActivity();
        List<StudyModel> list=studyMaterialList;
        studyMaterialAdapter.context=requireActivity;
        studyMaterialAdapter.items=list;
        this.mAdapter=studyMaterialAdapter;
        EbookBinding binding4=this.binding;
        if (binding4==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding4.eBookRecycler.setAdapter(studyMaterialAdapter);
        EbookBinding binding5=this.binding;
        if (binding5==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding5.noDataLayout.root.setVisibility(View.GONE);
        // The view model is scoped to this fragment and must exist before loadLayout, which
        // fetches through it.
        this.viewModel=(StudyMaterialViewModel) new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        EbookBinding binding6=this.binding;
        if (binding6==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding6.eBookRecycler.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this,9));
        // Runs last because it needs mAdapter, viewModel and sharedpreferences already assigned.
        loadLayout();
    }

    @Override // app.callback.DataView
    public void setData(List<StudyModel> list) {
        Intrinsics.checkNotNullParameter(list,"list");
        isLoading=false;
        // An empty page is handled like noData, except that isLastPage is set in both cases, even
        // when nothing was loaded before.
        if (list.isEmpty()){
            isLastPage=true;
            if (start!=0||!studyMaterialList.isEmpty()) {
                EbookBinding binding=this.binding;
                if (binding==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                binding.noDataLayout.root.setVisibility(View.GONE);
                EbookBinding binding2=this.binding;
                if (binding2==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                binding2.eBookRecycler.setVisibility(View.VISIBLE);
                return;
            }
            EbookBinding binding3=this.binding;
            if (binding3==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
            binding3.noDataLayout.root.setVisibility(View.VISIBLE);
            EbookBinding binding4=this.binding;
            if (binding4==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
            binding4.eBookRecycler.setVisibility(View.GONE);
            return;
        }
        // size is the count before appending and therefore the first new position: with 10 items
        // held and 5 arriving, rows 10 to 14 are reported inserted and start becomes 15.
        int size=studyMaterialList.size();
        // The incoming list is copied before it is added, so later changes to the caller's list do
        // not reach the adapter's items.
        studyMaterialList.addAll(CollectionsKt.toList(list));
        // On the first page the whole data set is refreshed, replacing the empty state shown by
        // loadLayout.
        if (size==0){
            StudyMaterialAdapter studyMaterialAdapter=mAdapter;
            if (studyMaterialAdapter==null){Intrinsics.throwUninitializedPropertyAccessException("mAdapter");throw null;}
            studyMaterialAdapter.notifyDataSetChanged();
        } else {
            StudyMaterialAdapter studyMaterialAdapter2=mAdapter;
            if (studyMaterialAdapter2==null){Intrinsics.throwUninitializedPropertyAccessException("mAdapter");throw null;}
            studyMaterialAdapter2.notifyItemRangeInserted(size,list.size());
        }
        start=studyMaterialList.size();
        EbookBinding binding5=this.binding;
        if (binding5==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        // A successful page hides both empty-state layouts and shows the list.
        binding5.noDataLayout.root.setVisibility(View.GONE);
        EbookBinding binding6=this.binding;
        if (binding6==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding6.noNetworkLayout.root.setVisibility(View.GONE);
        EbookBinding binding7=this.binding;
        if (binding7==null){Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        binding7.eBookRecycler.setVisibility(View.VISIBLE);
    }
}
