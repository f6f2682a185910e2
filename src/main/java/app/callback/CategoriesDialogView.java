/*
 * Declares callbacks that deliver a CourseCategoryItem list and request that the dialog be hidden.
 */
package app.callback;

import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;

public interface CategoriesDialogView extends BaseView {
    void setCategories(List<CourseCategoryItem> data);
    void hideDialog();
}
