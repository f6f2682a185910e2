/*
 * Declares one setter that passes a raw, untyped list to implementers.
 */
package app.callback;

import java.util.List;

public interface ListContentView extends BaseView {
    void setView(List list);
}
