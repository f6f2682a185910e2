package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.google.android.material.chip.ChipGroup;

/** Binding for layout fragment_new_test_result. */
public final class FragmentNewTestResultBinding {
    public final LinearLayout root;
    public final RecyclerView testRecycler;
    public final ChipGroup chipGroup;
    public final ProgressBar progressBar;
    public final EditText etSearch;
    public final Button btnSearch;
    public final FrameLayout cvSearchContainer;

    public FragmentNewTestResultBinding(LinearLayout root, RecyclerView testRecycler, ChipGroup chipGroup, ProgressBar progressBar, EditText etSearch, Button btnSearch, FrameLayout cvSearchContainer) {
        this.root = root;
        this.testRecycler = testRecycler;
        this.chipGroup = chipGroup;
        this.progressBar = progressBar;
        this.etSearch = etSearch;
        this.btnSearch = btnSearch;
        this.cvSearchContainer = cvSearchContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentNewTestResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_test_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewTestResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.test_recycler;
            RecyclerView testRecycler = ViewBindings.findChildViewById(rootView, id);
            if (testRecycler == null) {
                break missingId;
            }
            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.btn_search;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.cv_search_container;
            FrameLayout cvSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvSearchContainer == null) {
                break missingId;
            }
            return new FragmentNewTestResultBinding((LinearLayout) rootView, testRecycler, chipGroup, progressBar, etSearch, btnSearch, cvSearchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
