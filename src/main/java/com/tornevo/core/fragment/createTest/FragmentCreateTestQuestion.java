package com.tornevo.core.fragment.createTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.adapter.TestSectionAdapter;
import com.tornevo.core.fragment.CustomFragment;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.model.createTest.CTGenerateQuesResponseModel;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.CreateTestViewModel;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.binding.CreateTestBinding;
import app.callback.CreateQuestionView;
import app.ui.handlers.CreateTestQuestionHolder;
import app.ui.handlers.CreateTestTokenBridge;

/**
 * The last create-test screen: the test's name and how many questions to draw from each picked
 * section. Create gets a reCAPTCHA token from a page in a hidden web view (CreateTestTokenBridge
 * takes it and asks the server for the questions); the drawn test then starts in
 * TestPassTestActivity.
 */
public class FragmentCreateTestQuestion extends CustomFragment implements CreateQuestionView {

    public CreateTestViewModel createTestViewModel;
    public CreateTestBinding binding;
    /** The count asked of each section, kept up to date by TestSectionAdapter. */
    public final List<CTGenerateQuesRequestModel.TestSection> questionList = new ArrayList<>();
    public String selectedTestSeriesIds;
    private List<CTSectionResponseModel.Data> sections = new ArrayList<>();
    private WebView captchaView;

    public FragmentCreateTestQuestion() {
    }

    public FragmentCreateTestQuestion(String selectedTestSeriesIds, List<CTSectionResponseModel.Data> sections) {
        this.selectedTestSeriesIds = selectedTestSeriesIds;
        this.sections = sections;
        // Kept in the arguments too, so a fragment the system recreates shows the same sections.
        Bundle arguments = new Bundle();
        arguments.putString("selectedTestSeriesIds", selectedTestSeriesIds);
        arguments.putString("sections", new Gson().toJson(sections));
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            selectedTestSeriesIds = getArguments().getString("selectedTestSeriesIds");
            sections = new Gson().fromJson(getArguments().getString("sections"),
                    new TypeToken<List<CTSectionResponseModel.Data>>() { }.getType());
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText testName = new EditText(inflater.getContext());
        testName.setHint("Test name");
        root.addView(testName);
        RecyclerView sectionList = new RecyclerView(inflater.getContext());
        sectionList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        sectionList.setAdapter(new TestSectionAdapter(inflater.getContext(), sections,
                new CreateTestQuestionHolder(this)));
        root.addView(sectionList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button create = new Button(inflater.getContext());
        create.setText("Create Test");
        root.addView(create);
        captchaView = new WebView(inflater.getContext());
        captchaView.setVisibility(View.GONE);
        root.addView(captchaView);
        binding = new CreateTestBinding(root, testName);
        create.setOnClickListener(v -> handleClick(this, binding, v));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createTestViewModel = new ViewModelProvider(this).get(CreateTestViewModel.class);
    }

    /** Create: with a name and at least one count, fetches the token that starts generation. */
    public static void handleClick(FragmentCreateTestQuestion f, CreateTestBinding b, View v) {
        if (b.testName.getText().toString().trim().isEmpty()) {
            b.testName.setError("Enter the test name");
            return;
        }
        if (f.questionList.isEmpty()) {
            Toast.makeText(f.context, "Enter the number of questions for at least one section",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        f.showPleaseWaitDialog();
        f.loadCaptcha();
    }

    /** A page that runs reCAPTCHA with the configured site key and hands the token (or null) over. */
    private void loadCaptcha() {
        String siteKey = System.getProperty(FragmentUtils.RECAPTCHA_SITE_KEY_PROPERTY, "");
        String page = "<html><head><script src=\"https://www.google.com/recaptcha/api.js?render=" + siteKey
                + "\"></script></head><body><script>"
                + "function send(t){Android.receiveMessage(t);}"
                + "if(window.grecaptcha){grecaptcha.ready(function(){grecaptcha.execute('" + siteKey
                + "',{action:'create_test'}).then(send,function(){send(null);});});}else{send(null);}"
                + "</script></body></html>";
        captchaView.getSettings().setJavaScriptEnabled(true);
        captchaView.removeJavascriptInterface("Android");
        captchaView.addJavascriptInterface(new CreateTestTokenBridge(this), "Android");
        captchaView.loadDataWithBaseURL(ApiClient.getBaseUrl(), page, "text/html", "UTF-8", null);
    }

    /**
     * Keeps the picked sections and the drawn questions where TestPassTestActivity reads a created
     * test, and starts it with the time the server gave.
     */
    @Override
    public void onGenerateQuesSuccess(CTGenerateQuesResponseModel.Data data) {
        List<TestSectionServerModel> picked = new ArrayList<>();
        for (CTSectionResponseModel.Data section : sections) {
            for (CTGenerateQuesRequestModel.TestSection asked : questionList) {
                if (asked.getSectionId().equals(section.getId())) {
                    picked.add(new TestSectionServerModel(section.getId(), section.getName()));
                }
            }
        }
        sharedPreferences.edit()
                .putString("ENABLE_CREATE_TEST", "true")
                .putString("selectedSection", new Gson().toJson(picked))
                .putString("questionList", new Gson().toJson(data.getQuestions() != null ? data.getQuestions() : new ArrayList<>()))
                .apply();
        Intent intent = new Intent(context, com.tornevo.core.activity.TestPassTestActivity.class);
        intent.putExtra("totalTime", data.getTime());
        startActivity(intent);
    }

    @Override
    public void handleApiErrors(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLayoutForNoResult(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
