package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiClient;
import app.dispatch.ViewTransformHelper;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.fragment.FragmentLiveClassesList;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import java.util.List;

/**
 * Live classes of one tab of the live classes list. A tap checks, online, whether the class's
 * course is bought (the answer arrives in the API callbacks, which call back the static steps
 * below): a bought course opens the class; otherwise the course and the time left come first.
 */
public class LiveClassAdapter4 extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity context;
    /** Editor of the app preferences; the time left is stored under "time". */
    public final SharedPreferences.Editor g;
    /** The extras the live player is opened with. */
    public final Bundle bundle = new Bundle();
    public final LoginManager loginManager;
    private final List<ModelLiveClassesData> items;
    private final FragmentLiveClassesList listFragment;
    private ModelLiveClassesData liveClass;

    public LiveClassAdapter4(List<ModelLiveClassesData> items, Activity context, FragmentLiveClassesList listFragment) {
        this.items = items;
        this.context = context;
        this.listFragment = listFragment;
        this.loginManager = LoginManager.getInstance(context);
        this.g = AppUtils.getSharedPreferences(context).edit();
    }

    /** Makes the class the one the player opens. */
    public static void setLiveClass(LiveClassAdapter4 adapter, ModelLiveClassesData liveClass) {
        adapter.liveClass = liveClass;
        adapter.bundle.putSerializable("liveClass", liveClass);
    }

    public static void setCourseAccess(LiveClassAdapter4 adapter, boolean purchased) {
        adapter.bundle.putBoolean("isPurchased", purchased);
    }

    /** Opens the live player for the class with the collected extras. */
    public static void openLiveClass(LiveClassAdapter4 adapter, ModelLiveClassesData liveClass) {
        setLiveClass(adapter, liveClass);
        Intent intent = new Intent(adapter.context, StreamingActivity.class);
        intent.putExtras(adapter.bundle);
        adapter.context.startActivity(intent);
    }

    /** The time left is saved, then the class opens with it. */
    public static void t(LiveClassAdapter4 adapter, boolean purchased) {
        adapter.g.apply();
        setCourseAccess(adapter, purchased);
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
                        .enqueue(new ViewTransformHelper(0, item, this));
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
