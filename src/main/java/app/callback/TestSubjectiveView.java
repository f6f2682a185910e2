package app.callback;

import com.tornevo.core.model.TestSubjectiveModel;

public interface TestSubjectiveView extends BaseView {
    void setView(TestSubjectiveModel model);
    void refresh();
    /**
     * Tab position is a plain int. This interface places no limit on its range.
     */
    void setTabPosition(int position);
}
