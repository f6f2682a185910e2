package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;

import app.callback.CreateQuestionView;

/** The test maker: a test generated from the questions and series the user picked. */
public class CreateTestViewModel extends CustomViewModel {

    public CreateTestViewModel(Application application) {
        super(application);
    }

    /** Asks the server to generate the test; recaptchaToken goes with the request. */
    public void createTestGenerateQuestions(CreateQuestionView listener, CTGenerateQuesRequestModel body,
                                            String recaptchaToken) {
        listener.showPleaseWaitDialog();
        request(api.generateTestQuestions(body, recaptchaToken), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200 && response.getData() != null) {
                listener.onGenerateQuesSuccess(response.getData());
            } else {
                listener.handleApiErrors(response.getMessage());
            }
        });
    }
}
