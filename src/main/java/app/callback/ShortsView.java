package app.callback;

import java.util.List;

/**
 * Shorts arrive as a raw List with no fixed element type.
 */
public interface ShortsView extends BaseView{
    void setShorts(List list);
}
