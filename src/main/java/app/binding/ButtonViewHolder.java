/*
 * Abstract base that hands its item view to the DataBoundLayout superclass and keeps the item's
 * action button, fixed at construction, beside a mutable text value for subclasses.
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.databinding.DataBoundLayout;

public abstract class ButtonViewHolder extends DataBoundLayout {
    public String text;

    public final MaterialButton actionButton;


    public ButtonViewHolder(View itemView, MaterialButton actionButton) {
        super(itemView);
        this.actionButton = actionButton;
    }
}
