/*
 * Shows current-affairs bytes in a vertical pager and loads more as the adapter asks for them.
 * onCreateView requests the first batch at index 0 and connects the touch and go-to-top listeners.
 * setBytes adds each batch to one growing list, builds a new adapter over the whole list and moves
 * back to the saved position. loadMore saves that position and requests the next index until an
 * empty batch sets endReached.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.adapter.ByteVerticalViewPager;
import com.tornevo.core.adapter.CurrentAffairBytesAdapter;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.classcast.studymantra.R;

import app.callback.BytesListView;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairsByteFragment extends CustomFragment implements BytesListView {
    private static final String TAG = "CurrentAffairsByte";
    private CurrentAffairsViewModel currentAffairsViewModel;
    LinearLayout goToTop;
    LinearLayout swipeUp;
    /**
     * Kept from onAttach and cast to Activity in setBytes, so setBytes needs it set.
     */
    private Context context;
    ByteVerticalViewPager byteVerticalViewPager;
    private CurrentAffairBytesAdapter currentAffairBytesAdapter;
    /**
     * Restored after each rebuild of the adapter, so the reader stays where they were.
     */
    private int currentItemPosition = 0;
    private List<CurrentAffairBytesModel> currentAffairBytesModelList = new ArrayList<>();
    private CurrentAffairsByteFragment currentAffairsByteFragment;
    /**
     * Set by the first empty batch, and after that loadMore does nothing.
     */
    private boolean endReached = false;
    @Override
    public void onAttach(@NonNull Context mContext) {
        super.onAttach(mContext);
        this.context = mContext;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs_byte,container,false);
        currentAffairsByteFragment = this;
        currentAffairsViewModel = new ViewModelProvider(currentAffairsByteFragment).get(CurrentAffairsViewModel.class);
        byteVerticalViewPager = view.findViewById(R.id.vertical_view_pager);
        goToTop = view.findViewById(R.id.go_to_top);
        swipeUp = view.findViewById(R.id.swipe_up);
        // The first request goes out before the listeners are connected. Its result arrives
        // through setBytes.
        currentAffairsViewModel.currentAffairBytes(currentAffairsByteFragment,0);
        swipeUp.setVisibility(View.VISIBLE);
        byteVerticalViewPager.setOnTouchListener(new CurrentAffairsTouchListener(CurrentAffairsByteFragment.this));
        goToTop.setOnClickListener(new GoToTopClickListener(CurrentAffairsByteFragment.this, 0));
        return view;
    }

    @Override
    public void setBytes(List<CurrentAffairBytesModel> currentAffairBytesModelList) {
        if(currentAffairBytesModelList.size()==0)
        {
            endReached=true;
        }
        this.currentAffairBytesModelList.addAll(currentAffairBytesModelList);
        // For example, with 10 bytes loaded, loadMore with length 10 saves position 9. A next
        // batch of 10 gives 20 items in a new adapter, and the pager returns to item 9.
        currentAffairBytesAdapter = new CurrentAffairBytesAdapter((Activity) context, currentAffairsByteFragment,CurrentAffairsByteFragment.this.currentAffairBytesModelList);
        byteVerticalViewPager.setAdapter(currentAffairBytesAdapter);
        byteVerticalViewPager.setCurrentItem(currentItemPosition);
        currentAffairBytesAdapter.refreshList();
    }

    public void openLatestDialog()
    {
        // Shows the go-to-top control when the pager is not on item 1. Nothing here hides it
        // again.
        if (byteVerticalViewPager.getCurrentItem() != 1) {
            goToTop.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void setLayoutForApiError(String message) {

    }

    @Override
    public void loadMore(int index, int length) {
        if(!endReached)
        {
            currentItemPosition = length - 1;
            currentAffairsViewModel.currentAffairBytes(currentAffairsByteFragment,index);
        }

    }
}
