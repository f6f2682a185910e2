/*
 * Holds direct references to the views of one dashboard screen, so callers reach each widget
 * through a named final field instead of looking it up. It has no inflate or bind step of its own.
 * Whoever builds it must find every view first and pass them all to the constructor, which only
 * stores them. The root RelativeLayout is also what getRoot returns, and one TextView can be
 * reached under two field names.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DashboardBinding2 {
    public final CircleImageView avatar;
    public final LinearLayout container;
    public final RelativeLayout footer;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView image1;
    public final ImageView image10;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    public final ImageView image9;
    public final TextView label1;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final Button button;
    public final TextView name;
    public final RelativeLayout panel;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout root;
    /**
     * row1 to row12 are passed interleaved with the label and image views. The parameter list
     * decides which row goes with which label, not the numbers in the names.
     */
    public final RelativeLayout row1;
    public final RelativeLayout row10;
    public final RelativeLayout row11;
    public final RelativeLayout row12;
    public final RelativeLayout row2;
    public final RelativeLayout row3;
    public final RelativeLayout row4;
    public final RelativeLayout row5;
    public final RelativeLayout row6;
    public final RelativeLayout row7;
    public final RelativeLayout row8;
    public final RelativeLayout row9;
    public final Spinner spinner;
    public final TextView subtitle;
    public final TextView text1;
    public final TextView text2;
    public final TextView title;

    // The screens read these views under these names too.
    public final TextView updateProfile;

    /**
     * Arguments are matched by position, and their order differs from the order in which the
     * fields are declared, so a caller must follow the parameter list exactly. For example, the
     * 16th argument (textView6) becomes label4 and the 20th (button2) becomes button. Passing
     * views in field order would put the wrong widgets into most fields with no error, since many
     * neighbouring parameters share a type. No argument is checked for null here.
     */
    public DashboardBinding2(RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, RelativeLayout relativeLayout2, Spinner spinner2, TextView textView, TextView textView2, ImageView imageView2, RelativeLayout relativeLayout3, TextView textView3, ImageView imageView3, RelativeLayout relativeLayout4, TextView textView4, ImageView imageView4, RelativeLayout relativeLayout5, TextView textView5, TextView textView6, TextView textView7, RelativeLayout relativeLayout6, Button button2, TextView textView8, ImageView imageView5, RelativeLayout relativeLayout7, TextView textView9, ImageView imageView6, RelativeLayout relativeLayout8, TextView textView10, ImageView imageView7, RelativeLayout relativeLayout9, TextView textView11, ImageView imageView8, RelativeLayout relativeLayout10, TextView textView12, ImageView imageView9, RelativeLayout relativeLayout11, TextView textView13, ImageView imageView10, RelativeLayout relativeLayout12, RelativeLayout relativeLayout13, CircleImageView circleImageView, TextView textView14, SwipeRefreshLayout swipeRefreshLayout, TextView textView15, TextView textView16, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, RelativeLayout relativeLayout14, TextView textView17, ImageView imageView16, RelativeLayout relativeLayout15) {
        // root is the first argument and the only view getRoot exposes.
        this.root = relativeLayout;
        this.container = linearLayout;
        this.icon1 = imageView;
        this.row1 = relativeLayout2;
        this.spinner = spinner2;
        this.title = textView;
        this.subtitle = textView2;
        this.image1 = imageView2;
        this.row2 = relativeLayout3;
        this.label1 = textView3;
        this.image2 = imageView3;
        this.row3 = relativeLayout4;
        this.label2 = textView4;
        this.image3 = imageView4;
        this.row4 = relativeLayout5;
        this.label3 = textView5;
        this.label4 = textView6;
        this.label5 = textView7;
        this.row5 = relativeLayout6;
        this.button = button2;
        this.label6 = textView8;
        this.image4 = imageView5;
        this.row6 = relativeLayout7;
        this.label7 = textView9;
        this.image5 = imageView6;
        this.row7 = relativeLayout8;
        this.label8 = textView10;
        this.image6 = imageView7;
        this.row8 = relativeLayout9;
        this.label9 = textView11;
        this.image7 = imageView8;
        this.row9 = relativeLayout10;
        this.label10 = textView12;
        this.image8 = imageView9;
        this.row10 = relativeLayout11;
        this.label11 = textView13;
        this.image9 = imageView10;
        this.row11 = relativeLayout12;
        this.panel = relativeLayout13;
        this.avatar = circleImageView;
        this.name = textView14;
        this.refreshLayout = swipeRefreshLayout;
        this.text1 = textView15;
        this.text2 = textView16;
        this.icon2 = imageView11;
        this.icon3 = imageView12;
        this.icon4 = imageView13;
        this.icon5 = imageView14;
        this.icon6 = imageView15;
        this.row12 = relativeLayout14;
        this.label12 = textView17;
        this.image10 = imageView16;
        this.footer = relativeLayout15;
        // updateProfile receives the same textView16 object already stored in text2, so the two
        // fields are one view. Setting text, visibility or a listener through either name changes
        // what the other shows, and pointing updateProfile at a different argument would split
        // them.
        this.updateProfile = textView16;
    }

    /**
     * Returns the first constructor argument, which stays the same for the life of the binding.
     */
    public RelativeLayout getRoot() {
        return root;
    }

}
