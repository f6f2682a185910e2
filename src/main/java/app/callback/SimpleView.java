/*
 * Adds nothing to BaseView; implementers supply only its shared callbacks.
 */
package app.callback;

public interface SimpleView extends BaseView {
}
