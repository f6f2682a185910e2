/*
 * Declares a setter for one GoogleDriveCourseModel and callbacks that open and hide an OTP dialog.
 */
package app.callback;

import com.tornevo.core.model.GoogleDriveCourseModel;

public interface GoogleDriveCourseView extends BaseView {
    void setView(GoogleDriveCourseModel model);

    void openOTPDialog();

    void hideOTPDialog();
}
