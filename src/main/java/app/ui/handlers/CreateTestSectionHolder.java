/*
 * The fragment reference is passed in once through the constructor and, being final, can never
 * point at another instance.
 */
package app.ui.handlers;

import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;

/** Holds the fragment instance for FragmentCreateTestSection. */
public final class CreateTestSectionHolder {

    public final FragmentCreateTestSection fragment;

    public CreateTestSectionHolder(FragmentCreateTestSection fragment) {
        this.fragment = fragment;
    }
}
