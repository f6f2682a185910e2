/*
 * Holds one FragmentCreateTestQuestion reference in a public final field, set once at
 * construction.
 */
package app.ui.handlers;

import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;

public final class CreateTestQuestionHolder {

    public final FragmentCreateTestQuestion fragment;

    public CreateTestQuestionHolder(FragmentCreateTestQuestion fragment) {
        this.fragment = fragment;
    }
}
