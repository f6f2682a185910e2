package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;

/**
 * A screen that shows one fragment in its frame (R.id.content unless containerId() names another).
 * The fragment gets the intent's extras as its arguments, so what a caller puts in the intent
 * reaches it either way.
 */
public abstract class FragmentHostActivity extends CustomAppCompatActivity {

    /** The fragment shown first, or null where the screen shows its fragment once it has loaded what it needs. */
    protected abstract Fragment createFragment();

    /** The id of the frame the fragment is shown in; fragments that add screens name theirs. */
    protected int containerId() {
        return R.id.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(containerId());
        setContentView(content);
        Fragment fragment;
        if (savedInstanceState == null && (fragment = createFragment()) != null) {
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(containerId(), fragment).commit();
        }
    }

    /** Opens a screen over the shown one in the same frame; back returns to the one below. */
    public void moveToNextFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    /** Opened from a notification ("is_notification"), back leaves for the main screen. */
    protected boolean backToMainFromNotification() {
        if (!getIntent().getBooleanExtra("is_notification", false)) {
            return false;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
        return true;
    }
}
