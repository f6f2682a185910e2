package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import app.ui.handlers.ActionClickListener;
import binding.TestOmrBinding;

/**
 * The instructions of the OMR test chosen (TestOmrViewModel's selected test PDF); Start opens the
 * test with a new answer sheet.
 */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    private TestOmrViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestPdfModel test = viewModel.getSelectedTestPdfModel();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(test == null ? null : test.getTitle());
        TextView instructions = new TextView(this);
        instructions.setText("Open the question paper, mark one option for each question on the OMR sheet, "
                + "and submit the sheet before the time runs out.");
        Button start = new Button(this);
        start.setText("Start");
        root.addView(title);
        root.addView(instructions);
        root.addView(start);
        setContentView(root);
        TestOmrBinding binding = new TestOmrBinding(root);
        start.setOnClickListener(new ActionClickListener(26, this, binding));
    }

    /** Start: a new sheet for the selected test, which opens; coming back later resumes it. */
    public static void onInstructionsClick(TestOmrInstructionsActivity activity, TestOmrBinding binding, View view) {
        TestPdfModel test = activity.viewModel.getSelectedTestPdfModel();
        activity.viewModel.setTestOMRModel(new TestOmrModel(test));
        activity.viewModel.setTestStatus(TestOmrTestStatus.RESUME);
        activity.startActivity(new Intent(activity, TestOmrMainActivity.class));
        activity.finish();
    }
}
