package nh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area under the chat's message list, holding whatever footer content the screen adds. */
public class ChatFooterView extends FrameLayout {
    public ChatFooterView(Context context) {
        super(context);
    }

    public ChatFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
