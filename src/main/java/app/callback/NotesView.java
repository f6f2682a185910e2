package app.callback;

import java.util.List;

public interface NotesView extends BaseView {
    /**
     * Raw List parameter, so note elements must be cast by implementers.
     */
    void setNotes(List list);
}
