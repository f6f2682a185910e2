package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.OfflineTestFormFragment;
import com.tornevo.core.model.OfflineTestFormModel;

import app.callback.OfflineTestFormView;

/**
 * Shows OfflineTestFormFragment. Once the form is posted the screen closes, back to the test
 * series the user was buying.
 */
public class OfflineTestFormActivity extends FragmentHostActivity implements OfflineTestFormView {

    @Override
    protected Fragment createFragment() {
        return new OfflineTestFormFragment(this);
    }

    @Override
    public void showPayment(OfflineTestFormModel model) {
        finish();
    }

    /** The fragment is the view model's listener; it reports here through showPayment. */
    @Override
    public void postedSuccessfully() {
    }
}
