/*
 * Dialog that shows either a KYC prompt or a TelegramShare invite flow for a course; it also acts
 * as a TelegramShareView whose callbacks are mostly empty. onCreate inflates dialog_telegram,
 * binds its views into a ProgressLayoutBinding by hand and attaches TelegramDialogClickListener
 * instances with codes 0 to 4. It then picks a section from the share's PAN flag and a state from
 * the response code. stayOnTheDialog later applies the same 200 and 404 handling to a new result
 * through the stored binding, so onCreate must have run first.
 */
package app.config;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.callback.TelegramShareView;
import app.tasks.MessageRunnable;

import shared.ProgressLayoutBinding;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TelegramShare;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.classcast.studymantra.R;

import kotlin.jvm.internal.Intrinsics;

public final class TelegramJoinDialog extends Dialog implements TelegramShareView {
    /**
     * Stays null until onCreate has found every required view. Each read below checks it and
     * throws UninitializedPropertyAccessException naming binding if it is still unset, for example
     * when stayOnTheDialog runs before the dialog is created.
     */
    public ProgressLayoutBinding binding;
    public final CourseModel course;
    public final FolderCourseViewModel folderCourseViewModel;
    /**
     * Read once in onCreate: 200 starts the delayed invite flow, 404 shows the retry layout, and
     * null or any other code closes the dialog.
     */
    public final Integer responseCode;
    /**
     * May be null. onCreate reads its PAN flag and invite link, and a null share takes the invite
     * section but never starts the delayed step, because there is no link.
     */
    public final TelegramShare share;

    /**
     * Only folderCourseViewModel is null-checked; course, share and responseCode may be null. The
     * activity becomes the dialog's context, and onCreate's layout inflater uses that context.
     */
    public TelegramJoinDialog(CustomAppCompatActivity customAppCompatActivity, CourseModel courseModel, FolderCourseViewModel folderCourseViewModel, TelegramShare telegramShare, Integer responseCode) {
        super(customAppCompatActivity);
        Intrinsics.checkNotNullParameter(folderCourseViewModel, "folderCourseViewModel");
        this.course = courseModel;
        this.folderCourseViewModel = folderCourseViewModel;
        this.share = telegramShare;
        this.responseCode = responseCode;
    }

    /**
     * This and the following TelegramShareView callbacks, up to razorPayCheckout, have empty
     * bodies, so calling them leaves the dialog unchanged.
     */
    @Override
    public void addedFreePurchase() {
    }

    @Override
    public void checkResult(String str, String str2, int i, String str3) {
    }

    @Override
    public void dismissPleaseWaitDialog() {
    }

    @Override
    public void logout() {
    }

    @Override
    public void initiateFreePurchase(CourseModel course, String amount, String validity) {
    }

