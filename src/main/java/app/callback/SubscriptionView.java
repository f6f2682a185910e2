/*
 * Declares callbacks to cancel a purchase at a list position, report the cancel outcome with a
 * message, extend validity, fetch or open a URL, and set the selected course.
 */
package app.callback;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;

public interface SubscriptionView extends BaseView {

    void cancelSubscription(MyPurchaseModel model, int position);

    void cancelledSubscription(boolean isSuccess, String message);

    void extendValidity(PurchasedCourseModel model);

    void fetchUrlFromApi(String url);

    void openWebView(String url);

    void setSelectedCourse(CourseModel course);
}
