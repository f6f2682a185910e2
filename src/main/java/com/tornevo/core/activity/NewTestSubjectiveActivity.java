/*
 * Shows a subjective test in a single frame, as either an upload fragment or a result fragment,
 * chosen by the "key" intent extra. If the intent carries a TestSubjectiveModel, that fragment is
 * added at once. Otherwise the attempt is requested from TestSubjectiveViewModel, with this
 * activity passed as the TestSubjectiveView callback. In that case setView adds the fragment only
 * when showResult reports a result status of "1". onCreate sets the view models, key and result
 * flag before either path runs.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callback.TestSubjectiveView;

import com.tornevo.core.fragment.TestSubjectiveResultNewFragment;
import com.tornevo.core.fragment.TestSubjectiveUploadNewFragment;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.classcast.studymantra.R;

import config.AppRefreshFlags;

import app.binding.LinearFrameBinding;

import kotlin.Pair;

import java.io.Serializable;
import java.util.Objects;

public final class NewTestSubjectiveActivity extends CustomAppCompatActivity implements TestSubjectiveView {
    public static final int $stable = 8;
    private Activity activity;
    public LinearFrameBinding binding;
    private String key;
    private boolean resulGenerated;
    private TestSeriesViewModel testSeriesViewModel;
    private TestSubjectiveModel testSubjectiveModel;
    private TestSubjectiveViewModel testSubjectiveViewModel;

    /**
     * "upload" passes only the result flag, while "marks" passes the flag and the model. Any other
     * key adds no fragment. Each fragment's tag equals its key.
     */
    private final void moveToRespectiveFragment(TestSubjectiveModel testSubjectiveModel) {
        String key = this.key;
        if ("upload".equals(key)) {
            boolean resulGenerated = this.resulGenerated;
            Fragment testSubjectiveUploadFragment = new TestSubjectiveUploadNewFragment();
            testSubjectiveUploadFragment.setArguments(BundleKt.bundleOf(new Pair<>("arg_result_generated", Boolean.valueOf(resulGenerated))));
            // Relies on the binding having been inflated and set in onCreate before this call.
            FragmentUtils.addFragment(this, getBinding().frame.getId(), testSubjectiveUploadFragment, "upload");
            return;
        }
        if ("marks".equals(key)) {
            boolean resulGenerated = this.resulGenerated;
            Fragment testSubjectiveResultFragment = new TestSubjectiveResultNewFragment();
            testSubjectiveResultFragment.setArguments(BundleKt.bundleOf(new Pair<>("arg_result_generated", Boolean.valueOf(resulGenerated)), new Pair<>("testSubjectiveModel", testSubjectiveModel)));
            FragmentUtils.addFragment(this, getBinding().frame.getId(), testSubjectiveResultFragment, "marks");
        }
    }

    private final void setToolbar() {
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
    }

    public final LinearFrameBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // FLAG_SECURE stops the window content from appearing in screenshots and on non-secure
        // displays.
        if (AppRefreshFlags.secureScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        LinearFrameBinding inflatedBinding = LinearFrameBinding.inflate(getLayoutInflater());
        setBinding(inflatedBinding);
        setContentView(getBinding().getRoot());
        setToolbar();
        // String.valueOf turns a missing extra into the text "null", which matches neither
        // "upload" nor "marks", so no fragment is added on the model path.
        this.key = String.valueOf(getIntent().getStringExtra("key"));
        // A missing extra counts as no result generated yet.
        this.resulGenerated = getIntent().getBooleanExtra("resultGenerated", false);
        Serializable serializableExtra = getIntent().getSerializableExtra("model");
        // A missing model, or one of another type, becomes null and falls through to the fetch
        // below.
        this.testSubjectiveModel = serializableExtra instanceof TestSubjectiveModel ? (TestSubjectiveModel) serializableExtra : null;
        if (this.testSubjectiveModel != null) {
            TestSubjectiveModel testSubjectiveModel = this.testSubjectiveModel;
            moveToRespectiveFragment(testSubjectiveModel);
            return;
        }
        TestSubjectiveViewModel testSubjectiveViewModel = this.testSubjectiveViewModel;
        if (testSubjectiveViewModel != null) {
            // The fetch runs only when no usable model came with the intent.
            testSubjectiveViewModel.getTestSubjectiveAttempt(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity; super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refresh() {
    }

    public final void setBinding(LinearFrameBinding linearFrameBinding) {
        this.binding = linearFrameBinding;
    }

    @Override
    public void setTabPosition(int i) {
    }

    @Override
    public void setView(TestSubjectiveModel testSubjectiveModel) {
        // Nothing happens unless the view model holds a result with status "1".
        if (showResult()) {
            TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
            if (testSeriesViewModel != null) {
                // The test is marked completed before its fragment is added.
                testSeriesViewModel.setSubjectiveToCompleted(testSubjectiveModel);
            }
            // A null model throws NullPointerException here instead of reaching the fragment
            // arguments.
            Objects.requireNonNull(testSubjectiveModel);
            moveToRespectiveFragment(testSubjectiveModel);
        }
    }

    /**
     * Returns true only when the view model holds a result whose status is exactly "1". A null
     * result, or any other status such as "0", gives false. It expects testSubjectiveViewModel to
     * have been set in onCreate.
     */
    public final boolean showResult() {
        TestSubjectiveViewModel testSubjectiveViewModel = this.testSubjectiveViewModel;
        if (testSubjectiveViewModel.getTestSubjectiveResult() != null) {
            if ("1".equals(this.testSubjectiveViewModel.getTestSubjectiveResult().getResultStatus())) {
                return true;
            }
        }
        return false;
    }
}
