/*
 * Declares one redirect callback that takes a single flag named hasRefer.
 */
package app.callback;

public interface RedirectView extends BaseView {
    void redirect(boolean hasRefer);
}
