package app.callback;

import java.util.List;

public interface DataListView extends BaseView{
    /**
     * Raw List parameter, so the element type is unchecked and implementers must cast.
     */
    void setData(List data);
    void setNoDataLayout();
}
