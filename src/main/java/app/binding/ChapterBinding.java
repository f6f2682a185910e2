package app.binding;

import android.widget.LinearLayout;

import state.EmptyStateBinding;
import chat.ChatFooterView;

public final class ChapterBinding {
  public final ChatFooterView headerBinding;

  public final BodyBinding bodyBinding;

  public final EmptyStateBinding emptyBinding;

  /**
   * All three arguments are nested bindings built by the caller; this class keeps the references
   * without checks.
   */
  public ChapterBinding(LinearLayout rootLayout, ChatFooterView headerBinding,
      BodyBinding bodyBinding, EmptyStateBinding emptyBinding) {
    this.headerBinding = headerBinding;
    this.bodyBinding = bodyBinding;
    this.emptyBinding = emptyBinding;
  }
}
