/*
 * Completes a delayed press on a ripple layout: it ends the prepressed state, hands the saved
 * touch event to the child, marks the child pressed and starts the hover effect when it is
 * enabled.
 */
package ripple.tasks;

import android.view.MotionEvent;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RipplePressTask implements Runnable {
    public final MotionEvent motionEvent;
    public final MaterialRippleLayout rippleLayout;

    public RipplePressTask(MaterialRippleLayout materialRippleLayout, MotionEvent motionEvent) {
        this.rippleLayout = materialRippleLayout;
        this.motionEvent = motionEvent;
    }

    @Override
    public final void run() {
        this.rippleLayout.prepressed = false;
        // Long-clicking is turned off before forwarding, so the replayed event cannot start the
        // child's own long click.
        this.rippleLayout.childView.setLongClickable(false);
        this.rippleLayout.childView.onTouchEvent(this.motionEvent);
        this.rippleLayout.childView.setPressed(true);
        if (this.rippleLayout.rippleHover) {
            this.rippleLayout.startHover();
        }
    }
}
