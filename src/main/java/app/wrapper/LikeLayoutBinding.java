package app.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/**
 * Binding for the like block of a course card: a LinearLayout holding the like icon and the like
 * count.
 */
public final class LikeLayoutBinding {
    public final LinearLayout likeLayout;

    public final ImageView likeIcon;

    public final TextView likeCount;

    public LikeLayoutBinding(LinearLayout likeLayout, ImageView likeIcon, TextView likeCount) {
        this.likeLayout = likeLayout;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
    }

    public LinearLayout getRoot() {
        return likeLayout;
    }

    public static LikeLayoutBinding bind(View rootView) {
        int id = R.id.like_icon;
        ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
        if (likeIcon != null) {
            id = R.id.like_count;
            TextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount != null) {
                return new LikeLayoutBinding((LinearLayout) rootView, likeIcon, likeCount);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
