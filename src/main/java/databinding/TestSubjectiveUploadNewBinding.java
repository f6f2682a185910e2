package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TestSubjectiveUploadNewBinding {
    public final LinearLayout rootView;
    public final TextView fileName;
    public final TextView label;
    public final TextView reUpload;
    public final EditText remarks;
    public final TextView submit;
    public final LinearLayout submittedLayout;
    public final TextView uploadFile;
    public final LinearLayout uploadLayout;
    public final TextView viewPaper;

    public TestSubjectiveUploadNewBinding(LinearLayout rootView, TextView fileName, TextView label, TextView reUpload, EditText remarks, TextView submit, LinearLayout submittedLayout, TextView uploadFile, LinearLayout uploadLayout, TextView viewPaper) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.label = label;
        this.reUpload = reUpload;
        this.remarks = remarks;
        this.submit = submit;
        this.submittedLayout = submittedLayout;
        this.uploadFile = uploadFile;
        this.uploadLayout = uploadLayout;
        this.viewPaper = viewPaper;
    }
}
