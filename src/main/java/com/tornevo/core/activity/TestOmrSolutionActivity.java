package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import android.content.Intent;
import android.view.View;

/**
 * The solution of an OMR test, as the OMR result overview starts it (extras "currentTestOmrModel",
 * "resultModel", "isSolution2"): the test PDF's solution_pdf, or solution_pdf2 when "isSolution2",
 * shown in the PDF viewer.
 */
public class TestOmrSolutionActivity extends PdfViewerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TestOmrModel omrModel = (TestOmrModel) getIntent().getSerializableExtra("currentTestOmrModel");
        TestPdfModel pdfModel = omrModel != null ? omrModel.getTestPdfModel() : null;
        if (pdfModel == null) {
            pdfModel = new ViewModelProvider(this).get(TestOmrViewModel.class).getSelectedTestPdfModel();
        }
        if (pdfModel != null) {
            boolean isSolution2 = getIntent().getBooleanExtra("isSolution2", false);
            getIntent().putExtra("url", isSolution2 ? pdfModel.getSolutionPdf2() : pdfModel.getSolutionPdf());
            getIntent().putExtra("title", pdfModel.getTitle());
        }
        super.onCreate(savedInstanceState);
    }

    /** The OMR test's other solution (solution_pdf2, or back to solution_pdf) opens over this one. */
    public static void onOmrClick(TestOmrSolutionActivity activity, TestOmrModel omrModel, View view) {
        Intent intent = new Intent(activity, TestOmrSolutionActivity.class);
        intent.putExtra("currentTestOmrModel", omrModel);
        intent.putExtra("isSolution2", !activity.getIntent().getBooleanExtra("isSolution2", false));
        activity.startActivity(intent);
    }
}
