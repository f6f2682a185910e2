package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import java.util.ArrayList;
import java.util.List;

/** Featured live classes of the horizontal home; the host sets dataList and activity. */
public class LiveClassAdapter2 extends RecyclerView.Adapter<RowViewHolder> {
    public List<NavigationLiveClassDataModel> dataList = new ArrayList<>();
    public Activity activity;

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, true);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        LiveClassBinder.bind(holder, dataList.get(position), activity);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
