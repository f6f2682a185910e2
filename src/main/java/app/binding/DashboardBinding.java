package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.core.ActionHandler;
import app.dispatch.UnpurchasedCourseLayoutBinding;
import app.media.TypedHolder;
import app.wrapper.MultiRoleAdapter;
import feedback.TestimonialsLayoutBinding;
import testimonials.TestimonialsMainLayoutBinding;

/**
 * No root view is part of this binding. Callers that need the root must keep their own reference.
 */
public final class DashboardBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView recyclerTop;

    public final TypedHolder includedD;

    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerContent;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RecyclerView recyclerActions;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final RecyclerView recyclerSection;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final RecyclerView recyclerExtra;

    @NonNull
    public final TextView extraTitle;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final ImageView bannerImage;

    /**
     * includedT, includedY and the other included fields hold objects of their own types rather
     * than plain views. Reach their contents through them.
     */
    @NonNull
    public final ActionHandler includedT;

    @NonNull
    public final RelativeLayout rootRelative;

    /**
     * cardMain and cardAlt are both CardView, and only their position in the argument list tells
     * them apart.
     */
    @NonNull
    public final CardView cardMain;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final RecyclerView recyclerCard;

    @NonNull
    public final MultiRoleAdapter includedY;

    @NonNull
    public final CardView cardAlt;

    /**
     * titleA, titleB and titleC are distinguished only by their position in the argument list.
     */
    @NonNull
    public final TextView titleA;

    @NonNull
    public final TextView titleB;

    @NonNull
    public final TextView titleC;

    @NonNull
    public final SliderView sliderView;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final SocialLinksBinding includedF;

    @NonNull
    public final TestimonialsLayoutBinding includedG;

    @NonNull
    public final TestimonialsMainLayoutBinding includedH;

    @NonNull
    public final RecyclerView recyclerI;

    @NonNull
    public final UnpurchasedCourseLayoutBinding includedJ;

    @NonNull
    public final TextView footerText;

    /**
     * All 37 arguments are positional: nine LinearLayouts, eight TextViews, seven RecyclerViews
     * and two CardViews among them. Swapping two of the same type compiles and binds the wrong
     * view, so keep every call site in exactly this order.
     */
    public DashboardBinding(
            @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull RecyclerView recyclerTop,
            TypedHolder includedD,
            @NonNull FrameLayout frameContent,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerContent,
            @NonNull LinearLayout actionLayout,
            @NonNull RecyclerView recyclerActions,
            @NonNull TextView titleText,
            @NonNull LinearLayout sectionLayout,
            @NonNull RecyclerView recyclerSection,
            @NonNull TextView sectionTitle,
            @NonNull LinearLayout extraLayout,
            @NonNull RecyclerView recyclerExtra,
            @NonNull TextView extraTitle,
            @NonNull LinearLayout bottomLayout,
            @NonNull TextView bottomText,
            @NonNull ImageView bannerImage,
            @NonNull ActionHandler includedT,
            @NonNull RelativeLayout rootRelative,
            @NonNull CardView cardMain,
            @NonNull LinearLayout cardLayout,
            @NonNull RecyclerView recyclerCard,
            @NonNull MultiRoleAdapter includedY,
            @NonNull CardView cardAlt,
            @NonNull TextView titleA,
            @NonNull TextView titleB,
            @NonNull TextView titleC,
            @NonNull SliderView sliderView,
            @NonNull LinearLayout listLayout,
            @NonNull SocialLinksBinding includedF,
            @NonNull TestimonialsLayoutBinding includedG,
            @NonNull TestimonialsMainLayoutBinding includedH,
            @NonNull RecyclerView recyclerI,
            @NonNull UnpurchasedCourseLayoutBinding includedJ,
            @NonNull TextView footerText) {
        // Assignments follow the parameter order one to one, which makes a missed or duplicated
        // field easy to spot.
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerTop = recyclerTop;
        this.includedD = includedD;
        this.frameContent = frameContent;
        this.contentLayout = contentLayout;
        this.recyclerContent = recyclerContent;
        this.actionLayout = actionLayout;
        this.recyclerActions = recyclerActions;
        this.titleText = titleText;
        this.sectionLayout = sectionLayout;
        this.recyclerSection = recyclerSection;
        this.sectionTitle = sectionTitle;
        this.extraLayout = extraLayout;
        this.recyclerExtra = recyclerExtra;
        this.extraTitle = extraTitle;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.bannerImage = bannerImage;
        this.includedT = includedT;
        this.rootRelative = rootRelative;
        this.cardMain = cardMain;
        this.cardLayout = cardLayout;
        this.recyclerCard = recyclerCard;
        this.includedY = includedY;
        this.cardAlt = cardAlt;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.sliderView = sliderView;
        this.listLayout = listLayout;
        this.includedF = includedF;
        this.includedG = includedG;
        this.includedH = includedH;
        this.recyclerI = recyclerI;
        this.includedJ = includedJ;
        this.footerText = footerText;
    }

}
