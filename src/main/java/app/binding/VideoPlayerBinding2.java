/*
 * Holds every view of a video player screen: the PlayerView and its container, quality and speed
 * spinners, back, fullscreen, close, retry, share, download and action buttons, thumbnail and
 * error views, text fields, and nested bindings such as toolbar and watermark. It has no inflate
 * or bind method, so the builder finds all views and passes them to the constructor, which stores
 * each one. Unlike DashboardBinding2 and HomeBinding2, no field here shares its view with another.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import feedback.TestimonialsLayoutBinding;
import s9.FeaturedDiscountsCallback;
import app.crashlytics.ConfigBinder;
import layouts.ListHeaderBinding;

public final class VideoPlayerBinding2 {
    public final TestimonialsLayoutBinding avatar;
    public final LinearLayout bottomBar;
    public final FeaturedDiscountsCallback header;
    public final QuizBinding commentBar;
    public final Button actionButton;
    public final ConfigBinder adContainer;
    public final ImageButton backButton;
    /**
     * The field named controls holds a LiveChatBinding, commentBar holds a QuizBinding and footer
     * holds a PollBinding, so match them to layouts by type, not by name.
     */
    public final LiveChatBinding controls;
    public final RelativeLayout controlsLayout;
    public final ImageButton closeButton;
    public final TextView durationText;
    public final TextView durationView;
    public final Button downloadButton;
    public final ImageView errorIcon;
    public final TextView subtitleText;
    public final ImageButton fullscreenButton;
    public final ToolbarBinding toolbar;
    public final PollBinding footer;
    public final ListHeaderBinding listHeader;
    public final RelativeLayout overlay;
    public final CircleImageView profileImage;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final PlayerView playerView;
    public final RelativeLayout playerContainer;
    public final ImageView playIcon;
    public final TextView name;
    /**
     * A QualitySelectionSpinner, separate from speedSpinner, which is a MaterialSpinner.
     */
    public final QualitySelectionSpinner qualitySpinner;
    public final Button retryButton;
    public final Button shareButton;
    public final MaterialSpinner speedSpinner;
    public final WatermarkBinding watermark;
    public final LinearLayout root;
    public final LinearLayout infoLayout;

    /**
     * All 34 arguments are stored by position, each into its own field. Arguments of similar type
     * sit far apart: the 12th (textView2) becomes durationView while the 32nd becomes
     * durationText, and the 7th and 8th ImageButtons are backButton and fullscreenButton while
     * closeButton is the 25th. A misplaced argument still compiles and quietly swaps widgets.
     */
    public VideoPlayerBinding2(LinearLayout linearLayout, FeaturedDiscountsCallback header, LiveChatBinding liveChatBinding, TestimonialsLayoutBinding testimonialsLayoutBinding, CircleImageView circleImageView, TextView textView, ImageButton imageButton, ImageButton imageButton2, RelativeLayout relativeLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView2, ImageView imageView2, PollBinding pollBinding, LinearLayout linearLayout3, QuizBinding quizBinding, ListHeaderBinding listHeaderBinding, TextView textView3, ConfigBinder adContainer, RelativeLayout playerContainer, QualitySelectionSpinner qualitySpinner, Button retryButton, ImageView errorIcon, Button shareButton, ImageButton closeButton, PlayerView playerView, RelativeLayout controlsLayout, MaterialSpinner speedSpinner2, Button downloadButton, TextView subtitleText, ToolbarBinding toolbar, TextView durationText, Button actionButton, WatermarkBinding watermark) {
        this.root = linearLayout;
        this.header = header;
        this.controls = liveChatBinding;
        this.avatar = testimonialsLayoutBinding;
        this.profileImage = circleImageView;
        this.name = textView;
        this.backButton = imageButton;
        this.fullscreenButton = imageButton2;
        this.overlay = relativeLayout;
        this.infoLayout = linearLayout2;
        this.thumbnail = imageView;
        this.durationView = textView2;
        this.playIcon = imageView2;
        this.footer = pollBinding;
        this.bottomBar = linearLayout3;
        this.commentBar = quizBinding;
        this.listHeader = listHeaderBinding;
        this.titleText = textView3;
        this.adContainer = adContainer;
        this.playerContainer = playerContainer;
        this.qualitySpinner = qualitySpinner;
        this.retryButton = retryButton;
        this.errorIcon = errorIcon;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.playerView = playerView;
        this.controlsLayout = controlsLayout;
        this.speedSpinner = speedSpinner2;
        this.downloadButton = downloadButton;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.durationText = durationText;
        this.actionButton = actionButton;
        this.watermark = watermark;
    }
}
