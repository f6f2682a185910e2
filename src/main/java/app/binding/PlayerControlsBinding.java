/*
 * Holds final references to a set of views (text labels, icons, layouts and a seek bar) plus five
 * other binding objects. All of them come in through one constructor, which assigns each argument
 * to the field with the same name. It does no lookup or inflation itself, so whoever builds it
 * must already have every view, and the fields never change afterwards.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import feedback.TestimonialsLayoutBinding;
import layouts.ListHeaderBinding;

public final class PlayerControlsBinding {

    public final LinearLayout rootLayout;
    /**
     * adapter, listener, presenter, viewModel and tracker hold binding objects rather than views,
     * so the views inside them are reached through one more field access.
     */
    public final ControlsBinding adapter;

    public final TestimonialsLayoutBinding listener;
    public final LinearLayout leftPanel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconStart;
    public final ImageView iconEnd;

    public final CommentBarBinding presenter;
    public final ListHeaderBinding viewModel;
    public final LinearLayout controlsRow;
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    public final LinearLayout footer;
    public final ImageView rewindIcon;
    public final ImageView forwardIcon;

    /**
     * The only control here that is not an ImageView, TextView or LinearLayout.
     */
    public final AppCompatSeekBar seekBar;
    public final ImageView muteIcon;
    public final TextView elapsedText;

    public final LinearLayout infoPanel;
    public final TextView remainingText;
    public final ToolbarBinding tracker;

    /**
     * Takes 22 positional arguments in field-declaration order. Seven are ImageView, five
     * LinearLayout and four TextView, so swapping two of the same type still compiles but binds
     * the wrong view. Nothing is checked for null here.
     */
    public PlayerControlsBinding(LinearLayout rootLayout, ControlsBinding adapter, TestimonialsLayoutBinding listener, LinearLayout leftPanel, TextView titleText, TextView subtitleText, ImageView iconStart, ImageView iconEnd, CommentBarBinding presenter, ListHeaderBinding viewModel, LinearLayout controlsRow, ImageView playIcon, ImageView pauseIcon, LinearLayout footer, ImageView rewindIcon, ImageView forwardIcon, AppCompatSeekBar seekBar, ImageView muteIcon, TextView elapsedText, LinearLayout infoPanel, TextView remainingText, ToolbarBinding tracker) {


        this.rootLayout = rootLayout;
        this.adapter = adapter;
        this.listener = listener;
        this.leftPanel = leftPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.controlsRow = controlsRow;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;

        this.footer = footer;
        this.rewindIcon = rewindIcon;
        this.forwardIcon = forwardIcon;
        this.seekBar = seekBar;
        this.muteIcon = muteIcon;
        this.elapsedText = elapsedText;
        this.infoPanel = infoPanel;
        this.remainingText = remainingText;
        this.tracker = tracker;
    }

}
