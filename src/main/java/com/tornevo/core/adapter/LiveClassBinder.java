package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;

/** Fills a row with a live class and plays it in the YouTube player on a tap. */
final class LiveClassBinder {
    private LiveClassBinder() {
    }

    static void bind(RowViewHolder holder, NavigationLiveClassDataModel liveClass, Activity activity) {
        RowViewHolder.show(holder.title, liveClass.getTitle());
        holder.card.setOnClickListener(v -> {
            Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
            intent.putExtra("url", liveClass.getFileLink());
            intent.putExtra("title", liveClass.getTitle());
            activity.startActivity(intent);
        });
    }
}
