package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.InstructorFragment;
import android.view.View;
import android.widget.EditText;

/** Shows InstructorFragment. */
public class TeacherDetailsActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new InstructorFragment();
    }

    /** The instructor's search button: the shown instructor's courses are searched for the text typed. */
    public static void onSearchClick(TeacherDetailsActivity activity, EditText search, View view) {
        InstructorFragment.onSearchClick((InstructorFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId()), view);
    }
}
