package app.callback;

import java.util.List;

/**
 * Does not extend BaseView. The count is a primitive long, so it can never be null.
 */
public interface BroadcastView {
    void setBroadcastMessages(List list);
    void setBroadcastCount(long count);
}
