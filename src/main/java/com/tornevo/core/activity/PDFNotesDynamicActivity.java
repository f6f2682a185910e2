package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.PDFNotesDynamicFragment;

/** Shows PDFNotesDynamicFragment. */
public class PDFNotesDynamicActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new PDFNotesDynamicFragment();
    }
}
