/*
 * Declares a getter that returns the remaining time as a long, a setter for a UI flag, and two
 * callbacks that take no arguments.
 */
package app.callback;

public interface OmrTestView extends BaseView {
    long getRemainingTime();

    void setOmrUI(boolean b);

    void invalidTest();

    void endTest();
}
