package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FragmentTopScorersBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cardContainerMyScore;
    public final CircularImageView ivMyProfileImg;
    public final CircularImageView ivScorerImg1;
    public final CircularImageView ivScorerImg2;
    public final CircularImageView ivScorerImg3;
    public final LinearLayout llContainerTop3;
    public final LinearLayout noItems;
    public final RecyclerView rvTopScorers;
    public final TextView tvMyMarks;
    public final TextView tvMyName;
    public final TextView tvMyScore;
    public final TextView tvScorerMarks1;
    public final TextView tvScorerMarks2;
    public final TextView tvScorerMarks3;
    public final TextView tvScorerName1;
    public final TextView tvScorerName2;
    public final TextView tvScorerName3;

    public FragmentTopScorersBinding(ConstraintLayout root, MaterialCardView cardContainerMyScore, CircularImageView ivMyProfileImg, CircularImageView ivScorerImg1, CircularImageView ivScorerImg2, CircularImageView ivScorerImg3, LinearLayout llContainerTop3, LinearLayout noItems, RecyclerView rvTopScorers, TextView tvMyMarks, TextView tvMyName, TextView tvMyScore, TextView tvScorerMarks1, TextView tvScorerMarks2, TextView tvScorerMarks3, TextView tvScorerName1, TextView tvScorerName2, TextView tvScorerName3) {
        this.root = root;
        this.cardContainerMyScore = cardContainerMyScore;
        this.ivMyProfileImg = ivMyProfileImg;
        this.ivScorerImg1 = ivScorerImg1;
        this.ivScorerImg2 = ivScorerImg2;
        this.ivScorerImg3 = ivScorerImg3;
        this.llContainerTop3 = llContainerTop3;
        this.noItems = noItems;
        this.rvTopScorers = rvTopScorers;
        this.tvMyMarks = tvMyMarks;
        this.tvMyName = tvMyName;
        this.tvMyScore = tvMyScore;
        this.tvScorerMarks1 = tvScorerMarks1;
        this.tvScorerMarks2 = tvScorerMarks2;
        this.tvScorerMarks3 = tvScorerMarks3;
        this.tvScorerName1 = tvScorerName1;
        this.tvScorerName2 = tvScorerName2;
        this.tvScorerName3 = tvScorerName3;
    }
}
