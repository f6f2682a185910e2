// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven): loads the images of chat messages.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/** Puts the image at url into imageView; payload is what the holder passes along. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
