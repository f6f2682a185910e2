// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven): which layout and view holder show each kind
// of message (incoming or outgoing, text or image).
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;

/**
 * The layouts and holder classes of the message list. A kind with no layout set gets a plain
 * bubble built in code; a kind with no holder set gets the default holder, which fills that bubble.
 */
public class MessageHolders {
    static final int INCOMING_TEXT = 2, INCOMING_IMAGE = 3, OUTGOING_TEXT = 4, OUTGOING_IMAGE = 5;

    private int incomingTextLayout, incomingImageLayout;
    private Class<? extends BaseMessageViewHolder<?>> incomingTextHolder = DefaultTextHolder.class;
    private Class<? extends BaseMessageViewHolder<?>> incomingImageHolder = DefaultImageHolder.class;

    public MessageHolders setIncomingTextLayout(int layout) {
        incomingTextLayout = layout;
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout) {
        incomingImageLayout = layout;
        return this;
    }

    public MessageHolders setIncomingTextHolder(Class<? extends BaseMessageViewHolder<?>> holder) {
        incomingTextHolder = holder;
        return this;
    }

    public MessageHolders setIncomingImageHolder(Class<? extends BaseMessageViewHolder<?>> holder) {
        incomingImageHolder = holder;
        return this;
    }

    static boolean isImage(IMessage message) {
        if (!(message instanceof MessageContentType.Image)) return false;
        String url = ((MessageContentType.Image) message).getImageUrl();
        return url != null && !url.isEmpty();
    }

    BaseMessageViewHolder<?> create(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        boolean incoming = viewType == INCOMING_TEXT || viewType == INCOMING_IMAGE;
        boolean image = viewType == INCOMING_IMAGE || viewType == OUTGOING_IMAGE;
        int layout = !incoming ? 0 : image ? incomingImageLayout : incomingTextLayout;
        Class<? extends BaseMessageViewHolder<?>> type = !incoming
                ? (image ? DefaultImageHolder.class : DefaultTextHolder.class)
                : (image ? incomingImageHolder : incomingTextHolder);
        View view = layout != 0
                ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)
                : bubble(parent, incoming, image);
        BaseMessageViewHolder<?> holder = instantiate(type, view);
        holder.imageLoader = imageLoader;
        return holder;
    }

    private static BaseMessageViewHolder<?> instantiate(Class<? extends BaseMessageViewHolder<?>> type, View view) {
        try {
            try {
                Constructor<? extends BaseMessageViewHolder<?>> c = type.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                return c.newInstance(view, null);
            } catch (NoSuchMethodException e) {
                Constructor<? extends BaseMessageViewHolder<?>> c = type.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return c.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** A bubble on the left (incoming) or right (outgoing) holding a text or an image. */
    private static View bubble(ViewGroup parent, boolean incoming, boolean image) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        View content;
        if (image) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setMaxHeight(pad * 30);
            content = imageView;
        } else {
            TextView text = new TextView(parent.getContext());
            text.setPadding(pad, pad, pad, pad);
            text.setBackgroundColor(incoming ? 0xFFEEEEEE : 0xFFDCF8C6);
            content = text;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = incoming ? Gravity.START : Gravity.END;
        row.addView(content, params);
        return row;
    }

    /** Shows one message. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    /** The holder of incoming text messages; subclasses fill their own layout. */
    public abstract static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** The holder of incoming image messages; subclasses fill their own layout. */
    public abstract static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    static class DefaultTextHolder extends BaseMessageViewHolder<IMessage> {
        DefaultTextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(IMessage message) {
            ((TextView) ((ViewGroup) itemView).getChildAt(0)).setText(message.getText());
        }
    }

    static class DefaultImageHolder extends BaseMessageViewHolder<IMessage> {
        DefaultImageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(IMessage message) {
            ImageView image = (ImageView) ((ViewGroup) itemView).getChildAt(0);
            if (imageLoader != null) imageLoader.loadImage(image, ((MessageContentType.Image) message).getImageUrl(), payload);
        }
    }
}
