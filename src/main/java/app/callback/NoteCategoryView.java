/*
 * Declares a setter for an ArrayList of NoteCategoryModel and a callback that moves on with one
 * item.
 */
package app.callback;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteCategoryView extends BaseView {
    void setCategory(ArrayList<NoteCategoryModel> data);
    void moveToNoteList(NoteCategoryModel item);
}
