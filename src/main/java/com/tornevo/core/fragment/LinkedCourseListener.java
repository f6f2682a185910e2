package com.tornevo.core.fragment;

import com.tornevo.core.model.CourseModel;

/**
 * Implemented by the activity that shows LinkedCourseFragment: a linked course's payment options
 * were asked for, or the course is to be opened.
 */
public interface LinkedCourseListener {
    void onLinkedCoursePaymentOptions(CourseModel model);

    void onLinkedCourseViewCourse(CourseModel model, boolean z);
}
