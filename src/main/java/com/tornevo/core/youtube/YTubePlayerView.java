package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The YouTube player view of the player screens: a frame holding the YouTube player of the
 * androidyoutubeplayer library (whose own view is final), filling the frame.
 */
public class YTubePlayerView extends FrameLayout {
    public YTubePlayerView(Context context) {
        this(context, null);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new YouTubePlayerView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