    @Override
    public void razorPayCheckout(android.app.Activity activity, com.tornevo.core.model.CustomOrderModel customOrderModel) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // It must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; setContentView attaches the root later, and the root is
        // expected to be a CardView.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_telegram, null, false);
        // i always holds the id being looked up, so when a lookup returns null the nested ifs fall
        // through to the end and the exception names exactly the missing view.
        int i = R.id.btnCopy;
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.btnCopy);
        if (imageView != null) {
            i = R.id.btnJoin;
            Button button = ViewBindings.findChildViewById(rootView, R.id.btnJoin);
            if (button != null) {
                i = R.id.kyc_button;
                Button button2 = ViewBindings.findChildViewById(rootView, R.id.kyc_button);
                if (button2 != null) {
                    i = R.id.linkLayout;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linkLayout);
                    if (linearLayout != null) {
                        i = R.id.progressLayout;
                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.progressLayout);
                        if (linearLayout2 != null) {
                            i = R.id.retry;
                            Button button3 = ViewBindings.findChildViewById(rootView, R.id.retry);
                            if (button3 != null) {
                                i = R.id.retryLayout;
                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.retryLayout);
                                if (linearLayout3 != null) {
                                    i = R.id.sebi_icon;
                                    ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.sebi_icon);
                                    if (imageView2 != null) {
                                        i = R.id.sebi_msg;
                                        // sebi_msg and tvTitle are only checked for presence; they
                                        // are not passed into the binding.
                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.sebi_msg)) != null) {
                                            i = R.id.sebi_related_ui;
                                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.sebi_related_ui);
                                            if (linearLayout4 != null) {
                                                i = R.id.telegram_related_ui;
                                                LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.telegram_related_ui);
                                                if (linearLayout5 != null) {
                                                    i = R.id.tg_icon;
                                                    ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.tg_icon);
                                                    if (imageView3 != null) {
                                                        i = R.id.tvTelegramLink;
                                                        TextView textView = ViewBindings.findChildViewById(rootView, R.id.tvTelegramLink);
                                                        if (textView != null) {
                                                            i = R.id.tvTitle;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle)) != null) {
                                                                // The constructor arguments are positional, so their
                                                                // order here must match ProgressLayoutBinding's
                                                                // parameter order or views end up in the wrong
                                                                // fields.
                                                                this.binding = new ProgressLayoutBinding((CardView) rootView, imageView, button, button2, linearLayout, linearLayout2, button3, linearLayout3, imageView2, linearLayout4, linearLayout5, imageView3, textView);
                                                                // The cast fails unless the layout's root is a
                                                                // CardView.
                                                                setContentView((CardView) rootView);
                                                                // The user cannot cancel the dialog from this point;
                                                                // only the 404 and fallback paths further down turn
                                                                // cancelling back on.
                                                                setCancelable(false);
                                                                ProgressLayoutBinding progressLayoutBinding = this.binding;
                                                                // The binding was assigned just above, so this check
                                                                // and the later ones in onCreate never throw.
                                                                if (progressLayoutBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Each listener gets this dialog and a distinct
                                                                // code: 0 for the link text, 1 join, 2 retry, 3
                                                                // copy, and 4 for the KYC button in the branch
                                                                // below.
                                                                progressLayoutBinding.tvTelegramLink.setOnClickListener(new TelegramDialogClickListener(this, 0));
                                                                ProgressLayoutBinding progressLayoutBinding2 = this.binding;
                                                                if (progressLayoutBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                progressLayoutBinding2.btnJoin.setOnClickListener(new TelegramDialogClickListener(this, 1));
                                                                ProgressLayoutBinding progressLayoutBinding3 = this.binding;
                                                                if (progressLayoutBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                progressLayoutBinding3.retry.setOnClickListener(new TelegramDialogClickListener(this, 2));
                                                                ProgressLayoutBinding progressLayoutBinding4 = this.binding;
                                                                if (progressLayoutBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                progressLayoutBinding4.btnCopy.setOnClickListener(new TelegramDialogClickListener(this, 3));
                                                                TelegramShare telegramShare = this.share;
                                                                // Without PAN verification only the KYC section is shown.
                                                                if (Intrinsics.areEqual(telegramShare != null ? telegramShare.isPanVerified() : null, "false")) {
                                                                    // Only the exact string "false" leads here. A null
                                                                    // share gives null, and values such as "true" or
                                                                    // "FALSE" fail the comparison and take the invite
                                                                    // path instead.
                                                                    ProgressLayoutBinding progressLayoutBinding5 = this.binding;
                                                                    if (progressLayoutBinding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    progressLayoutBinding5.sebiRelatedUi.setVisibility(View.VISIBLE);
                                                                    ProgressLayoutBinding progressLayoutBinding6 = this.binding;
                                                                    if (progressLayoutBinding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    progressLayoutBinding6.telegramRelatedUi.setVisibility(View.GONE);
                                                                    ProgressLayoutBinding progressLayoutBinding7 = this.binding;
                                                                    if (progressLayoutBinding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The KYC branch returns here without reading the
                                                                    // response code, so the dialog stays non-cancelable
                                                                    // in this state.
                                                                    progressLayoutBinding7.kycButton.setOnClickListener(new TelegramDialogClickListener(this, 4));
                                                                    return;
                                                                }
                                                                ProgressLayoutBinding progressLayoutBinding8 = this.binding;
                                                                if (progressLayoutBinding8 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                progressLayoutBinding8.sebiRelatedUi.setVisibility(View.GONE);
                                                                ProgressLayoutBinding progressLayoutBinding9 = this.binding;
                                                                if (progressLayoutBinding9 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                progressLayoutBinding9.telegramRelatedUi.setVisibility(View.VISIBLE);
                                                                setCancelable(false);
                                                                // From here on the invite section is visible, and
                                                                // the response code decides which of its inner
                                                                // layouts shows.
                                                                Integer num = this.responseCode;
                                                                if (num != null) {
                                                                    // Example: code 200 with a link shows only the
                                                                    // progress layout. After 3000 ms a DeferredStep with
                                                                    // code 3, holding the binding, the link and this
                                                                    // dialog, runs on the main thread.
                                                                    if (200 == num.intValue()) {
                                                                        TelegramShare telegramShare2 = this.share;
                                                                        if (telegramShare2 != null) {
                                                                            String inviteLink = telegramShare2.getInviteLink();
                                                                            if (inviteLink != null) {
                                                                                ProgressLayoutBinding progressLayoutBinding10 = this.binding;
                                                                                if (progressLayoutBinding10 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                progressLayoutBinding10.progressLayout.setVisibility(View.VISIBLE);
                                                                                progressLayoutBinding10.linkLayout.setVisibility(View.GONE);
                                                                                progressLayoutBinding10.retryLayout.setVisibility(View.GONE);
                                                                                new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.DeferredStep(progressLayoutBinding10, inviteLink, this, 3), 3000L);
                                                                                return;
                                                                            }
                                                                            // A 200 without a share or without a link leaves the
                                                                            // inner layouts as inflated and the dialog
                                                                            // non-cancelable.
                                                                            return;
                                                                        }
                                                                        return;
                                                                    }
                                                                    // 404 hides the link and progress layouts, shows the
                                                                    // retry layout, and lets the user cancel the dialog.
                                                                    if (404 == num.intValue()) {
                                                                        ProgressLayoutBinding progressLayoutBinding11 = this.binding;
                                                                        if (progressLayoutBinding11 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        progressLayoutBinding11.linkLayout.setVisibility(View.GONE);
                                                                        ProgressLayoutBinding progressLayoutBinding12 = this.binding;
                                                                        if (progressLayoutBinding12 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        progressLayoutBinding12.retryLayout.setVisibility(View.VISIBLE);
                                                                        ProgressLayoutBinding progressLayoutBinding13 = this.binding;
                                                                        if (progressLayoutBinding13 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        progressLayoutBinding13.progressLayout.setVisibility(View.GONE);
                                                                        setCancelable(true);
                                                                        return;
                                                                    }
                                                                }
                                                                // Reached for a null code or any code other than 200
                                                                // and 404, such as 500: the dialog is made
                                                                // cancelable and closed straight away.
                                                                setCancelable(true);
                                                                dismiss();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. i still holds that view's id, and
        // getResourceName turns it into the name shown in the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The remaining TelegramShareView callbacks below have empty bodies as well.
     */
    @Override
    public void openTelegramDialog(TelegramShare telegramShare, Integer responseCode) {
    }

    @Override
    public void setLayoutForNoResult(String what) {
    }

    @Override
    public void showPleaseWaitDialog() {
    }

    @Override
    public void showToast(String message) {
    }

    /**
     * Applies a new result to the already-built dialog. Unlike onCreate, it never switches
     * sections, changes cancelability or dismisses. A null code or any code other than 200 and 404
     * leaves the dialog as it is.
     */
    @Override
    public void stayOnTheDialog(TelegramShare telegramShare, Integer responseCode) {
        if (responseCode != null) {
            if (200 == responseCode.intValue()) {
                if (telegramShare != null) {
                    String inviteLink = telegramShare.getInviteLink();
                    if (inviteLink != null) {
                        ProgressLayoutBinding progressLayoutBinding = this.binding;
                        if (progressLayoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        progressLayoutBinding.progressLayout.setVisibility(View.VISIBLE);
                        progressLayoutBinding.linkLayout.setVisibility(View.GONE);
                        progressLayoutBinding.retryLayout.setVisibility(View.GONE);
                        // The delayed step here is a MessageRunnable with code 6 that holds only
                        // the binding and the link, not the dialog. Each call with 200 posts
                        // another one, which runs 3000 ms later on the main thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new MessageRunnable(6, progressLayoutBinding, inviteLink), 3000L);
                        return;
                    }
                    return;
                }
                return;
            }
            if (404 == responseCode.intValue()) {
                ProgressLayoutBinding progressLayoutBinding2 = this.binding;
                if (progressLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                progressLayoutBinding2.linkLayout.setVisibility(View.GONE);
                ProgressLayoutBinding progressLayoutBinding3 = this.binding;
                if (progressLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unlike the 404 case in onCreate, cancelling stays off here.
                progressLayoutBinding3.retryLayout.setVisibility(View.VISIBLE);
                ProgressLayoutBinding progressLayoutBinding4 = this.binding;
                // This last check is written the other way round but behaves like the others: it
                // throws when the binding is unset.
                if (progressLayoutBinding4 != null) {
                    progressLayoutBinding4.progressLayout.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
