package app.callback;

import com.tornevo.core.model.TopScorerItem;

import java.util.List;

public interface EmptyListView extends BaseView {
    /**
     * setList takes the top scorers. setEmptyList signals emptiness without arguments.
     */
    void setList(List<? extends TopScorerItem> list);
    void setEmptyList();
}
