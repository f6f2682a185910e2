/*
 * Declares one callback that delivers a StudyPassContentData object to implementers.
 */
package app.callback;

import com.tornevo.core.model.StudyPassContentData;

public interface ContentCountView extends BaseView {
    void setContentCount(StudyPassContentData data);
}
