package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.fragment.TestSubjectiveDownloadFragment;
import com.tornevo.core.fragment.TestSubjectiveResultFragment;
import com.tornevo.core.fragment.TestSubjectiveUploadFragment;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.callback.TestSubjectiveView;

/**
 * A subjective test's page chosen by the extra "key" (as for NewTestSubjectiveActivity): "upload"
 * the answer upload, "marks" the result, anything else the question paper download. The pages
 * report to this screen, which shows the page again once the user's attempt has been fetched (after
 * an answer went in).
 */
public class TestSubjectiveActivity extends FragmentHostActivity implements TestSubjectiveView {

    @Override
    protected Fragment createFragment() {
        String key = getIntent().getStringExtra("key");
        if ("upload".equals(key)) {
            return new TestSubjectiveUploadFragment(this, getIntent().getBooleanExtra("resultGenerated", false));
        }
        if ("marks".equals(key)) {
            return new TestSubjectiveResultFragment(this,
                    new ViewModelProvider(this).get(TestSubjectiveViewModel.class).getSelectedTestSubjective());
        }
        return new TestSubjectiveDownloadFragment(this);
    }

    @Override
    public void setView(TestSubjectiveModel model) {
        getSupportFragmentManager().beginTransaction().replace(containerId(), createFragment()).commit();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setTabPosition(int position) {
    }
}
