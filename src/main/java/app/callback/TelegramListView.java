package app.callback;

import java.util.List;

public interface TelegramListView extends BaseView {
    /**
     * Same shape as DataListView: a raw list plus an argument-free no-data call.
     */
    void setTelegramList(List list);
    void setNoDataLayout();
}
