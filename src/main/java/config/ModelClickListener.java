package config;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

import app.dispatch.LiveRecordHolder;

/**
 * The player choices of a recorded class that also has a download link (LiveRecordHolder's
 * player dialog). The constructor's argument order picks the choice: close view first is the
 * first player, which plays the class link as without the dialog; holder first is the second
 * player, which plays the download link. Either closes the dialog first.
 */
public final class ModelClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageView close;
    public final LiveRecordHolder holder;
    public final AllRecordModel model;

    public ModelClickListener(ImageView close, LiveRecordHolder holder, AllRecordModel model) {
        this.kind = 0;
        this.close = close;
        this.holder = holder;
        this.model = model;
    }

    public ModelClickListener(LiveRecordHolder holder, AllRecordModel model, ImageView close) {
        this.kind = 1;
        this.close = close;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        close.callOnClick();
        if (kind == 0) {
            holder.openLivePlayer(model);
        } else {
            holder.openExoPlayer(model, model.getDownloadLink(), "", false);
        }
    }
}
