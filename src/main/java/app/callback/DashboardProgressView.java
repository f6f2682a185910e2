/*
 * Extends UserCategoriesView instead of BaseView, adding dashboard navigation and progress bar
 * show and dismiss.
 */
package app.callback;

public interface DashboardProgressView extends UserCategoriesView {
    void moveToDashboard();
    void showProgressBar();
    void dismissProgressBar();
}
