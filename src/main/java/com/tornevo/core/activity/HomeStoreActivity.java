package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.StoreFragment;

/** Shows StoreFragment, the store's products, from the home screen's store tile; checkout and payment as in the store. */
public class HomeStoreActivity extends StoreActivity {

    @Override
    protected Fragment createFragment() {
        return new StoreFragment();
    }
}
