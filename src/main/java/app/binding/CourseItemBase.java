package app.binding;

import android.view.View;
import android.widget.ImageView;

import app.databinding.DataBoundLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Views of a data-bound course row: logo, name, description and its four buttons. */
public abstract class CourseItemBase extends DataBoundLayout {
    public final MaterialButton btnDownload;

    public final MaterialButton btnViewCertificate;

    public final MaterialButton btnViewCourse;

    public final MaterialButton btnViewInvoice;

    public final ImageView ivItemLogo;

    public final MaterialTextView tvItemDesc;

    public final MaterialTextView tvItemName;

    public CourseItemBase(View root, MaterialButton btnDownload, MaterialButton btnViewCertificate,
            MaterialButton btnViewCourse, MaterialButton btnViewInvoice, ImageView ivItemLogo,
            MaterialTextView tvItemDesc, MaterialTextView tvItemName) {
        super(root);
        this.btnDownload = btnDownload;
        this.btnViewCertificate = btnViewCertificate;
        this.btnViewCourse = btnViewCourse;
        this.btnViewInvoice = btnViewInvoice;
        this.ivItemLogo = ivItemLogo;
        this.tvItemDesc = tvItemDesc;
        this.tvItemName = tvItemName;
    }
}
