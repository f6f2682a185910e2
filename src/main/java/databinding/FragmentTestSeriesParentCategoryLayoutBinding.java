package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout fragment_test_series_parent_category_layout. */
public final class FragmentTestSeriesParentCategoryLayoutBinding {
    public final LinearLayout root;
    public final View mainView;
    public final FrameLayout fragmentContainer;
    public final LinearLayout designLayout;
    public final View banner;
    public final EditText search;
    public final RecyclerView categoryRecycler;

    public FragmentTestSeriesParentCategoryLayoutBinding(LinearLayout root, View mainView, FrameLayout fragmentContainer, LinearLayout designLayout, View banner, EditText search, RecyclerView categoryRecycler) {
        this.root = root;
        this.mainView = mainView;
        this.fragmentContainer = fragmentContainer;
        this.designLayout = designLayout;
        this.banner = banner;
        this.search = search;
        this.categoryRecycler = categoryRecycler;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentTestSeriesParentCategoryLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTestSeriesParentCategoryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test_series_parent_category_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTestSeriesParentCategoryLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.main_view;
            View mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.design_layout;
            LinearLayout designLayout = ViewBindings.findChildViewById(rootView, id);
            if (designLayout == null) {
                break missingId;
            }
            id = R.id.banner;
            View banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.category_recycler;
            RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecycler == null) {
                break missingId;
            }
            return new FragmentTestSeriesParentCategoryLayoutBinding((LinearLayout) rootView, mainView, fragmentContainer, designLayout, banner, search, categoryRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
