package app.callback;

import java.util.List;

/**
 * Notes and categories come as raw Lists; loading passes a single boolean.
 */
public interface NotesView2 extends BaseView{
    void setNotes(List notesModels);

    void loading(boolean value);

    void setUniqueCategories(List arrayList);

}
