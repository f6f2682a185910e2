package app.callback;

import java.util.List;

public interface BlogsView extends BaseView {
    /**
     * Raw List parameter, so blog elements are untyped for implementers.
     */
    void setNewBlogs(List list);
}
