/*
 * Holds final references to the views around a WebViewPlayerView. These include play and next
 * image buttons, a progress bar, retry and action buttons, text labels, images including a
 * circular avatar, two relative layouts, and several other binding and helper objects. One
 * constructor receives everything and assigns each argument to the field with the same name. No
 * lookup, inflation or validation happens here, so the caller must supply every view.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.crashlytics.ConfigBinder;
import com.tornevo.core.view.WebViewPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;
import feedback.TestimonialsLayoutBinding;
import s9.FeaturedDiscountsCallback;
import layouts.ListHeaderBinding;

public final class VideoPlayerBinding3 {

    /**
     * controller and timer hold types from other packages, and adapter, listener, model,
     * presenter, viewModel, tracker and settings hold binding objects; none of these is a plain
     * view.
     */
    public final FeaturedDiscountsCallback controller;
    public final ControlsBinding adapter;

    public final TestimonialsLayoutBinding listener;
    /**
     * CircleImageView is the circleimageview library's ImageView that draws its image clipped to a
     * circle.
     */
    public final CircleImageView avatar;
    public final TextView title;
    public final ImageButton playButton;
    public final ImageButton nextButton;

    public final ImageView thumbnail;
    public final FooterBinding model;


    public final CommentBarBinding presenter;
    public final ListHeaderBinding viewModel;
    public final ConfigBinder timer;
    public final RelativeLayout container;
    public final ProgressBar progressBar;
    public final ImageView coverImage;
    public final RelativeLayout overlay;
    public final Button retryButton;
    public final TextView subtitle;
    public final ToolbarBinding tracker;
    public final TextView durationText;
    public final Button actionButton;
    public final WatermarkBinding settings;

    public final WebViewPlayerView playerView;

    /**
     * Arguments are positional and follow field order after the leading LinearLayout. Same-typed
     * groups such as playButton/nextButton, retryButton/actionButton, container/overlay,
     * thumbnail/coverImage and the three TextViews still compile when swapped but bind the wrong
     * view.
     */
    public VideoPlayerBinding3(LinearLayout root, FeaturedDiscountsCallback controller, ControlsBinding adapter, TestimonialsLayoutBinding listener, CircleImageView avatar, TextView title, ImageButton playButton, ImageButton nextButton, ImageView thumbnail, FooterBinding model, CommentBarBinding presenter, ListHeaderBinding viewModel, ConfigBinder timer, RelativeLayout container, ProgressBar progressBar, ImageView coverImage, RelativeLayout overlay, Button retryButton, TextView subtitle, ToolbarBinding tracker, TextView durationText, Button actionButton, WatermarkBinding settings, WebViewPlayerView playerView) {

        this.controller = controller;
        this.adapter = adapter;
        this.listener = listener;
        this.avatar = avatar;
        this.title = title;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.thumbnail = thumbnail;
        this.model = model;
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.timer = timer;
        this.container = container;
        this.progressBar = progressBar;
        this.coverImage = coverImage;
        this.overlay = overlay;
        this.retryButton = retryButton;
        this.subtitle = subtitle;
        this.tracker = tracker;
        this.durationText = durationText;
        this.actionButton = actionButton;
        this.settings = settings;

        this.playerView = playerView;
    }

}
