package app.callback;

import java.util.List;

public interface EmptyListView extends BaseView {
    /**
     * setList takes a wildcard List. setEmptyList signals emptiness without arguments.
     */
    void setList(List<?> list);
    void setEmptyList();
}
