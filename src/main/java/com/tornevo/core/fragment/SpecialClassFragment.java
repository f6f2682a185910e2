/*
 * Shows special classes in one list fed by SpecialClassViewModel, which this fragment queries on
 * every resume with itself as the LiveRecordedView callback. The callbacks merge the returned
 * live, upcoming and, for the recorded variant, recorded entries into one list and attach a new
 * SpecialClassAdapter, or switch to the empty layout when every list is empty. loadingData and
 * noData move visibility among the list with its heading, the no-network layout and the no-item
 * layout. The view model is scoped to the host activity, so it is shared with other users of that
 * activity's provider.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.LiveRecordedView;
import helpers.PreferenceUtils;

import com.tornevo.core.adapter.SpecialClassAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassFragment extends CustomFragment implements LiveRecordedView {

    private Context context;
    /**
     * A single dialog, created in onViewCreated and handed to every adapter built here.
     */
    private Dialog dialog;
    private SpecialClassFragment specialClassFragment;
    private LinearLayout nonetworklayout;
    private LinearLayout noitemlayout;
    private SpecialClassAdapter specialClassAdapter;
    private TextView specialClassHeading;
    private RecyclerView specialClassRecycler;
    private SpecialClassViewModel specialClassViewModel;


    /**
     * True only when all three lists are empty. For example, live 0, upcoming 0 and recorded 2
     * gives false, and the list is shown. Each list must be non-null, since size() is called on
     * it.
     */
    private boolean checkData(final LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        return (liveUpcomingRecordedModel.getLive().size() == 0 || liveUpcomingRecordedModel.getLive().isEmpty()) &&
                (liveUpcomingRecordedModel.getUpcoming().size() == 0 || liveUpcomingRecordedModel.getUpcoming().isEmpty()) &&
                (liveUpcomingRecordedModel.getRecorded().size() == 0 || liveUpcomingRecordedModel.getRecorded().isEmpty());
    }

    /**
     * Upcoming entries (list2) come before live ones (list1): live [A] and upcoming [B, C] give
     * [B, C, A]. A new list is returned, and the inputs are not modified.
     */
    private List<LiveVideoModel> combineData(List<LiveVideoModel> list1, List<LiveVideoModel> list2) {
        List<LiveVideoModel> liveVideoModels = new ArrayList<>();
        liveVideoModels.addAll(list2);
        liveVideoModels.addAll(list1);
        return liveVideoModels;
    }

    @Override
    public void getSpecialClasses(UpcomingLiveModel upcomingLiveModel) {
        if (checkData(upcomingLiveModel)) {
            noData();
            return;
        }

        // Each callback builds a new adapter and replaces the old one instead of updating it.
        specialClassAdapter = new SpecialClassAdapter(
                getContext(),
                combineData(upcomingLiveModel.getLive(), upcomingLiveModel.getUpcoming()),
                dialog,
                false,
                specialClassFragment
        );
        specialClassRecycler.setAdapter(specialClassAdapter);
    }

    @Override
    public void getSpecialRecordedClasses(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        if (checkData(liveUpcomingRecordedModel)) {
            noData();
            return;
        }
        // Unlike getSpecialClasses, this makes the list visible before attaching the adapter.
        specialClassRecycler.setVisibility(View.VISIBLE);
        specialClassAdapter = new SpecialClassAdapter(
                getContext(),
                combineData(liveUpcomingRecordedModel.getLive(), liveUpcomingRecordedModel.getUpcoming(),
                        liveUpcomingRecordedModel.getRecorded()),
                dialog,
                false,
                specialClassFragment
        );
        specialClassRecycler.setAdapter(specialClassAdapter);
    }

    @Override
    public void loadingData(boolean isLoading) {
        if (isLoading) {
            specialClassRecycler.setVisibility(View.VISIBLE);
            specialClassHeading.setVisibility(View.VISIBLE);
            nonetworklayout.setVisibility(View.GONE);
        } else {
            nonetworklayout.setVisibility(View.VISIBLE);
            specialClassRecycler.setVisibility(View.GONE);
            specialClassHeading.setVisibility(View.GONE);
        }
        // The no-item layout is hidden in both branches, so a loading update clears an earlier
        // empty state.
        noitemlayout.setVisibility(View.GONE);
    }

    public void noData() {
        nonetworklayout.setVisibility(View.GONE);
        specialClassRecycler.setVisibility(View.GONE);
        specialClassHeading.setVisibility(View.GONE);
        noitemlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_classes, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, with the fixed argument "1000" and this fragment as the
        // callback.
        specialClassViewModel.getSpecialClassVideos("1000", this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        specialClassFragment = this;
        specialClassRecycler = view.findViewById(R.id.specialClassRecycler);
        nonetworklayout = view.findViewById(R.id.no_network_layout);
        specialClassHeading = view.findViewById(R.id.heading);
        noitemlayout = view.findViewById(R.id.no_item_layout);
        // Needs the context stored in onAttach, which runs before onViewCreated.
        dialog = new Dialog(context);
        // Scoped to the activity, so fragments of the same activity share one view model instance.
        specialClassViewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);
        PreferenceUtils.initRecycler(specialClassRecycler);
        specialClassRecycler.setHasFixedSize(true);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        specialClassViewModel.setSelectedRecordVideo(allRecordModel);
    }

    /**
     * True only when both lists are empty; recorded items are not considered here.
     */
    private boolean checkData(final UpcomingLiveModel upcomingLiveModel) {
        return (upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty()) &&
                (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty());
    }

    /**
     * The order is upcoming, then live, then recorded: live [A], upcoming [B] and recorded [C, D]
     * give [B, A, C, D].
     */
    private List<LiveVideoModel> combineData(List<LiveVideoModel> list1, List<LiveVideoModel> list2,
                                             List<LiveVideoModel> list3) {
        List<LiveVideoModel> liveVideoModels = new ArrayList<>();
        liveVideoModels.addAll(list2);
        liveVideoModels.addAll(list1);
        liveVideoModels.addAll(list3);
        return liveVideoModels;
    }

}
