/*
 * Lists live classes in a RecyclerView and pages them from NavigationLiveClassViewModel, which
 * keeps the loaded list across view recreation. This fragment is the LiveVideosView callback,
 * receiving each list through setLiveVideos and progress through loadingData. Each further page is
 * requested at an offset equal to the current list size, guarded by isLoading and requestedOffset.
 * A PagingScrollListener built with this fragment and 14 is attached to the list, and isLastItem
 * reports when the view is within three items of the end.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.LiveClassAdapter;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.classcast.studymantra.R;

import app.callback.LiveVideosView;
import logging.DebugLog;

import java.util.Objects;

import java.util.List;

public class HomeVideoFragment extends CustomFragment implements LiveVideosView {
     private RecyclerView liveClassRecycler;
    private ProgressDialog progressDialog;
    private HomeVideoFragment liveClassesFragment;
    private LiveClassAdapter liveClassAdapter;
    private NavigationLiveClassViewModel liveClassesViewModel;
    /**
     * Grows by the size of every list delivered to setLiveVideos.
     */
    private int startIndex = 0;
    private boolean isLoading = false;
    /**
     * The last offset passed to addData; -1 means none yet.
     */
    private int requestedOffset = -1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        liveClassesFragment = this;

        liveClassRecycler = view.findViewById(R.id.live_class_list);
        // Starts vertical; setLiveVideos swaps in a horizontal manager once data arrives.
        liveClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        liveClassesViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

            // The first page is fetched only when the ViewModel holds nothing, so a recreated view
            // reuses the kept list without a request.
            if (!isLoading && liveClassesViewModel.getLiveClassesList().isEmpty()) {
                isLoading = true;
                liveClassesViewModel.fetchNavigationLiveClasses(this, 0);
            }
            else {
                setLiveVideos(liveClassesViewModel.getLiveClassesList());
            }
        liveClassRecycler.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 14));
    }




    /**
     * The next request uses the current list size as its offset: with 20 classes loaded it starts
     * at 20. isLoading blocks repeat requests until setLiveVideos clears it, and an offset already
     * asked for is not asked again, so a page that brings nothing ends the paging.
     */
    public void addData(){
        int offset = liveClassesViewModel.getLiveClassesList().size();
        if (!isLoading && offset != requestedOffset) {
            isLoading = true;
            requestedOffset = offset;
            liveClassesViewModel.fetchNavigationLiveClasses(liveClassesFragment, offset);
            liveClassAdapter.notifyDataSetChanged();
        }
    }

    public boolean isLastItem(RecyclerView recyclerView) {
            // An empty adapter always returns false.
            if (recyclerView.getAdapter().getItemCount() != 0) {
                int lastVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                // True when the last visible position is at or beyond count - 3. With 10 items
                // that is position 7 or later, so scrolling past it also matches.
                if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition >= recyclerView.getAdapter().getItemCount() - 3) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> liveClassesDataList) {
        liveClassesDataList.size();
        DebugLog.dump();
        // Cleared before the activity check, so a result arriving after detach still lets paging
        // continue.
        isLoading = false;
        if(getActivity() != null) {
            // When isLiveClassPresent() is false, the adapter and layout are left as they were.
            if(liveClassesViewModel.isLiveClassPresent()) {
                RecyclerView.LayoutManager oldManager = liveClassRecycler.getLayoutManager();
                // The old manager's scroll state is restored onto the new horizontal manager, so
                // rebuilding the adapter on each page keeps the user's position.
                Parcelable scrollState = oldManager != null ? oldManager.onSaveInstanceState() : null;
                liveClassAdapter = new LiveClassAdapter(liveClassesDataList, getActivity(), true);
                startIndex += liveClassesDataList.size();
                liveClassRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                liveClassRecycler.setAdapter(liveClassAdapter);
                if (scrollState != null) {
                    liveClassRecycler.getLayoutManager().onRestoreInstanceState(scrollState);
                }
                liveClassAdapter.notifyDataSetChanged();
            }
        }
    }

     @Override
    public void loadingData(boolean loading){
        DebugLog.dump();
        if (loading) {
            // Each true call creates and shows a new dialog and keeps only that one for the next
            // false call.
            progressDialog = new ProgressDialog(getActivity());
            this.progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulled so a later loadingData(false) after the view is gone does nothing.
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setLayoutForNoConnection(){

    }

}
