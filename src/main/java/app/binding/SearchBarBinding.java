/*
 * Holds a search bar screen's title, text input, submit button, clear and search icons, and
 * toolbar binding, each in a final field. The constructor takes them in field order, with the
 * toolbar binding placed between the two ImageViews, so swapping those icons would still compile.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SearchBarBinding {
  public final TextView titleText;

  public final EditText inputText;

  public final Button submitButton;

  public final ImageView clearImage;

  public final ToolbarBinding toolbarBinding;

  public final ImageView searchImage;

  public SearchBarBinding(LinearLayout rootLayout, TextView titleText, EditText inputText,
      Button submitButton, ImageView clearImage, ToolbarBinding toolbarBinding,
      ImageView searchImage) {
    this.titleText = titleText;
    this.inputText = inputText;
    this.submitButton = submitButton;
    this.clearImage = clearImage;
    this.toolbarBinding = toolbarBinding;
    this.searchImage = searchImage;
  }
}
