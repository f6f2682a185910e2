package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiClient;
import app.dispatch.TaggedHolder;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import java.util.ArrayList;
import java.util.List;

/**
 * Live classes of the live classes screen. A tap checks, online, whether the class's course is
 * bought (the answer arrives in the API callbacks, which call back the static steps below):
 * a bought course opens the class; otherwise the course and the time left are looked up first.
 */
public class LiveClassAdapter5 extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity context;
    public final SharedPreferences.Editor editor;
    /** The extras the live player is opened with. */
    public final Bundle arguments = new Bundle();
    public final LoginManager loginManager;
    private final Fragment fragment;
    private final List<ModelLiveClassesData> items = new ArrayList<>();
    private final List<ModelLiveClassesData> liveClasses;
    private ModelLiveClassesData liveClass;
    private boolean purchased;

    public LiveClassAdapter5(Activity context, Fragment fragment, List<ModelLiveClassesData> liveClasses) {
        this.context = context;
        this.fragment = fragment;
        this.loginManager = LoginManager.getInstance(context);
        this.editor = AppUtils.getSharedPreferences(context).edit();
        this.liveClasses = liveClasses;
    }

    /** Fills the rows with the classes the adapter was built with. */
    public void initItems() {
        items.clear();
        items.addAll(liveClasses);
        notifyDataSetChanged();
    }

    /** Makes the class the one the player opens. */
    public static void setLiveClass(LiveClassAdapter5 adapter, ModelLiveClassesData liveClass) {
        adapter.liveClass = liveClass;
        adapter.arguments.putSerializable("liveClass", liveClass);
    }

    public static void bindLiveClass(LiveClassAdapter5 adapter, ModelLiveClassesData liveClass) {
        setLiveClass(adapter, liveClass);
    }

    /** Keeps the class id so the player can find the class again. */
    public static void storeLiveClass(LiveClassAdapter5 adapter, ModelLiveClassesData liveClass) {
        adapter.editor.putString("LIVE_CLASS_ID", liveClass.getId()).apply();
    }

    public static void setPurchased(LiveClassAdapter5 adapter, boolean purchased) {
        adapter.purchased = purchased;
        adapter.arguments.putBoolean("isPurchased", purchased);
    }

    /** Opens the live player for the class with the collected extras. */
    public static void openLiveClass(LiveClassAdapter5 adapter, ModelLiveClassesData liveClass) {
        setLiveClass(adapter, liveClass);
        Intent intent = new Intent(adapter.context, StreamingActivity.class);
        intent.putExtras(adapter.arguments);
        adapter.context.startActivity(intent);
    }

    /** The time left (stored under "time") is saved, then the class opens with it. */
    public static void applyTimeRemaining(LiveClassAdapter5 adapter, boolean purchased) {
        adapter.editor.apply();
        setPurchased(adapter, purchased);
        if (adapter.liveClass != null) {
            openLiveClass(adapter, adapter.liveClass);
        }
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        ModelLiveClassesData item = items.get(position);
        RowViewHolder.show(holder.title, item.getTitle());
        RowViewHolder.show(holder.subtitle, item.getExam());
        holder.card.setOnClickListener(v -> {
            if (AppUtils.isOnline(context.getApplicationContext())) {
                ApiClient.getInstance(context).getApi().getPurchasedCoursesV2(loginManager.getUserId())
                        .enqueue(new TaggedHolder(11, item, this));
            } else {
                Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
