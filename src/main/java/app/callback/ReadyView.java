/*
 * Marker interface with no methods of its own that extends BaseView.
 */
package app.callback;

public interface ReadyView extends BaseView {
}
