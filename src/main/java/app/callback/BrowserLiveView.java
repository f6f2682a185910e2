/*
 * Declares one callback that passes a single boolean flag named mixedTraffic.
 */
package app.callback;

public interface BrowserLiveView extends BaseView {
    void setBrowserLiveUI(boolean mixedTraffic);
}
