package app.callback;

import java.util.List;

public interface CategoriesDialogView extends BaseView {
    /**
     * Raw List parameter, so category elements are untyped. hideDialog takes no arguments.
     */
    void setCategories(List data);
    void hideDialog();
}
