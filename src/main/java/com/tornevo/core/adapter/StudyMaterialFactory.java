package com.tornevo.core.adapter;

import androidx.fragment.app.Fragment;
import app.functions.Producer;
import com.tornevo.core.fragment.EBookFragment;
import com.tornevo.core.fragment.PDFNotesDynamicFragment;
import com.tornevo.core.fragment.StoreFragment;
import com.tornevo.core.fragment.SyllabusFragment;
import com.tornevo.core.fragment.TeacherStoreFragment;

/** Makes the fragment of one study material section: 4 web store, 5 store, 6 notes, 7 e-books, 8 syllabus. */
public final class StudyMaterialFactory implements Producer {
    public final int kind;

    public StudyMaterialFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Fragment produce() {
        switch (kind) {
            case 4:
                return new TeacherStoreFragment();
            case 5:
                return new StoreFragment();
            case 6:
                return new PDFNotesDynamicFragment();
            case 7:
                return new EBookFragment();
            default:
                return new SyllabusFragment();
        }
    }
}
