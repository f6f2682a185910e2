/*
 * Builds a typed holder for the terms layout. inflate creates the view tree, and bind looks up
 * three required children by id in a fixed order, wrapping each one in its own binding class. If a
 * child is absent, bind stops at the first gap and throws NullPointerException naming that id's
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

import state.EmptyStateBinding;
import chat.ChatFooterView;

public final class ChapterBinding {
  public final LinearLayout root;

  public final ChatFooterView headerBinding;

  public final BodyBinding bodyBinding;

  public final EmptyStateBinding emptyBinding;

  public ChapterBinding(LinearLayout rootLayout, ChatFooterView headerBinding,
      BodyBinding bodyBinding, EmptyStateBinding emptyBinding) {
    this.root = rootLayout;
    this.headerBinding = headerBinding;
    this.bodyBinding = bodyBinding;
    this.emptyBinding = emptyBinding;
  }

  /** Inflates fragment_test_pass_terms: the terms card, the start step and the declaration step. */
  public static ChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent
    // without adding it. The add is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_pass_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChapterBinding bind(View rootView) {
    int id;
    // id always holds the id of the view looked up last, so a break out of this block reports
    // exactly the view that was missing.
    missingId: {
      id = R.id.terms_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.terms_body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      id = R.id.terms_declaration;
      View declaration = ViewBindings.findChildViewById(rootView, id);
      if (declaration == null) {
        break missingId;
      }
      // The root is cast to LinearLayout here, so a different root type throws ClassCastException
      // even when all three children exist.
      return new ChapterBinding((LinearLayout) rootView, ChatFooterView.bind(header),
          BodyBinding.bind(body), EmptyStateBinding.bind(declaration));
    }
    // The local String can share the label's name because Java keeps labels in a separate
    // namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
