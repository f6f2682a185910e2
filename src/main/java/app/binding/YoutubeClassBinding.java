package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout youtube_class. */
public final class YoutubeClassBinding {
    public final LinearLayout root;
    public final ViewPager viewPager;
    public final TabLayout youtubeTabs;
    public final FrameLayout container;
    public final TextView youTubeTitle;

    public YoutubeClassBinding(LinearLayout root, ViewPager viewPager, TabLayout youtubeTabs, FrameLayout container, TextView youTubeTitle) {
        this.root = root;
        this.viewPager = viewPager;
        this.youtubeTabs = youtubeTabs;
        this.container = container;
        this.youTubeTitle = youTubeTitle;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static YoutubeClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static YoutubeClassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.youtube_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static YoutubeClassBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.youtube_tabs;
            TabLayout youtubeTabs = ViewBindings.findChildViewById(rootView, id);
            if (youtubeTabs == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.you_tube_title;
            TextView youTubeTitle = ViewBindings.findChildViewById(rootView, id);
            if (youTubeTitle == null) {
                break missingId;
            }
            return new YoutubeClassBinding((LinearLayout) rootView, viewPager, youtubeTabs, container, youTubeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
