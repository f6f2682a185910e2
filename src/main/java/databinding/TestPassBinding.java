package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import dialogs.PauseDialogBinding;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import testimonials.TestimonialsLayoutBinding;

/** Binding for layout test_pass. */
public final class TestPassBinding {
    public final LinearLayout root;
    public final PauseDialogBinding itemBinding;
    public final TextView labelOne;
    public final FrameLayout frameContainer;
    public final LinearLayout tagLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final View labelThree;
    public final LinearLayout bottomLayout;
    public final TextView headerText;
    public final ImageView iconFour;
    public final TabLayout tabSection;
    public final RelativeLayout mainLayout;
    public final AdvancedWebView webView;
    public final MathView mathView;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final RecyclerView listView;
    public final TestimonialsLayoutBinding contentBinding;
    public final LinearLayout tabContainer;
    public final EditText searchInput;
    public final NestedScrollView nestedScroll;
    public final TextView labelFive;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView labelFour;
    public final ImageView iconView;
    public final TextView hintText;
    public final TextView labelTwo;
    public final TextView footerText;
    public final TextView bottomText;

    public TestPassBinding(LinearLayout root, PauseDialogBinding itemBinding, TextView labelOne, FrameLayout frameContainer, LinearLayout tagLayout, LinearLayout bodyLayout, LinearLayout footerLayout, TextView titleText, View labelThree, LinearLayout bottomLayout, TextView headerText, ImageView iconFour, TabLayout tabSection, RelativeLayout mainLayout, AdvancedWebView webView, MathView mathView, ImageView iconOne, ImageView iconTwo, ImageView iconThree, RecyclerView listView, TestimonialsLayoutBinding contentBinding, LinearLayout tabContainer, EditText searchInput, NestedScrollView nestedScroll, TextView labelFive, TextView subtitleText, TextView priceText, TextView labelFour, ImageView iconView, TextView hintText, TextView labelTwo, TextView footerText, TextView bottomText) {
        this.root = root;
        this.itemBinding = itemBinding;
        this.labelOne = labelOne;
        this.frameContainer = frameContainer;
        this.tagLayout = tagLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.labelThree = labelThree;
        this.bottomLayout = bottomLayout;
        this.headerText = headerText;
        this.iconFour = iconFour;
        this.tabSection = tabSection;
        this.mainLayout = mainLayout;
        this.webView = webView;
        this.mathView = mathView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.listView = listView;
        this.contentBinding = contentBinding;
        this.tabContainer = tabContainer;
        this.searchInput = searchInput;
        this.nestedScroll = nestedScroll;
        this.labelFive = labelFive;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.labelFour = labelFour;
        this.iconView = iconView;
        this.hintText = hintText;
        this.labelTwo = labelTwo;
        this.footerText = footerText;
        this.bottomText = bottomText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TestPassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TestPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.test_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TestPassBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.item_binding;
            View itemBindingView = ViewBindings.findChildViewById(rootView, id);
            if (itemBindingView == null) {
                break missingId;
            }
            PauseDialogBinding itemBinding = PauseDialogBinding.bind(itemBindingView);
            id = R.id.label_one;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.test_fragment_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.tag_layout;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }
            id = R.id.body_layout;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.label_three;
            View labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.icon_four;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }
            id = R.id.tab_section;
            TabLayout tabSection = ViewBindings.findChildViewById(rootView, id);
            if (tabSection == null) {
                break missingId;
            }
            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }
            id = R.id.web_view;
            AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.math_view;
            MathView mathView = ViewBindings.findChildViewById(rootView, id);
            if (mathView == null) {
                break missingId;
            }
            id = R.id.icon_one;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }
            id = R.id.icon_two;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }
            id = R.id.icon_three;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.content_binding;
            View contentBindingView = ViewBindings.findChildViewById(rootView, id);
            if (contentBindingView == null) {
                break missingId;
            }
            TestimonialsLayoutBinding contentBinding = TestimonialsLayoutBinding.bind(contentBindingView);
            id = R.id.tab_container;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }
            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.label_five;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.label_four;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.label_two;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.bottom_text;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }
            return new TestPassBinding((LinearLayout) rootView, itemBinding, labelOne, frameContainer, tagLayout, bodyLayout, footerLayout, titleText, labelThree, bottomLayout, headerText, iconFour, tabSection, mainLayout, webView, mathView, iconOne, iconTwo, iconThree, listView, contentBinding, tabContainer, searchInput, nestedScroll, labelFive, subtitleText, priceText, labelFour, iconView, hintText, labelTwo, footerText, bottomText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
