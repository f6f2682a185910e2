/*
 * Gives typed access to the two views of the broadcast chat layout. inflate builds that layout
 * with no parent and passes its root to bind. bind looks up the message box and then the message
 * list by id. It returns a binding only when both are found; otherwise it throws an exception
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import com.classcast.studymantra.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ChatBinding2 {
  public final MessageInput messageInput;

  public final MessagesList messagesList;

  public final RelativeLayout root;

  /** The broadcast screen reads the message box under this name. */
  public final MessageInput input;

  public ChatBinding2(RelativeLayout rootView, MessageInput messageInput,
      MessagesList messagesList) {
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.root = rootView;
    // Both fields hold the same MessageInput, so either name reaches one view.
    this.input = messageInput;
  }

  public static ChatBinding2 inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_broadcast, null, false);
    return bind(root);
  }

  public static ChatBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      MessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      id = R.id.messages_list;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }
      return new ChatBinding2((RelativeLayout) rootView, input, messagesList);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // a layout without messages_list gets that entry's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
