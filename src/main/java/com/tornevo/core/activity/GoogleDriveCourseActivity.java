package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.GoogleDriveCourseFragment;
import android.view.View;
import android.widget.EditText;
import com.classcast.studymantra.R;

/** Shows GoogleDriveCourseFragment. */
public class GoogleDriveCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new GoogleDriveCourseFragment();
    }

    /** Its categories open in this screen's frame, R.id.layout. */
    @Override
    protected int containerId() {
        return R.id.layout;
    }

    /** The search button: the Drive category named by the text typed opens, as a tapped category does. */
    public static void onSearchClick(GoogleDriveCourseActivity activity, EditText search, View view) {
        ((GoogleDriveCourseFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId()))
                .onItemClicked(search.getText().toString().trim());
    }
}
