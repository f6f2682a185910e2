package com.tornevo.core.fragment;

/**
 * Work the fragments post to a view or a handler; kind names the owner and the work: 0 sets up the
 * main home tabs if the fragment is still added, 1 sets up its view pager, 3 shows the next ten
 * OMR attempts.
 */
public final class FragmentRunnable implements Runnable {
    private final Object owner;
    private final int kind;

    public FragmentRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MainHomeTabFragment.runSetupTabsIfAdded((MainHomeTabFragment) owner);
                return;
            case 1:
                MainHomeTabFragment.runSetupViewPager((MainHomeTabFragment) owner);
                return;
            case 3:
                TestOmrResultFragment.loadNextBatch((TestOmrResultFragment) owner);
                return;
            default:
                throw new IllegalStateException("Unknown runnable kind " + kind);
        }
    }
}
