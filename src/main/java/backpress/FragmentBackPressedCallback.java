package backpress;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.tornevo.core.fragment.TestSeriesParentCategoriesFragment;

/**
 * Back press handled by a fragment; the kind tells whose (2: the test series categories, whose
 * back leaves the screen shown in its frame and returns to the category list).
 */
public final class FragmentBackPressedCallback extends OnBackPressedCallback {
    private final int kind;
    private final Object owner;

    public FragmentBackPressedCallback(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2: {
                TestSeriesParentCategoriesFragment fragment = (TestSeriesParentCategoriesFragment) owner;
                if (fragment.binding.fragmentContainer.getVisibility() == View.VISIBLE) {
                    fragment.binding.fragmentContainer.setVisibility(View.GONE);
                    fragment.binding.mainView.setVisibility(View.VISIBLE);
                    return;
                }
                // Nothing of the fragment's own is open: the back press goes on to the activity.
                setEnabled(false);
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default:
                throw new IllegalArgumentException("FragmentBackPressedCallback kind " + kind);
        }
    }
}
