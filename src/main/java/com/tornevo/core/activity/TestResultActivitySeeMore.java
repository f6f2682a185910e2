package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.fragment.ResultFullScreenFragment;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The questions of the shown result in full, opened on the overview's tab ("selectedTab"): the paper
 * and solutions TestResultActivity shows ("testPaperModel", "solutions", "secondarySolutions" in the
 * preferences) in a ResultFullScreenFragment.
 */
public class TestResultActivitySeeMore extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.test_fragment_container);
        setContentView(content);
        if (savedInstanceState != null) {
            return;
        }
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
        ResultFullScreenFragment fragment = new ResultFullScreenFragment(getIntent().getIntExtra("selectedTab", 0), paper,
                solutions != null ? solutions : new ArrayList<>(), secondary != null ? secondary : new ArrayList<>());
        getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, fragment).commit();
    }
}
