package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout fragment_new_download. */
public final class FragmentNewDownloadBinding {
    public final LinearLayout root;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final LinearLayout storageLayout;
    public final TextView tvTotalStorage;
    public final TextView tvUsedStorage;
    public final TextView tvDownloadsStorage;
    public final ProgressBar storageProgressBar;

    public FragmentNewDownloadBinding(LinearLayout root, ViewPager viewPager, TabLayout tabLayout, LinearLayout storageLayout, TextView tvTotalStorage, TextView tvUsedStorage, TextView tvDownloadsStorage, ProgressBar storageProgressBar) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.storageLayout = storageLayout;
        this.tvTotalStorage = tvTotalStorage;
        this.tvUsedStorage = tvUsedStorage;
        this.tvDownloadsStorage = tvDownloadsStorage;
        this.storageProgressBar = storageProgressBar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentNewDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewDownloadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.storage_layout;
            LinearLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
            if (storageLayout == null) {
                break missingId;
            }
            id = R.id.tv_total_storage;
            TextView tvTotalStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalStorage == null) {
                break missingId;
            }
            id = R.id.tv_used_storage;
            TextView tvUsedStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedStorage == null) {
                break missingId;
            }
            id = R.id.tv_downloads_storage;
            TextView tvDownloadsStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadsStorage == null) {
                break missingId;
            }
            id = R.id.storage_progress_bar;
            ProgressBar storageProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (storageProgressBar == null) {
                break missingId;
            }
            return new FragmentNewDownloadBinding((LinearLayout) rootView, viewPager, tabLayout, storageLayout, tvTotalStorage, tvUsedStorage, tvDownloadsStorage, storageProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
