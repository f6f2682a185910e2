package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.StoreFragment;

/** Shows StoreFragment, the store's products, from the home screen's store tile. */
public class HomeStoreActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new StoreFragment();
    }
}
