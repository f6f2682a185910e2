/*
 * Declares a redirect callback that takes no arguments and a failure callback that carries a
 * message.
 */
package app.callback;

public interface MyCoursesRedirectView extends BaseView {
    void redirectToMyCourses();

    void showFailedMessage(String message);
}
