/*
 * Declares one setter that passes comments as a raw, untyped list.
 */
package app.callback;

import java.util.List;

public interface PostsCommentsView extends BaseView {
    void setPostsComments(List data);
}
