package app.callback;

import java.util.List;

public interface LoadingListView extends BaseView {
    /**
     * The loading flag and the raw list arrive through separate, independent calls.
     */
    void loading(boolean loading);
    void setList(List list);
}
