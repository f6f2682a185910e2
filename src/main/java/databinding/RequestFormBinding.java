package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class RequestFormBinding {
    public final ScrollView root;
    public final ImageView image;
    public final EditText commentField;
    public final EditText examField;
    public final EditText subjectField;
    public final EditText topicField;
    public final LinearLayout submitRequest;

    public RequestFormBinding(ScrollView root, ImageView image, EditText commentField, EditText examField, EditText subjectField, EditText topicField, LinearLayout submitRequest) {
        this.root = root;
        this.image = image;
        this.commentField = commentField;
        this.examField = examField;
        this.subjectField = subjectField;
        this.topicField = topicField;
        this.submitRequest = submitRequest;
    }
}
