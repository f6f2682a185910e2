/*
 * Inflates the report-video dialog and binds its two report choices and its submit button. inflate
 * looks up report_user, report_video and submit in that order and throws on the first one missing,
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class ReportVideoDialogBinding {
    public final LinearLayout container;
    public final TextView reportUser;
    public final TextView reportVideo;
    public final Button submit;
    public ReportVideoDialogBinding(LinearLayout container, TextView reportUser, TextView reportVideo, Button submit) {
        this.container = container; this.reportUser = reportUser; this.reportVideo = reportVideo; this.submit = submit;
    }
    public static ReportVideoDialogBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller attaches the root.
        View view = inflater.inflate(R.layout.dialog_report_video, null, false);
        // childId tracks the lookup under way so the message names the missing view; if
        // report_video is absent, the throw reports R.id.report_video.
        int childId = R.id.report_user;
        TextView reportUser = ViewBindings.findChildViewById(view, R.id.report_user);
        // The root is cast to LinearLayout, so a different root type fails with
        // ClassCastException.
        if (reportUser != null) { childId = R.id.report_video; TextView reportVideo = ViewBindings.findChildViewById(view, R.id.report_video); if (reportVideo != null) { childId = R.id.submit; Button submit = ViewBindings.findChildViewById(view, R.id.submit); if (submit != null) { return new ReportVideoDialogBinding((LinearLayout) view, reportUser, reportVideo, submit); } } }
        // This is reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childId)));
    }
}
