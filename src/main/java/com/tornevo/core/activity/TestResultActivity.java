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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A finished test's result: the paper and its solutions the test screen left in the preferences
 * ("testPaperModel", "solutions", "secondarySolutions") shown in a ResultFragment; "isTestPass"
 * tells a test-pass test. The result opens its full solutions in the same frame.
 */
public class TestResultActivity extends CustomAppCompatActivity {

    public TestResultViewModel testResultViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.test_fragment_container);
        setContentView(content);
        if (savedInstanceState == null) {
            showResult();
        }
    }

    private void showResult() {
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
    public void moveToResultFragment(TestPaperModel testModel, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> solutions2) {
        Gson gson = new Gson();
        sharedpreferences.edit()
                .putString("testPaperModel", gson.toJson(testModel))
                .putString("solutions", gson.toJson(solutions))
                .putString("secondarySolutions", gson.toJson(solutions2))
                .apply();
        show(testModel, solutions, solutions2);
    }

    /** Shows the stored result again. */
    public void refresh() {
        showResult();
    }

    public void changeToolbarTitle(String title) {
        setTitle(title);
    }
}
