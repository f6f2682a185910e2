/*
 * Shows combos in a vertical list, with a no-network layout as the alternative state. The fragment
 * passes itself to the combo view model's fetch and then immediately shows whatever combos the
 * view model already holds. setCombos and setLayoutForNoConnection switch between the list and the
 * no-network view, and both stop the refresh spinner. Pull-to-refresh repeats the fetch, and
 * onResume repeats the display.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.CombosView;
import com.tornevo.core.adapter.ComboAdapter;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class ComboFragment extends CustomFragment implements CombosView {

    public static final String TAG = "ComboFragment";

    private RecyclerView comboList;
    private LinearLayout noNetworkLayout;
    private SwipeRefreshLayout comboSwipeRefresh;

    private ComboAdapter comboAdapter;

    private ComboViewModel comboViewModel;

    private ComboFragment comboFragment;

    /**
     * Static accessors to this instance's own fields. The refresh listener uses them, which has
     * the same effect as reading the fields directly.
     */
    public static ComboFragment getComboFragment(ComboFragment fragment) {
        return fragment.comboFragment;
    }

    public static ComboViewModel getComboViewModel(ComboFragment fragment) {
        return fragment.comboViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_combo, container, false);

        // Must be set before fetchCombos, which receives this field as its argument.
        this.comboFragment = this;
        comboList = v.findViewById(R.id.combo_list);
        noNetworkLayout = v.findViewById(R.id.no_network_layout);
        comboSwipeRefresh = v.findViewById(R.id.combo_swipe_refresh);

        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        comboViewModel.fetchCombos(comboFragment);

        // Shows what the view model holds right now, without waiting for the fetch started above
        // to finish.
        this.setCombos(comboViewModel.getCombo());

        comboSwipeRefresh.setOnRefreshListener(() -> getComboViewModel(this).fetchCombos(getComboFragment(this)));

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders from the view model when the screen returns, so a list that changed while the
        // fragment was paused is shown.
        this.setCombos(this.comboViewModel.getCombo());
    }

    @Override
    public void setCombos(final List<ComboModel> comboArray) {
        this.comboList.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        this.comboSwipeRefresh.setRefreshing(false);

        FragmentActivity activity = getActivity();

        ComboAdapter adapter = new ComboAdapter();
        adapter.combos = comboArray;
        adapter.activity = activity;
        this.comboAdapter = adapter;
        this.comboList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.comboList.setAdapter(this.comboAdapter);
        this.comboAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        // Stops the spinner first so that a pull-to-refresh that ends offline does not keep
        // spinning.
        this.comboSwipeRefresh.setRefreshing(false);
        this.comboList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    public void setSelectedCombo(ComboModel combo) {
        this.comboViewModel.setSelectedCombo(combo);
    }
}
