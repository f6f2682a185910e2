/*
 * Declares callbacks that deliver InstantDoubtsData, an upload outcome with an attachment flag, a
 * reason and a message, and an answer model.
 */
package app.callback;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends BaseView {
    void setInstantDoubts(InstantDoubtsData data);

    void uploadStatus(boolean attachment, String reason, String msg);

    void setAnswer(InstantDoubtsAnswerModel data);
}
