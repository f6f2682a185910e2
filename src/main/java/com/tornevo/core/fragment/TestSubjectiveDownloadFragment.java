/*
 * Shows the question paper and up to two solution PDFs for the subjective test selected in
 * TestSubjectiveViewModel, each opened in PdfViewerActivity. onCreateView inflates the layout,
 * checks that its three TextViews exist, gets the fragment-scoped view model and the host
 * activity, then calls setView to attach click listeners. Each solution view is shown only when
 * its URL is non-empty and AppConfig allows solutions on subjective tests. onResume sets tab
 * position 0 on a listener, taking the host activity as that listener when none was passed in.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.classcast.studymantra.R;

import app.binding.PriceTextBinding;
import app.callback.TestSubjectiveView;
import app.config.AppConfig;

public class TestSubjectiveDownloadFragment extends CustomFragment {
    private TestSubjectiveActivity activity;
    private PriceTextBinding binding;

    private TestSubjectiveViewModel testSubjectiveViewModel;
    /**
     * Set by the one-argument constructor; onResume falls back to the host activity when it
     * implements TestSubjectiveView.
     */
    private TestSubjectiveView testSubjectiveListener;

    public TestSubjectiveDownloadFragment() {
    }

    public TestSubjectiveDownloadFragment(TestSubjectiveView testSubjectiveListener) {
        this.testSubjectiveListener = testSubjectiveListener;
    }

    private void openPdf(TestSubjectiveModel testSubjectiveModel, View view) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveModel.getPdfUrl());
        intent.putExtra("title", testSubjectiveModel.getTitle());
        intent.putExtra("save_flag", testSubjectiveModel.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * The title comes from the view model's selected subjective, not from the passed model, and
     * save_flag is always "1".
     */
    private void openSolutionsPdf2(TestSubjectiveModel testSubjectiveModel, View view) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveModel.getSolutionsPdf2());
        intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
        intent.putExtra("save_flag", "1");
        activity.startActivity(intent);
    }

    /**
     * Same as openSolutionsPdf2, except that it opens getSolutionsPdf().
     */
    private void openSolutionsPdf(TestSubjectiveModel testSubjectiveModel, View view) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveModel.getSolutionsPdf());
        intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
        intent.putExtra("save_flag", "1");
        activity.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_download, null, false);
        // i tracks the ID currently being checked, so the exception below names the first view
        // that is missing.
        int i = R.id.action;
        TextView textView = ViewBindings.findChildViewById(view, R.id.action);
        if (textView != null) {
            i = R.id.viewsolution;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.viewsolution);
            if (textView2 != null) {
                i = R.id.viewsolution2;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.viewsolution2);
                if (textView3 != null) {
                    this.binding = new PriceTextBinding((LinearLayout) view, textView, textView2, textView3);
                    this.testSubjectiveViewModel = (TestSubjectiveViewModel) new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                    // The host must be a TestSubjectiveActivity or this cast throws; every open*
                    // method starts its activity from this field.
                    this.activity = (TestSubjectiveActivity) getActivity();
                    // Runs before the view is returned, so the listeners are attached as soon as
                    // the layout is created.
                    setView(this.testSubjectiveViewModel.getSelectedTestSubjective());
                    return this.binding.root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A listener passed to the constructor takes priority; the no-argument constructor leaves
        // it null, so the activity is used if it implements TestSubjectiveView.
        if (this.testSubjectiveListener == null && getActivity() instanceof TestSubjectiveView) {
            this.testSubjectiveListener = (TestSubjectiveView) getActivity();
        }
        if (this.testSubjectiveListener != null) {
            this.testSubjectiveListener.setTabPosition(0);
        }
    }

    public void setView(TestSubjectiveModel testSubjectiveModel) {
        // titleText always gets a listener; the two optional views get one only when they are made
        // visible.
        this.binding.titleText.setOnClickListener(new SubjectiveClickListener(this, testSubjectiveModel, 0));
        // subtitleText needs both a non-empty getSolutionsPdf2() and the AppConfig flag to be
        // shown.
        if (!AppUtils.isEmpty(testSubjectiveModel.getSolutionsPdf2()) && AppConfig.isShowSolutionsOnSubjectiveTest()) {
            this.binding.subtitleText.setVisibility(View.VISIBLE);
            this.binding.subtitleText.setOnClickListener(new SubjectiveClickListener(this, testSubjectiveModel, 1));
        } else {
            this.binding.subtitleText.setVisibility(View.GONE);
        }
        // If either condition fails, priceText is hidden and the method returns without attaching
        // a listener.
        if (AppUtils.isEmpty(testSubjectiveModel.getSolutionsPdf()) || !AppConfig.isShowSolutionsOnSubjectiveTest()) {
            this.binding.priceText.setVisibility(View.GONE);
            return;
        }
        this.binding.priceText.setVisibility(View.VISIBLE);
        this.binding.priceText.setOnClickListener(new SubjectiveClickListener(this, testSubjectiveModel, 2));
    }

    /**
     * Static entry points that forward to the private open* methods.
     */
    public static void onSolutionsPdf2Click(TestSubjectiveDownloadFragment testSubjectiveDownloadFragment, TestSubjectiveModel testSubjectiveModel, View view) {
        testSubjectiveDownloadFragment.openSolutionsPdf2(testSubjectiveModel, view);
    }

    public static void onPdfClick(TestSubjectiveDownloadFragment testSubjectiveDownloadFragment, TestSubjectiveModel testSubjectiveModel, View view) {
        testSubjectiveDownloadFragment.openPdf(testSubjectiveModel, view);
    }

    public static void onSolutionsPdfClick(TestSubjectiveDownloadFragment testSubjectiveDownloadFragment, TestSubjectiveModel testSubjectiveModel, View view) {
        testSubjectiveDownloadFragment.openSolutionsPdf(testSubjectiveModel, view);
    }
}
