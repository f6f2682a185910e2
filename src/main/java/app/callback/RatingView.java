/*
 * Declares one callback, taking no arguments, that signals a submitted rating.
 */
package app.callback;

public interface RatingView extends BaseView {
    void ratingSubmitted();
}
