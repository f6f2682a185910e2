package chat;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/**
 * Binding of the card laid over a screen (the pinned card of the live chat, the header of the test
 * terms): the card is the layout's root, with a title, duration and marks, a web view and an agree
 * button.
 */
public final class ChatFooterView {
    public final CardView root;
    public final CardView card;
    public final TextView titleView;
    public final TextView durationView;
    public final TextView marksView;
    public final WebView webView;
    public final Button agreeButton;

    public ChatFooterView(CardView root, TextView titleView, TextView durationView, TextView marksView,
            WebView webView, Button agreeButton) {
        this.root = root;
        this.card = root;
        this.titleView = titleView;
        this.durationView = durationView;
        this.marksView = marksView;
        this.webView = webView;
        this.agreeButton = agreeButton;
    }

    /** rootView must be the card; a missing child is reported by its resource name. */
    public static ChatFooterView bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView durationView = ViewBindings.findChildViewById(rootView, id);
            if (durationView == null) {
                break missingId;
            }
            id = R.id.marks;
            TextView marksView = ViewBindings.findChildViewById(rootView, id);
            if (marksView == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.testTerms_agree_btn;
            Button agreeButton = ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }
            return new ChatFooterView((CardView) rootView, titleView, durationView, marksView, webView, agreeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
