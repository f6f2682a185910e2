/*
 * Builds the live class navigation screen. inflate creates the layout with no parent, checks that
 * the fragment container and the toolbar exist, and wraps the toolbar in its own binding. It
 * returns the binding only when both lookups succeed; otherwise it throws an exception naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class LiveClassBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding toolbarBinding;

  public LiveClassBinding(LinearLayout rootView, ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
  }

  public static LiveClassBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root during inflation.
    View rootView = inflater.inflate(R.layout.activity_navigation_live_class, null, false);
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never receives null from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiveClassBinding((LinearLayout) rootView, binding_toolbar);
    }
    // id holds fragmentContainer or toolbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
