package app.binding;

import android.widget.RelativeLayout;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ChatBinding2 {
  public final MessageInput messageInput;

  public final MessagesList messagesList;

  /**
   * rootView is accepted but not kept, so this binding gives no access to the root view.
   */
  public ChatBinding2(RelativeLayout rootView, MessageInput messageInput,
      MessagesList messagesList) {
    this.messageInput = messageInput;
    this.messagesList = messagesList;
  }

}
