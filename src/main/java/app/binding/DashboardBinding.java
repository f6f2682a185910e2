/*
 * Binds the home layout fragment_main_home. inflate builds the view tree, optionally adds it to a
 * parent and hands the root to bind. bind looks up each required view by id through find and
 * passes them, in a fixed order, to the constructor. Included sub-layouts are wrapped by their own
 * factories (bind methods, createView, bindInfoCard, a MultiRoleAdapter constructor) before they
 * reach the constructor. The constructor stores every argument, then fills a second set of fields
 * that point at some of the same objects under other names, so each pair of names reaches one
 * instance. A missing view stops binding with a NullPointerException that names its resource.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

import com.smarteist.autoimageslider.SliderView;

import app.core.ActionHandler;
import app.dispatch.UnpurchasedCourseLayoutBinding;
import app.media.TypedHolder;
import app.wrapper.MultiRoleAdapter;
import feedback.TestimonialsLayoutBinding;
import testimonials.TestimonialsMainLayoutBinding;

/**
 * Binding for fragment_main_home, the main home tab (MainHomeFragment): root is the scroll view
 * that holds every block.
 */
public final class DashboardBinding {
    @NonNull
    public final NestedScrollView root;

    /**
     * scrollView is the same NestedScrollView object as root; the constructor assigns both from
     * one argument.
     */
    @NonNull
    public final NestedScrollView scrollView;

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
     * includedT is filled by ActionHandler.bindInfoCard from the info_layout view, and infoInclude
     * later points at the same object.
     */
    @NonNull
    public final ActionHandler includedT;

    @NonNull
    public final RelativeLayout rootRelative;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final RecyclerView recyclerCard;

    /**
     * bind builds includedY as a new MultiRoleAdapter around the powered_by LinearLayout, passing
     * 20 as its second argument.
     */
    @NonNull
    public final MultiRoleAdapter includedY;

    @NonNull
    public final CardView cardAlt;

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

    /**
     * includedF, includedG, includedH and includedJ are nested bindings made by their own bind
     * methods from the socials, testimonials_layout, testimonials_main_layout and
     * unpurchased_course_layout views.
     */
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

    // The main home screen reads these blocks under their own names.
    public final RecyclerView tilesRecycler;
    /**
     * tilesRecycler is recyclerI, the tiles_recycler list, and the three SeeAll fields are titleA,
     * titleB and titleC, which bind fills from filter_one_see_all, filter_two_see_all and
     * filter_three_see_all.
     */
    public final TextView filterOneSeeAll;
    public final TextView filterTwoSeeAll;
    public final TextView filterThreeSeeAll;
    public final ActionHandler infoInclude;
    public final MultiRoleAdapter poweredByInclude;
    /**
     * socialLinksLayout and socialLinksInclude both hold the FooterView bound from footer_view,
     * which has no other field. It is a different object from includedF, the SocialLinksBinding of
     * socials.
     */
    public final FooterView socialLinksLayout;
    public final FooterView socialLinksInclude;
    public final TestimonialsLayoutBinding testimonialsInclude;
    public final TestimonialsMainLayoutBinding testimonialDisplayInclude;
    /**
     * marketingSliderLayout and unpurchasedCoursesInclude are both includedJ, so either name works
     * on the same binding of unpurchased_course_layout.
     */
    public final UnpurchasedCourseLayoutBinding marketingSliderLayout;
    public final UnpurchasedCourseLayoutBinding unpurchasedCoursesInclude;

    /**
     * Takes 39 arguments that must stay in step with the call in bind. Many share a type
     * (RecyclerView, TextView, LinearLayout), so a misplaced argument compiles and wires the wrong
     * view without any error.
     */
    public DashboardBinding(
            @NonNull NestedScrollView root,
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
            @NonNull TextView footerText,
            FooterView socialLinksLayout) {
        this.root = root;
        // root fills two fields, so any change must keep root and scrollView in step.
        this.scrollView = root;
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
        // These assignments reuse arguments already stored above rather than taking new views; for
        // example, tilesRecycler == recyclerI holds after construction.
        this.tilesRecycler = recyclerI;
        this.filterOneSeeAll = titleA;
        this.filterTwoSeeAll = titleB;
        this.filterThreeSeeAll = titleC;
        this.infoInclude = includedT;
        this.poweredByInclude = includedY;
        this.socialLinksLayout = socialLinksLayout;
        this.socialLinksInclude = socialLinksLayout;
        this.testimonialsInclude = includedG;
        this.testimonialDisplayInclude = includedH;
        this.marketingSliderLayout = includedJ;
        this.unpurchasedCoursesInclude = includedJ;
    }

