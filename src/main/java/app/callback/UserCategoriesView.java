/*
 * Declares a setter for AppCategoryDataModel items and a callback, taking no arguments, for after
 * a category update.
 */
package app.callback;

import com.tornevo.core.model.AppCategoryDataModel;
import java.util.List;

public interface UserCategoriesView extends BaseView {
    void setUserAppCategories(List<AppCategoryDataModel> data);

    void userCategoryUpdated();
}
