package layouts;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the subscription status block of a purchased course card: the status and its end
 * message, and the button that cancels the subscription. The click handlers read the button and
 * the block's context under the names below.
 */
public final class EmptyStateBinding {
    public final LinearLayout root;
    public final MaterialButton cancelSubscription;
    public final MaterialButton actionButton;
    public final LinearLayout parentSubscriptionStatus;
    public final TextView subscriptionEndMessage;
    public final TextView subscriptionStatus;
    public final Context context;

    public EmptyStateBinding(LinearLayout root, MaterialButton cancelSubscription, LinearLayout parentSubscriptionStatus, TextView subscriptionEndMessage, TextView subscriptionStatus) {
        this.root = root;
        this.cancelSubscription = cancelSubscription;
        this.actionButton = cancelSubscription;
        this.parentSubscriptionStatus = parentSubscriptionStatus;
        this.subscriptionEndMessage = subscriptionEndMessage;
        this.subscriptionStatus = subscriptionStatus;
        this.context = root.getContext();
    }

    public LinearLayout getRoot() {
        return root;
    }
}
