package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.TestSubjectiveDownloadFragment;
import com.tornevo.core.fragment.TestSubjectiveResultFragment;
import com.tornevo.core.fragment.TestSubjectiveUploadFragment;

/**
 * A subjective test's page chosen by the extra "key" (as for NewTestSubjectiveActivity): "upload"
 * the answer upload, "marks" the result, anything else the question paper download.
 */
public class TestSubjectiveActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        String key = getIntent().getStringExtra("key");
        if ("upload".equals(key)) {
            return new TestSubjectiveUploadFragment();
        }
        if ("marks".equals(key)) {
            return new TestSubjectiveResultFragment();
        }
        return new TestSubjectiveDownloadFragment();
    }
}
