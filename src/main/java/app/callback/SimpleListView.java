package app.callback;

import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

public interface SimpleListView extends BaseView {
    /**
     * The live classes of the timetable.
     */
    void setView(List<LiveVideoModel> data);
}
