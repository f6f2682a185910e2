package app.callback;

import java.util.HashMap;
import java.util.List;

public interface MapListView {
    void setItemList(List<Object> list);
    void setItems(List<Object> list);
    /**
     * Wildcard HashMap parameters leave both keys and values untyped for implementers.
     */
    void setMapWithFlag(HashMap<?, ?> map, boolean isFreeTrial);
    void setMapValues(HashMap<?, ?> map);
}
