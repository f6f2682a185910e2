package app.callback;

import java.util.List;

public interface CategoryClickView extends BaseView {
    /**
     * Click callbacks pass titles as Strings, and the lists are also Strings.
     */
    void onCategoryClick(String categoryTitle);
    void onSubCategoryClick(String subCategory);
    void setCategories(List<String> list);
    void setSubCategories(List<String> subCategory);
}
