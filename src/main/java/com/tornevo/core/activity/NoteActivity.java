package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.NoteFragment;

/** Shows NoteFragment. */
public class NoteActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new NoteFragment();
    }
}
