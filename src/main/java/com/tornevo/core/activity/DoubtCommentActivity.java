package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.fragment.DoubtCommentFragment;
import com.tornevo.core.model.DoubtListDataModel;

/**
 * Shows DoubtCommentFragment for the doubt its openers keep under "SELECTED_DOUBT" (the doubts
 * list and the doubt notification), handed to it as its "doubt" argument.
 */
public class DoubtCommentActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        String json = sharedpreferences.getString("SELECTED_DOUBT", null);
        if (json != null && !getIntent().hasExtra("doubt")) {
            getIntent().putExtra("doubt", new Gson().fromJson(json, DoubtListDataModel.class));
        }
        return new DoubtCommentFragment();
    }
}
