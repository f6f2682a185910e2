/*
 * Declares a success callback carrying the generated-question Data and an error callback carrying
 * a string.
 */
package app.callback;

import com.tornevo.core.model.createTest.CTGenerateQuesResponseModel;

public interface CreateQuestionView extends BaseView{
    void onGenerateQuesSuccess(CTGenerateQuesResponseModel.Data data);
    void handleApiErrors(String error);
}
