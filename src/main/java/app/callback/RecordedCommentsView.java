/*
 * Declares one setter that passes recorded comments as a raw, untyped list.
 */
package app.callback;

import java.util.List;

public interface RecordedCommentsView extends BaseView {
    void setRecordedComments(List data);
}
