package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.ui.handlers.ActionClickListener;

/**
 * An OMR test: the question paper (the test PDF) opens from here, the sheet has one row of options
 * per question (as many as the sheet's questions), the time runs from the sheet's time left (or
 * its time) in minutes, the time left is kept on the sheet whenever the screen pauses, and the
 * sheet is submitted after a confirmation, or when the time is up; the result screen follows.
 */
public class TestOmrMainActivity extends CustomAppCompatActivity {
    private static final String[] OPTIONS = {"A", "B", "C", "D"};
    private TestOmrViewModel viewModel;
    private TestOmrModel omr;
    private final Map<String, RadioGroup> rows = new LinkedHashMap<>();
    private CountDownTimer timer;
    private long millisLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        omr = viewModel.getTestOMRModel();
        TestPdfModel test = omr.getTestPdfModel() != null ? omr.getTestPdfModel() : viewModel.getSelectedTestPdfModel();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(test == null ? null : test.getTitle());
        TextView timeLeft = new TextView(this);
        Button paper = new Button(this);
        paper.setText("Question paper");
        paper.setOnClickListener(new ActionClickListener(27, this, test));
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        int questions = AppUtils.isNumeric(omr.getQuestions()) ? (int) Double.parseDouble(omr.getQuestions()) : 0;
        for (int number = 1; number <= questions; number++) {
            RadioGroup row = new RadioGroup(this);
            row.setOrientation(RadioGroup.HORIZONTAL);
            TextView label = new TextView(this);
            label.setText(number + ".");
            row.addView(label);
            for (String option : OPTIONS) {
                RadioButton button = new RadioButton(this);
                button.setText(option);
                row.addView(button);
            }
            rows.put(String.valueOf(number), row);
            sheet.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(sheet);
        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(v -> confirmSubmit());
        root.addView(title);
        root.addView(timeLeft);
        root.addView(paper);
        root.addView(submit);
        root.addView(scroll);
        setContentView(root);
        String minutes = !AppUtils.isEmpty(omr.getTimeRemaining()) ? omr.getTimeRemaining() : omr.getTime();
        if (AppUtils.isNumeric(minutes)) {
            millisLeft = (long) (Double.parseDouble(minutes) * 60_000L);
            timer = new CountDownTimer(millisLeft, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    millisLeft = millisUntilFinished;
                    long seconds = millisUntilFinished / 1000;
                    timeLeft.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                }

                @Override
                public void onFinish() {
                    submit();
                }
            }.start();
        }
    }

    /** The time left goes on the sheet, so the screen made again (after a rotation or a restore) goes on from it. */
    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            omr.setTimeRemaining(String.valueOf(millisLeft / 60_000d));
            viewModel.setTestOMRModel(omr);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void confirmSubmit() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(this);
        question.setText("Submit the OMR sheet? It cannot be changed afterwards.");
        Button yes = new Button(this);
        yes.setText("Submit");
        yes.setOnClickListener(new ActionClickListener(28, dialog, this));
        content.addView(question);
        content.addView(yes);
        dialog.setContentView(content);
        dialog.show();
    }

    /** The question paper opens in the PDF viewer. */
    public static void onTestPdfClick(TestOmrMainActivity activity, TestPdfModel test, View view) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", test.getPdfUrl());
        intent.putExtra("title", test.getTitle());
        intent.putExtra("save_flag", test.getSaveFlag());
        activity.startActivity(intent);
    }

    /** The confirmation's Submit: the sheet goes in. */
    public static void onSheetClick(BottomSheetDialog dialog, TestOmrMainActivity activity, View view) {
        dialog.dismiss();
        activity.submit();
    }

    /** The options marked, by question number, go to the server; then the result opens. */
    private void submit() {
        if (timer != null) {
            timer.cancel();
        }
        Map<String, String> answers = new LinkedHashMap<>();
        for (Map.Entry<String, RadioGroup> row : rows.entrySet()) {
            RadioButton marked = row.getValue().findViewById(row.getValue().getCheckedRadioButtonId());
            if (marked != null) {
                answers.put(row.getKey(), marked.getText().toString());
            }
        }
        showPleaseWaitDialog();
        viewModel.endTestOmr(omr, answers, this, () -> {
            dismissPleaseWaitDialog();
            startActivity(new Intent(this, TestOmrResultActivity.class));
            finish();
        });
    }
}
