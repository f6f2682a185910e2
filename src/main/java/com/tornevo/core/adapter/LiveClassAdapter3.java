package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import java.util.List;

/** Live classes shown in a horizontal row of the home. */
public class LiveClassAdapter3 extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final List<NavigationLiveClassDataModel> liveClasses;

    public LiveClassAdapter3(Activity activity, List<NavigationLiveClassDataModel> liveClasses) {
        this.activity = activity;
        this.liveClasses = liveClasses;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, true);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        LiveClassBinder.bind(holder, liveClasses.get(position), activity);
    }

    @Override
    public int getItemCount() {
        return liveClasses.size();
    }
}
