package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentCustomDoubtExpandedBinding {
    public final RelativeLayout root;
    public final ImageView audio;
    public final TextView audioFileName;
    public final LinearLayout audioLayout;
    public final ImageView clearAudio;
    public final EditText comment;
    public final RecyclerView commentsRecycler;
    public final ImageView dot;
    public final ImageView doubtImage;
    public final TextView doubtText;
    public final TextView examName;
    public final CardView imageCard;
    public final Button postReply;
    public final View shadow;
    public final TextView time;
    public final ImageView uploadImage;
    public final ImageView uploadedImage;
    public final TextView username;

    public FragmentCustomDoubtExpandedBinding(RelativeLayout root, ImageView audio, TextView audioFileName, LinearLayout audioLayout, ImageView clearAudio, EditText comment, RecyclerView commentsRecycler, ImageView dot, ImageView doubtImage, TextView doubtText, TextView examName, CardView imageCard, Button postReply, View shadow, TextView time, ImageView uploadImage, ImageView uploadedImage, TextView username) {
        this.root = root;
        this.audio = audio;
        this.audioFileName = audioFileName;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.comment = comment;
        this.commentsRecycler = commentsRecycler;
        this.dot = dot;
        this.doubtImage = doubtImage;
        this.doubtText = doubtText;
        this.examName = examName;
        this.imageCard = imageCard;
        this.postReply = postReply;
        this.shadow = shadow;
        this.time = time;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
        this.username = username;
    }
}
