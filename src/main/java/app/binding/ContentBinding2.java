/*
 * Gathers the views of one screen whose root is a LinearLayout into final public fields, so
 * screens reach them without lookups. The only constructor copies its 35 arguments into fields and
 * searches or checks nothing, so whoever builds this holder must find every view first. Some
 * members are not plain views but nested ToolbarBinding and WatermarkBinding objects or other
 * helper types built elsewhere. Every field except includedY is marked @NonNull.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ActionHandler;
import app.crashlytics.ConfigBinder;
import app.media.TypedHolder;
import s9.FeaturedDiscountsCallback;

public final class ContentBinding2 {
    @NonNull
    public final LinearLayout linearA;

    /**
     * includedB and includedH hold ToolbarBinding and WatermarkBinding objects, so the views
     * inside them are reached through those objects' own fields.
     */
    @NonNull
    public final ToolbarBinding includedB;

    @NonNull
    public final ActionHandler includedC;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView imageD;

    @NonNull
    public final ImageView imageE;

    @NonNull
    public final LinearLayout linearF;

    @NonNull
    public final Button buttonF;

    @NonNull
    public final RelativeLayout relativeG;

    @NonNull
    public final ImageView imageG;

    @NonNull
    public final WatermarkBinding includedH;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FeaturedDiscountsCallback includedI;

    @NonNull
    public final ImageView imageJ;

    @NonNull
    public final Button buttonK;

    @NonNull
    public final Button buttonL;

    @NonNull
    public final ImageView imageM;

    @NonNull
    public final LinearLayout linearN;

    @NonNull
    public final Button buttonO;

    @NonNull
    public final Button buttonP;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConfigBinder includedR;

    @NonNull
    public final RelativeLayout relativeS;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button buttonU;

    @NonNull
    public final ImageView imageV;

    @NonNull
    public final Button buttonW;

    @NonNull
    public final Button buttonX;

    public final TypedHolder includedY;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textZ;

    @NonNull
    public final WebView webView;

    /**
     * The arguments come in a different order from the fields, and many share a type: there are
     * ten Buttons and six ImageViews. Two swapped arguments still compile and silently wire the
     * wrong view, so match this parameter list rather than the field list. For example, linearA is
     * the first field but the 27th argument.
     */
    public ContentBinding2(
            @NonNull LinearLayout rootLayout,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull ImageView imageD,
            @NonNull ImageView imageE,
            @NonNull LinearLayout linearF,
            @NonNull RelativeLayout relativeG,
            @NonNull EditText editText,
            @NonNull FeaturedDiscountsCallback includedI,
            @NonNull ImageView imageJ,
            @NonNull Button buttonK,
            @NonNull Button buttonL,
            @NonNull ImageView imageM,
            @NonNull LinearLayout linearN,
            @NonNull Button buttonO,
            @NonNull Button buttonP,
            @NonNull TextView statusText,
            @NonNull ConfigBinder includedR,
            @NonNull RelativeLayout relativeS,
            @NonNull ProgressBar progressBar,
            @NonNull Button buttonU,
            @NonNull ImageView imageV,
            @NonNull Button buttonW,
            @NonNull Button buttonX,
            TypedHolder includedY,
            @NonNull TextView textZ,
            @NonNull LinearLayout linearA,
            @NonNull ToolbarBinding includedB,
            @NonNull ActionHandler includedC,
            @NonNull AppCompatImageButton backButton,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull Button buttonF,
            @NonNull ImageView imageG,
            @NonNull WatermarkBinding includedH,
            @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageD = imageD;
        this.imageE = imageE;
        this.linearF = linearF;
        this.relativeG = relativeG;
        this.editText = editText;
        this.includedI = includedI;
        this.imageJ = imageJ;
        this.buttonK = buttonK;
        this.buttonL = buttonL;
        this.imageM = imageM;
        this.linearN = linearN;
        this.buttonO = buttonO;
        this.buttonP = buttonP;
        this.statusText = statusText;
        this.includedR = includedR;
        this.relativeS = relativeS;
        this.progressBar = progressBar;
        this.buttonU = buttonU;
        this.imageV = imageV;
        this.buttonW = buttonW;
        this.buttonX = buttonX;
        // includedY is stored exactly as given, null included.
        this.includedY = includedY;
        this.textZ = textZ;
        this.linearA = linearA;
        this.includedB = includedB;
        this.includedC = includedC;
        this.backButton = backButton;
        this.constraintLayout = constraintLayout;
        this.buttonF = buttonF;
        this.imageG = imageG;
        this.includedH = includedH;
        this.webView = webView;
    }

}
