package app.callback;

import java.util.List;

public interface FaqView extends BaseView {

    /**
     * Raw List parameter, so FAQ elements must be cast by implementers.
     */
    void setFAQs(List data);

}
