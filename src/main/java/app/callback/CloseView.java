/*
 * Declares one close callback, which takes no arguments, on top of BaseView.
 */
package app.callback;

public interface CloseView extends BaseView{
    void close();
}
