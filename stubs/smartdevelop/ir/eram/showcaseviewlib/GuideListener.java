// Stand-in for the showcase view library (smartdevelop.ir.eram.showcaseviewlib, not served by Maven):
// told when a guide closes.
package smartdevelop.ir.eram.showcaseviewlib;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
