package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.callback.FolderLevelCoursesView;

/**
 * One level of the folder courses: the folders and courses the folder stored under
 * NEW_COURSE_FILTER holds (the home tiles and folderOnClick store it). A tapped folder opens the
 * next level, a tapped course (one with a price) its detail screen.
 */
public class FolderLevelCoursesActivity extends TitledListActivity<CourseModel> implements FolderLevelCoursesView {

    @Override
    protected void load() {
        new ViewModelProvider(this).get(FolderCourseViewModel.class)
                .getFolderLevelCourses(sharedpreferences.getString("NEW_COURSE_FILTER", ""), this);
    }

    @Override
    protected String titleOf(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected void onItemClick(CourseModel item) {
        onCourseClick(this, item, null);
    }

    @Override
    public void setParentFolderLevelCourse(String parentfolderName, String parentFolderUrl) {
        setTitle(parentfolderName);
    }

    @Override
    public void setFolderLevelCourses(List list, String cfId) {
        showItems(list);
    }

    /**
     * A folder (no price) opens the next level on its id; a course opens the folder course detail
     * screen, named by its class name while that screen is outside the build.
     */
    public static void onCourseClick(FolderLevelCoursesActivity activity, CourseModel course, View view) {
        Intent intent;
        if (AppUtils.isEmpty(course.getPrice())) {
            activity.sharedpreferences.edit().putString("NEW_COURSE_FILTER", course.getId()).apply();
            intent = new Intent(activity, activity.getClass());
            intent.putExtra("title", course.getCourseName());
        } else {
            new ViewModelProvider(activity).get(FolderCourseViewModel.class).setSelectedCourse(course);
            intent = new Intent(activity, FolderCourseDetailActivity.class);
        }
        activity.startActivity(intent);
    }
}
