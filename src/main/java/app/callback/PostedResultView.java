/*
 * Declares one success callback that carries a URL string of what was posted.
 */
package app.callback;

public interface PostedResultView extends BaseView {
    void postedSuccessfully(String url);
}
