/*
 * Inflates dialog_comment_layout and returns its compose box and send button, with the inflated
 * root cast to the card that holds them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/// Comment input dialog: compose box + send button.
/// Used by: dialog_comment_layout.
public final class CommentDialogBinding {

    public final EditText commentBox;
    public final ImageButton sendButton;
    public final CardView rootCard;

    public CommentDialogBinding(CardView rootCard, EditText commentBox, ImageButton sendButton) {
        this.rootCard = rootCard;
        this.commentBox = commentBox;
        this.sendButton = sendButton;
    }

    /**
     * Looks up dialog_comment_box, then dialog_send. The first lookup that returns null leaves id
     * on that view, so the NullPointerException message carries its resource name. The root is
     * cast to CardView, so a layout with a different root type throws ClassCastException instead.
     */
    public static CommentDialogBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_comment_layout, null, false);
        int id = R.id.dialog_comment_box;
        EditText commentBox = ViewBindings.findChildViewById(v, id);
        if (commentBox != null) {
            id = R.id.dialog_send;
            ImageButton sendButton = ViewBindings.findChildViewById(v, id);
            if (sendButton != null) {
                return new CommentDialogBinding((CardView) v, commentBox, sendButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
