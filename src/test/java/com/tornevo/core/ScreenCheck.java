package com.tornevo.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What a person sees of a screen, under native graphics: each shown control's size and place,
 * taps sent as touches where the control lies, and a picture with the views' places
 * (target/screens/NAME.png and NAME.txt).
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** The controls shown under root (clickable, all ancestors visible) that are 0 px or off the screen. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        collect(root, root, faults);
        return faults;
    }

    private static void collect(View root, View view, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && view != root) {
            String fault = fault(root, view);
            if (fault != null) {
                faults.add(describe(view) + " " + fault);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(root, ((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    private static String fault(View root, View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "is " + view.getWidth() + "x" + view.getHeight() + " px";
        }
        if (scrolls(view)) {
            return null;
        }
        return onScreen(root, view) == null ? "is off the screen" : null;
    }

    /** The part of the view that is drawn on the screen, or null when none is. */
    private static Rect onScreen(View root, View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.intersect(0, 0, root.getWidth(), root.getHeight()) ? shown : null;
    }

    /** Whether the view lies in a list, pager or scrolling view, where it may be scrolled to. */
    private static boolean scrolls(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ScrollView
                    || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof ViewPager || parent instanceof androidx.viewpager2.widget.ViewPager2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Touches the middle of the view's shown part, as a finger would: the touch goes to whatever
     * lies there. Fails when the view is not shown, 0 px or off the screen.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                throw new AssertionError(describe(view) + " is not shown");
            }
        }
        Rect shown = onScreen(root, view);
        if (view.getWidth() == 0 || view.getHeight() == 0 || shown == null) {
            throw new AssertionError(describe(view) + " is " + view.getWidth() + "x" + view.getHeight() + " px"
                    + (shown == null ? ", off the screen of " + root.getWidth() + "x" + root.getHeight() : ""));
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes target/screens/NAME.png, the screen as drawn, and NAME.txt, each shown view's place. */
    public static void shoot(View root, String name) {
        File dir = new File("target/screens");
        dir.mkdirs();
        StringBuilder places = new StringBuilder();
        list(root, "", places);
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"));
             FileOutputStream txt = new FileOutputStream(new File(dir, name + ".txt"))) {
            Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            txt.write(places.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void list(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        out.append(indent).append(describe(view)).append(" at ").append(at[0]).append(',').append(at[1])
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static String describe(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + view.getId();
            }
        }
        return view.getClass().getSimpleName() + id;
    }
}
