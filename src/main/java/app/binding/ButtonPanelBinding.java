/*
 * Holds final references to four views of a button panel, each reachable under two field names.
 * The constructor assigns every pair from the same parameter, so both names point at one view
 * object.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ButtonPanelBinding {
  public final ImageButton leftButton;

  public final ImageView iconImage;

  public final Button positiveButton;

  public final ImageButton rightButton;

  // The screens read these views under these names too.
  public final Button askQuestion;
  public final ImageView preview;
  public final ImageButton selectImage;
  public final ImageButton takeImage;

  public ButtonPanelBinding(RelativeLayout rootLayout, Button positiveButton, ImageView iconImage,
      ImageButton leftButton, ImageButton rightButton) {
    this.positiveButton = positiveButton;
    this.iconImage = iconImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    // The aliases are set from the same arguments as the primary fields. A null argument therefore
    // leaves both names null, and a change made through either name reaches the same view.
    this.askQuestion = positiveButton;
    this.preview = iconImage;
    this.selectImage = leftButton;
    this.takeImage = rightButton;
  }
}
