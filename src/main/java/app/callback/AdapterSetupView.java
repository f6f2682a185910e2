/*
 * Declares one callback, setupAdapter, which takes no arguments and adds to BaseView.
 */
package app.callback;

public interface AdapterSetupView extends BaseView{
    void setupAdapter();
}
