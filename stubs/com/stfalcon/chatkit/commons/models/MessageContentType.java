// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven): messages with more than text.
package com.stfalcon.chatkit.commons.models;

/** A message that carries content other than text. */
public interface MessageContentType extends IMessage {

    /** A message with an image: shown by the image holders when the URL is not empty. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
