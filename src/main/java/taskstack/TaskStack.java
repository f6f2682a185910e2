package taskstack;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

import java.util.ArrayList;

/** The intents of a back stack to start together, parents first. */
public final class TaskStack {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context sourceContext;

    public TaskStack(Context sourceContext) {
        this.sourceContext = sourceContext;
    }

    /** Adds the declared parent activities of the component, outermost first. */
    public TaskStack addParentStack(ComponentName component) {
        int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(sourceContext, component);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(sourceContext, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
