/*
 * Declares setters for a GoogleDriveCourseModel list and a selected course, plus callbacks without
 * arguments for no connection and for stopping a refresh.
 */
package app.callback;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface GoogleDriveListView extends BaseView {
    void setGoogleDriveCourses(List<GoogleDriveCourseModel> data);

    void setSelectedGoogleDriveCourse(GoogleDriveCourseModel item);

    void setLayoutForNoConnection();
    void stopRefreshing();
}
