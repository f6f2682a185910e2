/*
 * Declares one setter that passes the unread count as a boxed Long, so null is possible.
 */
package app.callback;

public interface UnreadCountView {
    void setUnReadCount(Long unReadCount);
}
