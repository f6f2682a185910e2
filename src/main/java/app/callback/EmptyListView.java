package app.callback;

import com.tornevo.core.model.TopScorerItem;
import java.util.List;

public interface EmptyListView extends BaseView {
    void setList(List<? extends TopScorerItem> list);
    void setEmptyList();
}
