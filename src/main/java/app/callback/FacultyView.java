package app.callback;

import java.util.List;

public interface FacultyView extends BaseView {

    /**
     * Raw List parameter, so faculty elements must be cast by implementers.
     */
    void setFaculty(List data);

}
