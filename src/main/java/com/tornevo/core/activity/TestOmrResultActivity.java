package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.fragment.TestOmrResultFragment;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.UserRankItem;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import app.callback.TestResultView;

/** Shows TestOmrResultFragment with the attempts of the selected test PDF, once they are fetched. */
public class TestOmrResultActivity extends FragmentHostActivity implements TestResultView {

    private TestOmrViewModel testOmrViewModel;

    @Override
    protected Fragment createFragment() {
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        testOmrViewModel.getTestOmrWithUrl(this, true);
        return null;
    }

    /** The attempt is fetched (isOmrPresent: a sheet was found and kept as the selected one). */
    @Override
    public void moveToTest(boolean isOmrPresent) {
        TestOmrModel omr = testOmrViewModel.getTestOMRModel();
        if (omr == null) {
            omr = new TestOmrModel(testOmrViewModel.getSelectedTestPdfModel());
        }
        getSupportFragmentManager().beginTransaction().replace(containerId(),
                new TestOmrResultFragment().newInstance(testOmrViewModel.getTestOmrAttempts(), omr)).commit();
    }

    @Override
    public void moveToResult(TestOmrModel model) {
    }

    @Override
    public void errorGeneratingReport() {
    }

    @Override
    public void setUserRankDetails(UserRankItem model) {
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setUi() {
    }
}