    /**
     * Inflates with attach set to false, so parent only supplies layout parameters for the root,
     * then adds the root itself when attachToParent is true. In that case parent must be non-null,
     * or addView throws a NullPointerException. If bind then throws, the root is already inside
     * parent.
     */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view is required; a missing one fails with its resource name. */
    public static DashboardBinding bind(View rootView) {
        // The root is cast to NestedScrollView first, so any other root type throws
        // ClassCastException before any lookup. Arguments are evaluated left to right, so when two
        // views are missing, the error names the one earlier in this list; for example,
        // header_layout is reported before footer_layout.
        return new DashboardBinding((NestedScrollView) rootView,
                (LinearLayout) find(rootView, R.id.header_layout),
                (LinearLayout) find(rootView, R.id.footer_layout),
                (RecyclerView) find(rootView, R.id.recycler_top),
                TypedHolder.createView(find(rootView, R.id.card_slider_layout)),
                (FrameLayout) find(rootView, R.id.frame_content),
                (LinearLayout) find(rootView, R.id.content_layout),
                (RecyclerView) find(rootView, R.id.recycler_content),
                (LinearLayout) find(rootView, R.id.action_layout),
                (RecyclerView) find(rootView, R.id.recycler_actions),
                (TextView) find(rootView, R.id.title_text),
                (LinearLayout) find(rootView, R.id.section_layout),
                (RecyclerView) find(rootView, R.id.recycler_section),
                (TextView) find(rootView, R.id.section_title),
                (LinearLayout) find(rootView, R.id.extra_layout),
                (RecyclerView) find(rootView, R.id.recycler_extra),
                (TextView) find(rootView, R.id.extra_title),
                (LinearLayout) find(rootView, R.id.bottom_layout),
                (TextView) find(rootView, R.id.bottom_text),
                (ImageView) find(rootView, R.id.banner_image),
                ActionHandler.bindInfoCard(find(rootView, R.id.info_layout)),
                (RelativeLayout) find(rootView, R.id.root_relative),
                (CardView) find(rootView, R.id.card_main),
                (LinearLayout) find(rootView, R.id.card_layout),
                (RecyclerView) find(rootView, R.id.recycler_card),
                new MultiRoleAdapter((LinearLayout) find(rootView, R.id.powered_by), 20),
                (CardView) find(rootView, R.id.card_alt),
                (TextView) find(rootView, R.id.filter_one_see_all),
                (TextView) find(rootView, R.id.filter_two_see_all),
                (TextView) find(rootView, R.id.filter_three_see_all),
                (SliderView) find(rootView, R.id.slider),
                (LinearLayout) find(rootView, R.id.list_layout),
                SocialLinksBinding.bind(find(rootView, R.id.socials)),
                TestimonialsLayoutBinding.bind(find(rootView, R.id.testimonials_layout)),
                TestimonialsMainLayoutBinding.bind(find(rootView, R.id.testimonials_main_layout)),
                (RecyclerView) find(rootView, R.id.tiles_recycler),
                UnpurchasedCourseLayoutBinding.bind(find(rootView, R.id.unpurchased_course_layout)),
                (TextView) find(rootView, R.id.footer_text),
                FooterView.bind(find(rootView, R.id.footer_view)));
    }

    /** The required view of the given id under rootView (the home tabs' bindings share it). */
    static View find(View rootView, int id) {
        // findChildViewById looks through the views under rootView for the id and returns null
        // when none matches.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the full qualified name, for example one ending in
            // id/footer_text, so the message says exactly which view the layout lacks; the
            // exception is unchecked, so callers need no throws clause.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

}
