package app.binding;

import android.view.View;

import com.classcast.studymantra.R;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The profile footer included in the course-detail and home screens: the profile block with the
 * app's social links, either as a list from the server or as up to ten fixed link icons.
 */
public final class FooterView {
    public final LinearLayout profileLayout;
    public final LinearLayout socialLinksLayout;
    public final RecyclerView socialLinksList;
    public final LinearLayout socialIconsLayout;
    public final ImageView firstLinkIcon;
    public final ImageView secondLinkIcon;
    public final ImageView thirdLinkIcon;
    public final ImageView fourthLinkIcon;
    public final ImageView fifthLinkIcon;
    public final ImageView sixthLinkIcon;
    public final ImageView seventhLinkIcon;
    public final ImageView eighthLinkIcon;
    public final ImageView ninthLinkIcon;
    public final ImageView tenthLinkIcon;

    public FooterView(LinearLayout profileLayout, LinearLayout socialLinksLayout, RecyclerView socialLinksList,
                      LinearLayout socialIconsLayout, ImageView firstLinkIcon, ImageView secondLinkIcon,
                      ImageView thirdLinkIcon, ImageView fourthLinkIcon, ImageView fifthLinkIcon,
                      ImageView sixthLinkIcon, ImageView seventhLinkIcon, ImageView eighthLinkIcon,
                      ImageView ninthLinkIcon, ImageView tenthLinkIcon) {
        this.profileLayout = profileLayout;
        this.socialLinksLayout = socialLinksLayout;
        this.socialLinksList = socialLinksList;
        this.socialIconsLayout = socialIconsLayout;
        this.firstLinkIcon = firstLinkIcon;
        this.secondLinkIcon = secondLinkIcon;
        this.thirdLinkIcon = thirdLinkIcon;
        this.fourthLinkIcon = fourthLinkIcon;
        this.fifthLinkIcon = fifthLinkIcon;
        this.sixthLinkIcon = sixthLinkIcon;
        this.seventhLinkIcon = seventhLinkIcon;
        this.eighthLinkIcon = eighthLinkIcon;
        this.ninthLinkIcon = ninthLinkIcon;
        this.tenthLinkIcon = tenthLinkIcon;
    }

    /** Binds the profile block's social links (the home's footer); every view is required. */
    public static FooterView bind(View rootView) {
        return new FooterView((LinearLayout) rootView,
                (LinearLayout) DashboardBinding.find(rootView, R.id.footer_social_links_layout),
                (RecyclerView) DashboardBinding.find(rootView, R.id.footer_social_links_list),
                (LinearLayout) DashboardBinding.find(rootView, R.id.footer_social_icons_layout),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_first_link_icon),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_second_link_icon),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_third_link_icon),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_fourth_link_icon),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_fifth_link_icon),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_sixth_link_icon),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_seventh_link_icon),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_eighth_link_icon),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_ninth_link_icon),
                (ImageView) DashboardBinding.find(rootView, R.id.footer_tenth_link_icon));
    }
}
