/*
 * Declares one callback, setLikeDislike, which passes a single title string.
 */
package app.callback;

public interface LikeDislikeView extends BaseView {
    void setLikeDislike(String title);
}
