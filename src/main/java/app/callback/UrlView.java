/*
 * Adds to BaseView one setter receiving a single url string.
 */
package app.callback;

public interface UrlView extends BaseView {
    void setUrl(String url);
}
