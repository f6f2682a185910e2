package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;

import app.callback.CreateQuestionView;
import app.callback.CreateTestView;

import java.util.List;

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

    /** The test series a test can be made from. */
    public void getTestMakerSeries(CreateTestView listener) {
        listener.showPleaseWaitDialog();
        request(api.getTestMakerSeries(), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                List<TestSeriesModel> series = parseList(response.getData(),
                        new TypeToken<List<TestSeriesModel>>() { }.getType());
                listener.setCreateTestSeriesList(series);
            } else {
                listener.handleApiErrors(response.getMessage());
            }
        });
    }

    /** One page of the sections of the picked series (their ids joined), from start on. */
    public void getTestMakerSections(CreateTestView listener, String testSeriesIds, int start) {
        listener.showPleaseWaitDialog();
        request(api.getTestMakerSections(testSeriesIds, start), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                listener.setCreateTestSectionList(listOrEmpty(response.getData()));
            } else {
                listener.handleApiErrors(response.getMessage());
            }
        });
    }
}
