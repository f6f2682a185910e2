/*
 * Declares one setter that passes pop-ups as a raw, untyped list.
 */
package app.callback;

import java.util.List;

public interface PopUpsView extends BaseView {
    void setPopUps(List data);
}
