package app.callback;

import java.util.List;

/**
 * Callback for combos; setCombos takes a raw List, and no-connection has its own method.
 */
public interface CombosView extends BaseView {
    void setCombos(List combos);

    void setLayoutForNoConnection();
}
