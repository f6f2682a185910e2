// Stand-in for the showcase view library (smartdevelop.ir.eram.showcaseviewlib, not served by Maven):
// dims the screen around a target view and shows a message box pointing at it.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;

/**
 * {@link #show()} lays the guide over the whole activity. With no target (null) the message box
 * is centred and nothing is cut out.
 */
public class GuideView extends FrameLayout {
    public Gravity mGravity = Gravity.auto;
    public DismissType dismissType = DismissType.outside;
    public PointerType pointerType = PointerType.circle;

    private final View target;
    private final GuideListener listener;
    private final LinearLayout box;
    private final TextView titleView;
    private final TextView contentView;
    private final Paint dim = new Paint();
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointer = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private final float density;

    public GuideView(Context context, View target, GuideListener listener) {
        super(context);
        this.target = target;
        this.listener = listener;
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dim.setColor(0xB3000000);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        pointer.setColor(Color.WHITE);
        pointer.setStrokeWidth(2 * density);

        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(14);
        box.addView(titleView);
        box.addView(contentView);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = pad;
        addView(box, params);
        setTitle(null);
    }

    /** No title (null or empty) hides the title line. */
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
    }

    public void setContentText(String text) {
        contentView.setText(text);
    }

    public void show() {
        Activity activity = activity(getContext());
        if (activity == null) throw new IllegalStateException("GuideView needs an activity context");
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        setClickable(true);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.onDismiss(target);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int gap = (int) (24 * density);
        int x = (getWidth() - box.getMeasuredWidth()) / 2;
        int y = (getHeight() - box.getMeasuredHeight()) / 2;
        if (target != null) {
            int[] at = new int[2];
            target.getLocationOnScreen(at);
            targetRect.set(at[0] - self[0], at[1] - self[1], at[0] - self[0] + target.getWidth(), at[1] - self[1] + target.getHeight());
            boolean below = targetRect.centerY() < getHeight() / 2f;
            y = below ? (int) targetRect.bottom + gap : (int) targetRect.top - gap - box.getMeasuredHeight();
            x = (int) Math.max(0, Math.min(getWidth() - box.getMeasuredWidth(), targetRect.centerX() - box.getMeasuredWidth() / 2f));
        }
        box.layout(x, y, x + box.getMeasuredWidth(), y + box.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
        if (target != null) {
            float r = 6 * density;
            canvas.drawRoundRect(targetRect, r, r, clear);
            float y = box.getTop() > targetRect.bottom ? box.getTop() : box.getBottom();
            float from = box.getTop() > targetRect.bottom ? targetRect.bottom : targetRect.top;
            canvas.drawLine(targetRect.centerX(), from, targetRect.centerX(), y, pointer);
            canvas.drawCircle(targetRect.centerX(), from, 5 * density, pointer);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean inBox = event.getX() >= box.getLeft() && event.getX() <= box.getRight()
                    && event.getY() >= box.getTop() && event.getY() <= box.getBottom();
            if (!inBox) dismiss();
        }
        return true;
    }

    /** Sets a guide up step by step. */
    public static class Builder {
        private final Context context;
        private String title;
        private String contentText;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.outside;
        private PointerType pointerType = PointerType.circle;
        private View target;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String text) {
            this.contentText = text;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setTargetView(View target) {
            this.target = target;
            return this;
        }

        public Builder setPointerType(PointerType pointerType) {
            this.pointerType = pointerType;
            return this;
        }

        public GuideView build() {
            GuideView view = new GuideView(context, target, null);
            view.mGravity = gravity;
            view.dismissType = dismissType;
            view.pointerType = pointerType;
            view.setTitle(title);
            view.setContentText(contentText);
            return view;
        }
    }
}
