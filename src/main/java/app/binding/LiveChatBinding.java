/*
 * Binds the live chat panel: a chat list, a mode spinner, a comment box, status texts, a nested
 * poll binding, a pinned footer and a send button. bind looks up each required child under the
 * given root in a fixed order. It builds nested bindings for the poll and pinned areas from their
 * own subtrees, and throws a NullPointerException naming the first missing id. Fields are declared
 * with broad types (View, TextView, Object) so that two constructors taking different concrete
 * widgets can fill the same fields. Code that needs a concrete type must cast.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import chat.ChatFooterView;

import com.classcast.studymantra.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LiveChatBinding {
  /**
   * Takes a different set of widget types in another order, for example a Button as rootLayout and
   * a RoundedImageView as chatContainer. This fits only because the fields use supertypes; bind
   * calls the other constructor.
   */
  public LiveChatBinding(
      LinearLayout bottomLayout,
      Button sendButton,
      Button rootLayout,
      TextView disabledText,
      TextView hideText,
      RoundedImageView chatContainer,
      ImageView liveChatContainer,
      LinearLayout infoLayout,
      TextView leaderboardText,
      Button chatList,
      TextView liveChatText,
      TextView overlayText,
      TextView chatModeSpinner,
      TextView commentBox,
      TextView pollView,
      LinearLayout pinnedView,
      TextView simpleMarginView1,
      Button simpleMarginView2) {
    this.bottomLayout = bottomLayout;
    this.sendButton = sendButton;
    this.rootLayout = rootLayout;
    this.disabledText = disabledText;
    this.hideText = hideText;
    this.chatContainer = chatContainer;
    this.liveChatContainer = liveChatContainer;
    this.infoLayout = infoLayout;
    this.leaderboardText = leaderboardText;
    this.chatList = chatList;
    this.liveChatText = liveChatText;
    this.overlayText = overlayText;
    this.chatModeSpinner = chatModeSpinner;
    this.commentBox = commentBox;
    this.pollView = pollView;
    this.pinnedView = pinnedView;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
  }

  /**
   * This is the constructor bind uses. pollView receives a PollBinding and pinnedView a
   * ChatFooterView, and both are stored as Object, so readers must cast them back to those types.
   */
  public LiveChatBinding(
      RelativeLayout rootView,
      LinearLayout bottomLayout,
      RelativeLayout chatContainer,
      RecyclerView chatList,
      MaterialSpinner chatModeSpinner,
      EditText commentBox,
      TextView disabledText,
      TextView hideText,
      LinearLayout infoLayout,
      TextView leaderboardText,
      RelativeLayout liveChatContainer,
      TextView liveChatText,
      PollBinding pollView,
      TextView overlayText,
      ChatFooterView pinnedView,
      Button sendButton,
      View simpleMarginView1,
      View simpleMarginView2) {
    this.rootLayout = rootView;
    this.bottomLayout = bottomLayout;
    this.chatContainer = chatContainer;
    this.chatList = chatList;
    this.chatModeSpinner = chatModeSpinner;
    this.commentBox = commentBox;
    this.disabledText = disabledText;
    this.hideText = hideText;
    this.infoLayout = infoLayout;
    this.leaderboardText = leaderboardText;
    this.liveChatContainer = liveChatContainer;
    this.liveChatText = liveChatText;
    this.pollView = pollView;
    this.overlayText = overlayText;
    this.pinnedView = pinnedView;
    this.sendButton = sendButton;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
  }

  /**
   * Holds the RelativeLayout root when built by bind, and a Button when built by the other
   * constructor.
   */
  public final View rootLayout;

  public final LinearLayout bottomLayout;

  public final View chatContainer;

  public final View chatList;

  public final TextView chatModeSpinner;

  public final TextView commentBox;

  public final TextView disabledText;

  public final TextView hideText;

  public final LinearLayout infoLayout;

  public final TextView leaderboardText;

  public final View liveChatContainer;

  public final TextView liveChatText;

  /**
   * Holds a PollBinding when built by bind, but a TextView when built by the other constructor;
   * check the type before casting.
   */
  public final Object pollView;

  public final TextView overlayText;

  /**
   * Holds a ChatFooterView when built by bind, and a LinearLayout when built by the other
   * constructor.
   */
  public final Object pinnedView;

  public final Button sendButton;

  public final View simpleMarginView1;

  public final View simpleMarginView2;

  /**
   * rootView must be a RelativeLayout because it is cast to one; any other root type gives a
   * ClassCastException instead of the missing-id exception.
   */
  public static LiveChatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root itself serves as chatContainer, so it needs no lookup and can never be the id
      // named in the exception.
      RelativeLayout chatContainer = (RelativeLayout) rootView;

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_mode;
      MaterialSpinner chatModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chatModeSpinner == null) {
        break missingId;
      }

      id = R.id.comment_box;
      EditText commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.disabled_text;
      TextView disabledText = ViewBindings.findChildViewById(rootView, id);
      if (disabledText == null) {
        break missingId;
      }

      id = R.id.hide;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      TextView leaderboardText = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardText == null) {
        break missingId;
      }

      id = R.id.live_chat;
      RelativeLayout liveChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveChatContainer == null) {
        break missingId;
      }

      id = R.id.live_chat_text;
      TextView liveChatText = ViewBindings.findChildViewById(rootView, id);
      if (liveChatText == null) {
        break missingId;
      }

      id = R.id.live_class_poll;
      View livePoll = ViewBindings.findChildViewById(rootView, id);
      if (livePoll == null) {
        break missingId;
      }
      // The poll subtree's own children are resolved by PollBinding.bind, which throws its own
      // NullPointerException naming a poll child. So a failure here can name an id that does not
      // appear in this method.
      PollBinding pollBinding = PollBinding.bind(livePoll);

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.pinned_layout;
      View pinnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedLayout == null) {
        break missingId;
      }
      // ChatFooterView.bind runs only after pinned_layout has been found, so it receives a
      // non-null subtree.
      ChatFooterView chatFooterView = ChatFooterView.bind(pinnedLayout);

      id = R.id.send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_1;
      View simpleMarginView1 = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarginView1 == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_2;
      View simpleMarginView2 = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarginView2 == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new LiveChatBinding(
          (RelativeLayout) rootView,
          bottomLayout,
          chatContainer,
          chatList,
          chatModeSpinner,
          commentBox,
          disabledText,
          hideText,
          infoLayout,
          leaderboardText,
          liveChatContainer,
          liveChatText,
          pollBinding,
          overlayText,
          chatFooterView,
          sendButton,
          simpleMarginView1,
          simpleMarginView2);
    }
    // Reached only through a break, so id is the view that was not found. For example, if
    // comment_box is absent, the earlier ids were found, the message names comment_box, and the
    // later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
