package maps;

import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

/** The on-screen bounds last measured for each view; views that are gone drop out on their own. */
public final class ViewBoundsMap extends WeakHashMap<View, Rect> {
}
