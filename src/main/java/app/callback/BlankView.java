/*
 * Marker interface that adds no methods of its own to BaseView.
 */
package app.callback;

public interface BlankView extends BaseView {
}
