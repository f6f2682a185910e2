/*
 * Binds one purchased course card by mapping view ids to array slots, handing the views to the
 * base class and binding the optional subscription status block. It pushes the course name and
 * five feature texts from the course model into their text views. A dirty-flag word, read and
 * cleared under the instance lock, decides whether executeBindings writes anything. Construction
 * marks the binding dirty and requests a rebind, so the texts are filled on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.PurchasedCourseModel;
import com.classcast.studymantra.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import layouts.EmptyStateBinding;
import app.support.TextBindingAdapter;

public final class PurchasedCourseBinding extends PurchasedCourseViewHolder {

    /**
     * Maps view ids to slots 8 to 17 of the 18-slot array from mapBindings. Slots 0 to 7 are not
     * listed here and are cast below to the card, six text views and a linear layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extra_layout, 8);
        sViewsWithIds.put(R.id.iv_course_banner, 9);
        sViewsWithIds.put(R.id.iv_course_logo, 10);
        sViewsWithIds.put(R.id.feature_layout, 11);
        sViewsWithIds.put(R.id.expires_on, 12);
        sViewsWithIds.put(R.id.btn_view_invoice, 13);
        sViewsWithIds.put(R.id.btn_view_course, 14);
        sViewsWithIds.put(R.id.btn_view_certificate, 15);
        sViewsWithIds.put(R.id.course_installment, 16);
        sViewsWithIds.put(R.id.download_btn, 17);
    }

    public long mDirtyFlags = -1L;

    public PurchasedCourseBinding(View rootView) {
        this(rootView, app.databinding.DataBoundLayout.mapBindings(rootView, 18, sViewsWithIds));
    }

    private PurchasedCourseBinding(View rootView, Object[] bindings) {
        // Slot 8 is not passed as a view but goes through bindSubscriptionStatus. The button slots
        // 13 to 17 and slot 12 (expires_on) follow the base constructor's order, with the
        // certificate button first.
        super(rootView, (MaterialButton) bindings[15], (MaterialButton) bindings[14], (MaterialButton) bindings[13], (MaterialButton) bindings[16], (MaterialButton) bindings[17], (MaterialTextView) bindings[12], bindSubscriptionStatus(bindings[8]), (ImageView) bindings[9], (ImageView) bindings[10], (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
        ((LinearLayout) bindings[7]).setTag((Object) null);
        this.courseCard.setTag((Object) null);
        this.courseNameText.setTag((Object) null);
        this.courseFeature1Text.setTag((Object) null);
        this.courseFeature2Text.setTag((Object) null);
        this.courseFeature3Text.setTag((Object) null);
        this.courseFeature4Text.setTag((Object) null);
        this.courseFeature5Text.setTag((Object) null);
        setRootTag(rootView);
        synchronized (this) {
            // 2L sets bit 1, which falls inside the 3L mask in executeBindings: 2 & 3 = 2, so the
            // first binding pass writes the texts.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a flag set after this point stays
        // pending for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PurchasedCourseModel purchasedCourseModel = this.purchasedCourse;
        String courseFeature1 = null;
        long maskedFlags = dirtyFlags & 3L;
        String courseFeature2 = null;
        String courseFeature4 = null;
        String courseFeature3 = null;
        String courseFeature5 = null;
        String courseName = null;
        // When purchasedCourse is null, all six strings stay null, and TextBindingAdapter.setText
        // still receives null for each view when the mask is set.
        if ((dirtyFlags & 3L) != 0L && purchasedCourseModel != null) {
            courseFeature1 = purchasedCourseModel.getCourseFeature1();
            courseFeature2 = purchasedCourseModel.getCourseFeature2();
            courseFeature4 = purchasedCourseModel.getCourseFeature4();
            courseFeature3 = purchasedCourseModel.getCourseFeature3();
            courseFeature5 = purchasedCourseModel.getCourseFeature5();
            courseName = purchasedCourseModel.getCourseName();
        }
        // Texts are only pushed to the views when one of the tracked flags is dirty.
        if (maskedFlags != 0L) {
            TextBindingAdapter.setText(this.courseNameText, courseName);
            TextBindingAdapter.setText(this.courseFeature1Text, courseFeature1);
            TextBindingAdapter.setText(this.courseFeature2Text, courseFeature2);
            TextBindingAdapter.setText(this.courseFeature3Text, courseFeature3);
            TextBindingAdapter.setText(this.courseFeature4Text, courseFeature4);
            TextBindingAdapter.setText(this.courseFeature5Text, courseFeature5);
        }
    }

    // Binds the optional subscription status include; returns null when the layout has none.
    private static EmptyStateBinding bindSubscriptionStatus(Object viewRoot) {
        if (viewRoot == null) return null;

        View view = (View) viewRoot;
        // missingId follows each lookup, so the exception names the first absent id among
        // cancel_subscription, parent_subscription_status, subscription_end_message,
        // subscription_status and subscription_status_txt.
        int missingId = R.id.cancel_subscription;

        MaterialButton cancelSubscription = ViewBindings.findChildViewById(view, R.id.cancel_subscription);
        if (cancelSubscription != null) {
            missingId = R.id.parent_subscription_status;

            LinearLayout parentSubscriptionStatus = ViewBindings.findChildViewById(view, R.id.parent_subscription_status);
            if (parentSubscriptionStatus != null) {
                missingId = R.id.subscription_end_message;

                TextView subscriptionEndMessage = ViewBindings.findChildViewById(view, R.id.subscription_end_message);
                if (subscriptionEndMessage != null) {
                    missingId = R.id.subscription_status;

                    TextView subscriptionStatus = ViewBindings.findChildViewById(view, R.id.subscription_status);
                    if (subscriptionStatus != null) {
                        missingId = R.id.subscription_status_txt;

                        TextView subscriptionStatusTxt = ViewBindings.findChildViewById(view, R.id.subscription_status_txt);
                        if (subscriptionStatusTxt != null) {
                            // subscription_status_txt must be present for this to return, and the
                            // binding is built from the first four views and the view cast to
                            // LinearLayout.
                            return new EmptyStateBinding((LinearLayout) view, cancelSubscription, parentSubscriptionStatus, subscriptionEndMessage, subscriptionStatus);
                        }
                    }
                }
            }
        }

        // A present slot 8 whose children are incomplete throws here instead of returning null, so
        // an incomplete status block stops construction of the whole card.
        String missingIdName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
