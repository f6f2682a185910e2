/*
 * Inflates the test result screen and gathers its views into one immutable holder: a frame
 * container, a test-pass toolbar built in place from its own children, and a second toolbar bound
 * through ToolbarBinding.bind. Lookups run in a fixed order and stop at the first missing view.
 * That view is reported by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class ActivityTestResultBinding {
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final ToolbarBinding testPassToolbar;
   @NonNull
   public final ToolbarBinding toolbar;

   public ActivityTestResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull ToolbarBinding testPassToolbar, @NonNull ToolbarBinding toolbar) {
      this.rootLayout = rootView;
      this.container = container;
      this.testPassToolbar = testPassToolbar;
      this.toolbar = toolbar;
   }

   /**
    * The layout is inflated with no parent, so the root is not attached and the caller must add it
    * somewhere. The root is cast to LinearLayout only at the very end, after every lookup has
    * passed.
    */
   public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_test_result, null, false);
      int id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(view, id);
      // A failed outer lookup breaks out of this block with id still naming that view, so the
      // throw below reports it. For example, when container and the test-pass toolbar are found
      // but toolbar is not, id is left at R.id.toolbar.
      missingId: {
         if (container != null) {
            id = R.id.test_pass_toolbar;
            View testPassToolbarView = ViewBindings.findChildViewById(view, id);
            if (testPassToolbarView != null) {
               // This cast runs before the child lookups, so a test-pass view that is not a
               // Toolbar fails with ClassCastException rather than with a missing-ID message.
               Toolbar solutions = (Toolbar) testPassToolbarView;
               int toolbarId = R.id.solutions;
               TextView solutionsText = ViewBindings.findChildViewById(testPassToolbarView, toolbarId);
               if (solutionsText != null) {
                  toolbarId = R.id.toolbar_text;
                  TextView toolbarText = ViewBindings.findChildViewById(testPassToolbarView, toolbarId);
                  if (toolbarText != null) {
                     toolbarId = R.id.tv_header_title;
                     ImageView tvHeaderTitle = ViewBindings.findChildViewById(testPassToolbarView, toolbarId);
                     if (tvHeaderTitle != null) {
                        // The solutions and toolbar_text views must exist but are not kept. The
                        // same Toolbar object fills both the root slot and the title slot here.
                        ToolbarBinding testPassToolbar = new ToolbarBinding((Toolbar) testPassToolbarView, solutions, tvHeaderTitle);
                        id = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(view, id);
                        if (toolbarView != null) {
                           ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                           return new ActivityTestResultBinding((LinearLayout) view, container, testPassToolbar, toolbar);
                        }
                        break missingId;
                     }
                  }
               }
               // a view missing inside the included toolbar is reported against that toolbar
               String toolbarIdError = testPassToolbarView.getResources().getResourceName(toolbarId);
               throw new NullPointerException("Missing required view with ID: ".concat(toolbarIdError));
            }
         }
      }
      String idError = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idError));
   }
}
