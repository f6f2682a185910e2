/*
 * Declares two setters for Object lists and two for HashMaps, one of which also carries a
 * free-trial flag.
 */
package app.callback;

import java.util.HashMap;
import java.util.List;

public interface MapListView {
    void setItemList(List<Object> list);
    void setItems(List<Object> list);
    void setMapWithFlag(HashMap<String, Object> map, boolean isFreeTrial);
    void setMapValues(HashMap<String, Object> map);
}
