/*
 * Holds the message input, the message list and the chat footer of a chat screen as fixed
 * references. The root layout passed to the constructor is not stored, so callers keep their own
 * root.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import nh.ChatFooterView;

public final class ChatBinding {
   @NonNull
   public final MessageInput messageInput;
   @NonNull
   public final MessagesList messagesList;
   @NonNull
   public final ChatFooterView chatFooter;

   public ChatBinding(@NonNull RelativeLayout rootView, @NonNull MessageInput messageInput, @NonNull MessagesList messagesList, @NonNull ChatFooterView chatFooter) {
      this.messageInput = messageInput;
      this.messagesList = messagesList;
      this.chatFooter = chatFooter;
   }
}
