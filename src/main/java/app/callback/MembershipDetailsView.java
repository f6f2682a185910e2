/*
 * Declares one callback that passes a message, a subtitle and a title as strings, in that order.
 */
package app.callback;

public interface MembershipDetailsView {

    void getMembershipDetails(String message, String subTitle, String title);
}
