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

import com.classcast.studymantra.R;
import com.facebook.login.v_2;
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
            View itemBindingView = v_2.i(id, rootView);
            if (itemBindingView == null) {
                break missingId;
            }
            PauseDialogBinding itemBinding = PauseDialogBinding.bind(itemBindingView);
            id = R.id.label_one;
            TextView labelOne = (TextView) v_2.i(id, rootView);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.test_fragment_container;
            FrameLayout frameContainer = (FrameLayout) v_2.i(id, rootView);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.tag_layout;
            LinearLayout tagLayout = (LinearLayout) v_2.i(id, rootView);
            if (tagLayout == null) {
                break missingId;
            }
            id = R.id.body_layout;
            LinearLayout bodyLayout = (LinearLayout) v_2.i(id, rootView);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            LinearLayout footerLayout = (LinearLayout) v_2.i(id, rootView);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = (TextView) v_2.i(id, rootView);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.label_three;
            View labelThree = v_2.i(id, rootView);
            if (labelThree == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) v_2.i(id, rootView);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = (TextView) v_2.i(id, rootView);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.icon_four;
            ImageView iconFour = (ImageView) v_2.i(id, rootView);
            if (iconFour == null) {
                break missingId;
            }
            id = R.id.tab_section;
            TabLayout tabSection = (TabLayout) v_2.i(id, rootView);
            if (tabSection == null) {
                break missingId;
            }
            id = R.id.main_layout;
            RelativeLayout mainLayout = (RelativeLayout) v_2.i(id, rootView);
            if (mainLayout == null) {
                break missingId;
            }
            id = R.id.web_view;
            AdvancedWebView webView = (AdvancedWebView) v_2.i(id, rootView);
            if (webView == null) {
                break missingId;
            }
            id = R.id.math_view;
            MathView mathView = (MathView) v_2.i(id, rootView);
            if (mathView == null) {
                break missingId;
            }
            id = R.id.icon_one;
            ImageView iconOne = (ImageView) v_2.i(id, rootView);
            if (iconOne == null) {
                break missingId;
            }
            id = R.id.icon_two;
            ImageView iconTwo = (ImageView) v_2.i(id, rootView);
            if (iconTwo == null) {
                break missingId;
            }
            id = R.id.icon_three;
            ImageView iconThree = (ImageView) v_2.i(id, rootView);
            if (iconThree == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) v_2.i(id, rootView);
            if (listView == null) {
                break missingId;
            }
            id = R.id.content_binding;
            View contentBindingView = v_2.i(id, rootView);
            if (contentBindingView == null) {
                break missingId;
            }
            TestimonialsLayoutBinding contentBinding = TestimonialsLayoutBinding.bind(contentBindingView);
            id = R.id.tab_container;
            LinearLayout tabContainer = (LinearLayout) v_2.i(id, rootView);
            if (tabContainer == null) {
                break missingId;
            }
            id = R.id.search_input;
            EditText searchInput = (EditText) v_2.i(id, rootView);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = (NestedScrollView) v_2.i(id, rootView);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.label_five;
            TextView labelFive = (TextView) v_2.i(id, rootView);
            if (labelFive == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) v_2.i(id, rootView);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = (TextView) v_2.i(id, rootView);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.label_four;
            TextView labelFour = (TextView) v_2.i(id, rootView);
            if (labelFour == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView iconView = (ImageView) v_2.i(id, rootView);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = (TextView) v_2.i(id, rootView);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.label_two;
            TextView labelTwo = (TextView) v_2.i(id, rootView);
            if (labelTwo == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = (TextView) v_2.i(id, rootView);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.bottom_text;
            TextView bottomText = (TextView) v_2.i(id, rootView);
            if (bottomText == null) {
                break missingId;
            }
            return new TestPassBinding((LinearLayout) rootView, itemBinding, labelOne, frameContainer, tagLayout, bodyLayout, footerLayout, titleText, labelThree, bottomLayout, headerText, iconFour, tabSection, mainLayout, webView, mathView, iconOne, iconTwo, iconThree, listView, contentBinding, tabContainer, searchInput, nestedScroll, labelFive, subtitleText, priceText, labelFour, iconView, hintText, labelTwo, footerText, bottomText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
