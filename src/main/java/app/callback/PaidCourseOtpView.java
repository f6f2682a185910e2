/*
 * Declares a setter for one TeacherPaidCourseModel and callbacks that open and hide an OTP dialog.
 */
package app.callback;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface PaidCourseOtpView extends BaseView {

    void setView(TeacherPaidCourseModel model);

    void openOTPDialog();

    void hideOTPDialog();
}
