package app.callback;

import com.tornevo.core.model.TopScorerItem;

import java.util.List;

public interface EmptyListView extends BaseView {
    void setList(List<? extends TopScorerItem> list);
     * setList takes the top scorers. setEmptyList signals emptiness without arguments.
    void setEmptyList();
}
