package app.callback;

import java.util.List;

public interface UserCategoriesView extends BaseView {
    void setUserAppCategories(List data);

    /**
     * Carries no data, so implementers receive no updated list from this call.
     */
    void userCategoryUpdated();
}
