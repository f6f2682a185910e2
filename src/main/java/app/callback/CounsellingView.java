package app.callback;

import java.util.List;

/**
 * Counselling data arrives as a raw List with no fixed element type.
 */
public interface CounsellingView extends BaseView {
    void setCounsellingData(List list);
}
