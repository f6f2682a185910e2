/*
 * Declares callbacks delivering a BroadcastModel list and, separately, a long count value.
 */
package app.callback;

import com.tornevo.core.model.BroadcastModel;

import java.util.List;

public interface BroadcastView {
    void setBroadcastMessages(List<BroadcastModel> list);
    void setBroadcastCount(long count);
}
