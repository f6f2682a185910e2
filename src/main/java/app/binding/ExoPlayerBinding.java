/*
 * Inflates the activity_exo layout and gathers the player view, its resolution and time-left
 * displays, the settings button, the speed spinner and two nested bindings, toolbar and watermark,
 * into one binding. inflate builds it from a layout, while the constructor just stores whatever it
 * is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ExoPlayerBinding {
    public final RelativeLayout root;
    public final PlayerView playerView;
    public final TextView resolutionText;
    public final ImageButton settingsButton;
    /**
     * This is a MaterialSpinner, not the platform Spinner, and the ID looked up for it is
     * R.id.spinner.
     */
    public final MaterialSpinner speedSpinner;
    public final TextView timeLeftText;
    public final LinearLayout timeLeftLayout;
    /**
     * toolbar and watermark are nested bindings, each built by its own bind method from the child
     * view found in inflate.
     */
    public final ToolbarBinding toolbar;
    public final WatermarkBinding watermark;

    /**
     * Stores arguments by position. The two TextViews are the resolution text and then the
     * time-left text, so swapping them would show each value in the other's place.
     */
    public ExoPlayerBinding(RelativeLayout relativeLayout, PlayerView playerView2, TextView textView, ImageButton imageButton, MaterialSpinner materialSpinner, TextView textView2, LinearLayout linearLayout, ToolbarBinding toolbarBinding, WatermarkBinding watermarkBinding) {
        this.root = relativeLayout;
        this.playerView = playerView2;
        this.resolutionText = textView;
        this.settingsButton = imageButton;
        this.speedSpinner = materialSpinner;
        this.timeLeftText = textView2;
        this.timeLeftLayout = linearLayout;
        this.toolbar = toolbarBinding;
        this.watermark = watermarkBinding;
    }

    /**
     * Every child is required. They are checked in a fixed order, and the first null from findChildViewById
     * skips the rest and ends in the exception below. The root is cast to RelativeLayout only once
     * all checks pass.
     */
    public static ExoPlayerBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and attachToRoot false, the root comes back detached, and the caller must
        // attach it, for example with setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_exo, (ViewGroup) null, false);
        // i tracks the view being looked up, for the error message
        int i = R.id.player_view;
        PlayerView playerView2 = ViewBindings.findChildViewById(inflate, R.id.player_view);
        if (playerView2 != null) {
            i = R.id.resolution_textView;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.resolution_textView);
            if (textView != null) {
                i = R.id.settings;
                ImageButton imageButton = ViewBindings.findChildViewById(inflate, R.id.settings);
                if (imageButton != null) {
                    i = R.id.spinner;
                    MaterialSpinner materialSpinner = ViewBindings.findChildViewById(inflate, R.id.spinner);
                    if (materialSpinner != null) {
                        i = R.id.time_left;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.time_left);
                        if (textView2 != null) {
                            i = R.id.time_left_layout;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.time_left_layout);
                            if (linearLayout != null) {
                                i = R.id.toolbar;
                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (findChildViewById != null) {
                                    // The toolbar binding is built as soon as its view is found,
                                    // before the watermark check. If the watermark is then
                                    // missing, that binding is dropped along with the exception.
                                    ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
                                    i = R.id.watermark_layout;
                                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.watermark_layout);
                                    if (findChildViewById2 != null) {
                                        // Argument order matches the constructor: the toolbar
                                        // binding comes before the watermark binding, which is
                                        // built inline.
                                        return new ExoPlayerBinding((RelativeLayout) inflate, playerView2, textView, imageButton, materialSpinner, textView2, linearLayout, bind, WatermarkBinding.bind(findChildViewById2));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, and i holds the ID set just before it. For example, a
        // missing spinner reports the resource name of R.id.spinner.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
