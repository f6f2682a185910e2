/*
 * Holds the views of a lesson content screen: many text labels, a search field, a tab strip, a
 * scroll area, a frame container, a list, a web view, a math view and two included-layout
 * bindings. It performs no lookups. The constructor receives every view and stores each in a
 * public final field.
 */
package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import dialogs.PauseDialogBinding;
import testimonials.TestimonialsLayoutBinding;

public final class LessonContentBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText searchInput;
    public final TextView hintText;
    public final TextView priceText;
    public final LinearLayout tagLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final PauseDialogBinding itemBinding;
    public final NestedScrollView scrollView;
    public final TextView labelThree;
    public final LinearLayout bodyLayout;
    public final TextView labelFour;
    public final TextView labelFive;
    public final ImageView iconView;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final LinearLayout tabContainer;
    public final TabLayout tabLayout;
    public final RelativeLayout mainLayout;
    public final FrameLayout frameContainer;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final RecyclerView listView;
    public final AdvancedWebView webView;
    public final MathView mathView;
    public final TestimonialsLayoutBinding contentBinding;
    public final TextView headerText;
    public final LinearLayout bottomLayout;
    public final TextView bottomText;

    /**
     * Arguments map by position and their names often differ from the fields, so follow the order:
     * textResource through textResource10 fill subtitleText, hintText, priceText, labelOne,
     * labelTwo, labelThree, labelFour, footerText, headerText and bottomText.
     */
    public LessonContentBinding(RelativeLayout rootView, TextView title, TextView textResource, EditText editText, TextView textResource2, TextView textResource3, LinearLayout simpleCheckBoxLayout, TextView textResource4, TextView textResource5, PauseDialogBinding inc, NestedScrollView nestedScrollView, TextView textResource6, LinearLayout filterLayout, TextView textResource7, TextView simpleInt, ImageView iconImage, LinearLayout footLayout, TextView textResource8, LinearLayout dateTypeLayout, TabLayout tabLayout, RelativeLayout root, FrameLayout fragmentContainer, ImageView gemColor, ImageView imageView, ImageView doubleImage, ImageView studentName, RecyclerView recyclerView, AdvancedWebView webView, MathView mathView, TestimonialsLayoutBinding inc9, TextView textResource9, LinearLayout lessonContent, TextView textResource10) {
        this.titleText = title;
        this.subtitleText = textResource;
        this.searchInput = editText;
        this.hintText = textResource2;
        this.priceText = textResource3;
        this.tagLayout = simpleCheckBoxLayout;
        this.labelOne = textResource4;
        this.labelTwo = textResource5;
        this.itemBinding = inc;
        this.scrollView = nestedScrollView;
        this.labelThree = textResource6;
        this.bodyLayout = filterLayout;
        this.labelFour = textResource7;
        // labelFive comes from the parameter simpleInt, a TextView.
        this.labelFive = simpleInt;
        this.iconView = iconImage;
        this.footerLayout = footLayout;
        this.footerText = textResource8;
        this.tabContainer = dateTypeLayout;
        this.tabLayout = tabLayout;
        // A second RelativeLayout argument, root, fills mainLayout and is separate from the first
        // rootView argument.
        this.mainLayout = root;
        this.frameContainer = fragmentContainer;
        // The ImageView arguments gemColor, imageView, doubleImage and studentName fill iconOne to
        // iconFour in that order.
        this.iconOne = gemColor;
        this.iconTwo = imageView;
        this.iconThree = doubleImage;
        this.iconFour = studentName;
        this.listView = recyclerView;
        this.webView = webView;
        this.mathView = mathView;
        // inc9, a TestimonialsLayoutBinding, fills contentBinding, while the earlier inc, a
        // PauseDialogBinding, fills itemBinding.
        this.contentBinding = inc9;
        this.headerText = textResource9;
        // lessonContent, a LinearLayout, fills bottomLayout.
        this.bottomLayout = lessonContent;
        this.bottomText = textResource10;
    }
}
