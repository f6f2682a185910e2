package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

import java.util.List;

import app.api.ApiClient;
import app.callback.TestPassSubscriptionView;

/**
 * The test pass: its subscription plans, and whether the user has bought one (is_paid 1), which
 * the home screens observe.
 */
public class TestPassViewModel extends CustomViewModel {

    /** Where the test pass subscriptions are read, under the API's address. */
    public static final String TEST_PASS_SUBSCRIPTION_PATH = "get/test_pass_subscription";

    private final MutableLiveData<Boolean> testPassSubscribed = new MutableLiveData<>();

    public TestPassViewModel(Application application) {
        super(application);
    }

    public LiveData<Boolean> getTestPassSubscribed() {
        return testPassSubscribed;
    }

    /** Fetches the subscriptions, tells whether one is bought, and hands the first to the screen. */
    public void getTestPassSubscription(TestPassSubscriptionView listener) {
        String apiUrl = ApiClient.getBaseUrl();
        request(api.getTestPassSubscriptionByUrl(apiUrl + TEST_PASS_SUBSCRIPTION_PATH, apiUrl), listener, response -> {
            List<TestPassSubscriptionDataModel> plans = listOrEmpty(response.getData());
            boolean subscribed = false;
            for (TestPassSubscriptionDataModel plan : plans) {
                subscribed |= plan.getIs_paid() == 1;
            }
            testPassSubscribed.setValue(subscribed);
            if (!plans.isEmpty()) {
                listener.setTestPassSubscriptions(plans.get(0));
            }
        });
    }
}
