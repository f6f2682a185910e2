/*
 * Holds the views of a screen built around a YTubePlayerView. Its other fields are nested bindings
 * for the header, avatar, controls, list header and toolbar, a RelativeLayout container, three
 * LinearLayouts, an image, two text views and two plain divider views. The constructor only stores
 * what it receives.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.youtube.YTubePlayerView;

import feedback.TestimonialsLayoutBinding;
import layouts.ListHeaderBinding;

public final class YoutubeBinding {
    public final RelativeLayout container;
    public final TestimonialsLayoutBinding avatar;
    public final LinearLayout bottomBar;
    public final LiveChatBinding header;
    public final QuizBinding controls;
    public final LinearLayout layout;
    public final LinearLayout footer;
    public final View divider;
    public final ImageView image;
    public final ListHeaderBinding listHeader;
    public final View separator;
    public final TextView label;
    public final ToolbarBinding toolbar;
    public final TextView caption;
    public final YTubePlayerView youtubePlayer;

    /**
     * The first LinearLayout argument is not stored, so there is no root field. Neighbouring
     * arguments of the same type are told apart only by position: view becomes divider and view2
     * becomes separator, textView is label and textView2 is caption, and linearLayout2,
     * linearLayout3 and linearLayout4 become layout, bottomBar and footer.
     */
    public YoutubeBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LiveChatBinding liveChatBinding, TestimonialsLayoutBinding testimonialsLayoutBinding, RelativeLayout relativeLayout, QuizBinding quizBinding, ListHeaderBinding listHeaderBinding, LinearLayout linearLayout3, ImageView imageView, View view, View view2, TextView textView, LinearLayout linearLayout4, TextView textView2, ToolbarBinding toolbarBinding, YTubePlayerView yTubePlayerView) {
        this.layout = linearLayout2;
        this.header = liveChatBinding;
        this.avatar = testimonialsLayoutBinding;
        this.container = relativeLayout;
        this.controls = quizBinding;
        this.listHeader = listHeaderBinding;
        this.bottomBar = linearLayout3;
        this.image = imageView;
        this.divider = view;
        this.separator = view2;
        this.label = textView;
        this.footer = linearLayout4;
        this.caption = textView2;
        this.toolbar = toolbarBinding;
        this.youtubePlayer = yTubePlayerView;
    }
}
