package app.callback;

import com.tornevo.core.model.LiveVideoModel;
import java.util.List;

public interface SimpleListView extends BaseView {
    void setView(List<LiveVideoModel> data);
}
