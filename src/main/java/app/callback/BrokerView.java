/*
 * Declares one callback, invalidBrokerId, which takes no arguments and extends BaseView.
 */
package app.callback;

public interface BrokerView extends BaseView {
    void invalidBrokerId();
}
