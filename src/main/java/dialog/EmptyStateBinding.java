package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import app.config.MultiPurposeClickListener;
import app.layout.TestimonialsLayoutBinding;

/**
 * The interested-payment dialog PaymentHelper2 shows instead of the payment sheet when the
 * configuration asks for it: the user leaves a phone number and a payment link for the item is
 * sent to it (MultiPurposeClickListener kind 0 sends it, MultiPurposeCallback kind 6 answers).
 */
public final class EmptyStateBinding {
    public final Context context;
    public final LoginManager loginManager;
    public final SharedPreferences preferences;
    /** The referral credits used with the item; the dialog offers none, so it stays unset. */
    public String referCredits;

    public EmptyStateBinding(Context context) {
        this.context = context;
        this.loginManager = LoginManager.getInstance(context);
        this.preferences = AppUtils.getSharedPreferences(context);
    }

    public void showDialog(InterestedPaymentModel model) {
        TestimonialsLayoutBinding binding = TestimonialsLayoutBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.root);
        binding.submitButton.setOnClickListener(new MultiPurposeClickListener(binding, model, this, dialog, 0));
        dialog.show();
    }
}
