/*
 * Declares click callbacks for category and subcategory strings, plus setters that deliver lists
 * of CategorizedBookDataModel and SubCategoryDataModel items.
 */
package app.callback;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public interface CategoryClickView extends BaseView {
    /**
     * Click callbacks pass titles as Strings.
     */
    void onCategoryClick(String categoryTitle);
    void onSubCategoryClick(String subCategory);
    void setCategories(List<CategorizedBookDataModel> list);
    void setSubCategories(List<SubCategoryDataModel> subCategory);
}
