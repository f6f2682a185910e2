package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FragmentQuizOverviewBinding {
    public final FrameLayout root;
    public final TextView accuracyText;
    public final LinearLayout accuracyLayout;
    public final RelativeLayout attemptAnotherQuizLayout;
    public final RelativeLayout backToHomeLayout;
    public final ImageView homeIcon;
    public final RelativeLayout mainLayout;
    public final ImageView overviewImage;
    public final TextView rankText;
    public final TextView reviewText;
    public final TextView scoreText;
    public final LinearLayout shareLayout;
    public final LinearLayout testSeriesButton;
    public final LinearLayout topScorer;
    public final LinearLayout viewSolutions;
    public final TextView yourRank;

    public FragmentQuizOverviewBinding(FrameLayout root, TextView accuracyText, LinearLayout accuracyLayout, RelativeLayout attemptAnotherQuizLayout, RelativeLayout backToHomeLayout, ImageView homeIcon, RelativeLayout mainLayout, ImageView overviewImage, TextView rankText, TextView reviewText, TextView scoreText, LinearLayout shareLayout, LinearLayout testSeriesButton, LinearLayout topScorer, LinearLayout viewSolutions, TextView yourRank) {
        this.root = root;
        this.accuracyText = accuracyText;
        this.accuracyLayout = accuracyLayout;
        this.attemptAnotherQuizLayout = attemptAnotherQuizLayout;
        this.backToHomeLayout = backToHomeLayout;
        this.homeIcon = homeIcon;
        this.mainLayout = mainLayout;
        this.overviewImage = overviewImage;
        this.rankText = rankText;
        this.reviewText = reviewText;
        this.scoreText = scoreText;
        this.shareLayout = shareLayout;
        this.testSeriesButton = testSeriesButton;
        this.topScorer = topScorer;
        this.viewSolutions = viewSolutions;
        this.yourRank = yourRank;
    }
}
