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

import com.classcast.studymantra.R;
import com.google.android.material.chip.ChipGroup;
import com.facebook.login.v_2;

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
            RecyclerView testRecycler = (RecyclerView) v_2.i(id, rootView);
            if (testRecycler == null) {
                break missingId;
            }
            id = R.id.chip_group;
            ChipGroup chipGroup = (ChipGroup) v_2.i(id, rootView);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) v_2.i(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText etSearch = (EditText) v_2.i(id, rootView);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.btn_search;
            Button btnSearch = (Button) v_2.i(id, rootView);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.cv_search_container;
            FrameLayout cvSearchContainer = (FrameLayout) v_2.i(id, rootView);
            if (cvSearchContainer == null) {
                break missingId;
            }
            return new FragmentNewTestResultBinding((LinearLayout) rootView, testRecycler, chipGroup, progressBar, etSearch, btnSearch, cvSearchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
