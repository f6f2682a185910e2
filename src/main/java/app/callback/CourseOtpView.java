/*
 * Adds to BaseView a course setter and calls to open and hide an OTP dialog.
 */
package app.callback;

import com.tornevo.core.model.CourseModel;

public interface CourseOtpView extends BaseView {
    void setView(CourseModel courseModel);

    void openOTPDialog();

    void hideOTPDialog();
}
