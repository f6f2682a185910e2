package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.fragment.ResultFragment;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestResultViewModel;

import app.callback.TestReportView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A finished test's result shown in a ResultFragment. A test-pass test ("isTestPass") leaves its
 * paper and solutions in the preferences ("testPaperModel", "solutions", "secondarySolutions");
 * the test lists open the result of the selected test, whose attempt is fetched. The result opens
 * its full solutions in the same frame.
 */
public class TestResultActivity extends CustomAppCompatActivity implements TestReportView {

    public TestResultViewModel testResultViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.test_fragment_container);
        setContentView(content);
        if (savedInstanceState == null) {
            loadResult();
        }
    }

    /** The stored test-pass result, or the selected test's attempt fetched from the server. */
    protected void loadResult() {
        if (getIntent().getBooleanExtra("isTestPass", false)) {
            showResult();
        } else {
            testResultViewModel.fetchTestAttemptWithUrl(this, true);
        }
    }

    protected void showResult() {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<TestQuestionSolutionModel>>() {}.getType();
        TestPaperModel paper = gson.fromJson(sharedpreferences.getString("testPaperModel", ""), TestPaperModel.class);
        List<TestQuestionSolutionModel> solutions = gson.fromJson(sharedpreferences.getString("solutions", ""), listType);
        List<TestQuestionSolutionModel> secondary = gson.fromJson(sharedpreferences.getString("secondarySolutions", ""), listType);
        if (paper == null) {
            Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        show(paper, solutions, secondary);
    }

    protected void show(TestPaperModel paper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> secondary) {
        ResultFragment fragment = new ResultFragment(paper,
                solutions != null ? solutions : new ArrayList<>(),
                secondary != null ? secondary : new ArrayList<>(),
                getIntent().getBooleanExtra("isTestPass", false));
        getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, fragment).commit();
    }

    /** Another attempt's paper: kept as the current result and shown. */
    @Override
    public void moveToResultFragment(TestPaperModel testModel, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> solutions2) {
        dismissPleaseWaitDialog();
        Gson gson = new Gson();
        sharedpreferences.edit()
                .putString("testPaperModel", gson.toJson(testModel))
                .putString("solutions", gson.toJson(solutions))
                .putString("secondarySolutions", gson.toJson(solutions2))
                .apply();
        show(testModel, solutions, solutions2);
    }

    /** Loads the result again. */
    public void refresh() {
        loadResult();
    }

    @Override
    public void errorGeneratingReport() {
        dismissPleaseWaitDialog();
        Toast.makeText(this, "Error Generating Result", Toast.LENGTH_SHORT).show();
        close();
    }

    @Override
    public void close() {
        finish();
    }

    public void changeToolbarTitle(String title) {
        setTitle(title);
    }
}
