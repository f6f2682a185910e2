package databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.UnpurchasedCourseLayoutBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/** Binding for the folder course detail screen (layout folder_new_course_detail_fragment_layout); the fragment finds the views and builds it. */
public final class FolderNewCourseDetailBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final WebView descriptionWebView;
    public final TextView discountRange;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final Button free;
    public final FrameLayout imageOutline;
    public final Button installmentBuy;
    public final UnpurchasedCourseLayoutBinding likeParent;
    public final TextView mrp;
    public final RecyclerView offers;
    public final LinearLayout physicalBook;
    public final ImageButton playVideo;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView validity;
    public final LinearLayout validityLayout;
    public final Button viewCourse;
    public final Button viewPdf;
    public final RelativeLayout webViewLayout;

    public FolderNewCourseDetailBinding(RelativeLayout rootView, Button courseDetailBuy, TextView courseDetailDescription, TextView courseDetailPrice, WebView descriptionWebView, TextView discountRange, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler, Button free, FrameLayout imageOutline, Button installmentBuy, UnpurchasedCourseLayoutBinding likeParent, TextView mrp, RecyclerView offers, LinearLayout physicalBook, ImageButton playVideo, RelativeLayout playerLayout, PlayerView playerView, LinearLayout startEndLayout, TextView startTime, ImageView thumbnail, TextView title, TextView validity, LinearLayout validityLayout, Button viewCourse, Button viewPdf, RelativeLayout webViewLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.descriptionWebView = descriptionWebView;
        this.discountRange = discountRange;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.free = free;
        this.imageOutline = imageOutline;
        this.installmentBuy = installmentBuy;
        this.likeParent = likeParent;
        this.mrp = mrp;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.thumbnail = thumbnail;
        this.title = title;
        this.validity = validity;
        this.validityLayout = validityLayout;
        this.viewCourse = viewCourse;
        this.viewPdf = viewPdf;
        this.webViewLayout = webViewLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
