/*
 * Declares a setter for a list of TelegramModel subtypes and a no-data callback that takes no
 * arguments.
 */
package app.callback;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

public interface TelegramListView extends BaseView {
    void setTelegramList(List<? extends TelegramModel> list);
    void setNoDataLayout();
}
