package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.CategorizedCategorizedCourseFragment;

/**
 * Shows CategorizedCategorizedCourseFragment. Its categories open their courses in this screen's
 * frame, R.id.layout, which is why the frame carries that id.
 */
public class CategorizedCourseActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new CategorizedCategorizedCourseFragment();
    }

    @Override
    protected int containerId() {
        return R.id.layout;
    }
}
