/*
 * Adds to BaseView a combo list setter and a no-connection layout call.
 */
package app.callback;

import com.tornevo.core.model.ComboModel;
import java.util.List;

public interface CombosView extends BaseView {
    void setCombos(List<ComboModel> combos);

    void setLayoutForNoConnection();
}
