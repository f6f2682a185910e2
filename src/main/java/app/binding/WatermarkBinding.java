/*
 * Binds a view tree that already exists to its email_watermark TextView; bind inflates nothing,
 * and throws a NullPointerException naming the id when that view is absent.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class WatermarkBinding {
    @NonNull
    public final TextView emailWatermark;

    public WatermarkBinding(
            @NonNull ViewGroup rootView,
            @NonNull TextView emailWatermark) {
        this.emailWatermark = emailWatermark;
    }

    @NonNull
    public static WatermarkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, after break leaves the labeled block, the throw
            // below reports the right resource name.
            id = R.id.email_watermark;
            TextView emailWatermark = ViewBindings.findChildViewById(rootView, id);
            if (emailWatermark == null) {
                break missingId;
            }

            // The constructor accepts any ViewGroup, but bind casts the root to RelativeLayout, so
            // a root of any other type throws ClassCastException here.
            return new WatermarkBinding((RelativeLayout) rootView, emailWatermark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
