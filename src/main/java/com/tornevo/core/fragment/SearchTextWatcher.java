package com.tornevo.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Search box typing of a list screen; the kind tells whose list it filters
 * (0 all test series, 4 downloaded videos).
 */
@SuppressWarnings("unchecked")
public final class SearchTextWatcher implements TextWatcher {
    private final Object owner;
    private final int kind;
    private static final int LAMBDAS = -1;
    private static final int SUBJECTIVE_TESTS = 7;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The search box of the subjective test list (NewTestSubjectiveFragment). */
    public SearchTextWatcher(Object owner) {
        this(owner, SUBJECTIVE_TESTS);
    }

    /**
     * Search box given its host's steps rather than the host itself: clearing the box reloads the
     * whole list (fetch with empty text) behind the please-wait dialog.
     */
    public SearchTextWatcher(Function0<Unit> showPleaseWaitDialog, Function0<Unit> dismissPleaseWaitDialog,
            Function1<String, Unit> fetchDataFromApi) {
        this.owner = new Object[] {showPleaseWaitDialog, dismissPleaseWaitDialog, fetchDataFromApi};
        this.kind = LAMBDAS;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                ((AllTestSeriesFragment) owner).onSearchTextChanged(s.toString());
                break;
            case 4:
                ((NewDownloadVideoFragment) owner).setSearchTerm(s.toString());
                break;
            // The test lists reload in full when their search box is cleared; a search itself
            // runs from the search button or the keyboard's search key.
            case 2:
                if (s.length() == 0) {
                    ((LiveTestTileFragment) owner).loadDataFromApi("");
                }
                break;
            case 6:
                if (s.length() == 0) {
                    ((NewTestPassTitleFragment) owner).loadDataFromApi("");
                }
                break;
            case SUBJECTIVE_TESTS:
                if (s.length() == 0) {
                    ((NewTestSubjectiveFragment) owner).loadDataFromApi("");
                }
                break;
            case 8:
                if (s.length() == 0) {
                    ((NewTestTitleFragment) owner).loadDataFromApi("");
                }
                break;
            case 10:
                if (s.length() == 0) {
                    ((QuizTestTitleFragment) owner).loadDataFromApi("");
                }
                break;
            case 1:
                if (s.length() == 0 && ((FolderCourseContentsFragment) owner).isSearch) {
                    ((FolderCourseContentsFragment) owner).binding.searchIcon.performClick();
                }
                break;
            case 5:
                if (s.length() == 0) {
                    ((NewTestPDFFragment) owner).loadDataFromApi("");
                }
                break;
            // Emptying the folder contents' box after a search shows the folder's contents again,
            // as its clear icon does.
            case LAMBDAS:
                if (s.length() == 0) {
                    Object[] steps = (Object[]) owner;
                    ((Function0<Unit>) steps[0]).invoke();
                    ((Function1<String, Unit>) steps[2]).invoke("");
                    ((Function0<Unit>) steps[1]).invoke();
                }
                break;
            default:
                break;
        }
    }
}
