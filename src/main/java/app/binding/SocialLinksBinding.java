/*
 * Binds an already inflated social-links layout by looking up thirteen children: twelve icons,
 * containers and a recycler that are kept, plus the follow-us text, which is checked but not
 * stored. bind walks the children in a fixed order and updates childId before each lookup. It
 * throws naming the first one absent and builds the binding only when all are found. The root is
 * stored twice, as container and socialsContainer.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class SocialLinksBinding {
    public final LinearLayout container;
    public final LinearLayout socialsContainer;
    public final ImageView facebook;
    public final ImageView instagram;
    public final ImageView linkedin;
    /**
     * email holds the view found under R.id.socialEmail.
     */
    public final ImageView email;
    public final LinearLayout socialLayout;
    public final RecyclerView socialsRecycler;
    public final ImageView telegram;
    public final ImageView telephone;
    public final ImageView twitter;
    public final ImageView web;
    public final ImageView whatsapp;
    public final ImageView youtube;
    public SocialLinksBinding(LinearLayout container, ImageView facebook, ImageView instagram, ImageView linkedin, ImageView email, LinearLayout socialLayout, RecyclerView socialsRecycler, ImageView telegram, ImageView telephone, ImageView twitter, ImageView web, ImageView whatsapp, ImageView youtube) {
        // container and socialsContainer are the same object.
        this.container = container; this.socialsContainer = container; this.facebook = facebook; this.instagram = instagram; this.linkedin = linkedin; this.email = email; this.socialLayout = socialLayout; this.socialsRecycler = socialsRecycler; this.telegram = telegram; this.telephone = telephone; this.twitter = twitter; this.web = web; this.whatsapp = whatsapp; this.youtube = youtube;
    }
    /**
     * This inflates nothing; the caller supplies a root view, which must be a LinearLayout for the
     * cast inside to succeed.
     */
    public static SocialLinksBinding bind(View view) {
        int childId = R.id.facebook;
        ImageView facebook = ViewBindings.findChildViewById(view, R.id.facebook);
        // Checks run facebook, follow_us_text, instagram, linkedin, socialEmail, social_layout,
        // socials_recycler, telegram, telephone, twitter, web, whatsapp, youtube. For example, a
        // layout missing only twitter throws with the resource name of R.id.twitter. The root cast
        // sits after social_layout is found.
        if (facebook != null) { childId = R.id.follow_us_text; TextView follow_us_text = ViewBindings.findChildViewById(view, R.id.follow_us_text); if (follow_us_text != null) { childId = R.id.instagram; ImageView instagram = ViewBindings.findChildViewById(view, R.id.instagram); if (instagram != null) { childId = R.id.linkedin; ImageView linkedin = ViewBindings.findChildViewById(view, R.id.linkedin); if (linkedin != null) { childId = R.id.socialEmail; ImageView socialEmail = ViewBindings.findChildViewById(view, R.id.socialEmail); if (socialEmail != null) { childId = R.id.social_layout; LinearLayout socialLayout = ViewBindings.findChildViewById(view, R.id.social_layout); if (socialLayout != null) { LinearLayout ll = (LinearLayout) view; childId = R.id.socials_recycler; RecyclerView socialsRecycler = ViewBindings.findChildViewById(view, R.id.socials_recycler); if (socialsRecycler != null) { childId = R.id.telegram; ImageView telegram = ViewBindings.findChildViewById(view, R.id.telegram); if (telegram != null) { childId = R.id.telephone; ImageView telephone = ViewBindings.findChildViewById(view, R.id.telephone); if (telephone != null) { childId = R.id.twitter; ImageView twitter = ViewBindings.findChildViewById(view, R.id.twitter); if (twitter != null) { childId = R.id.web; ImageView web = ViewBindings.findChildViewById(view, R.id.web); if (web != null) { childId = R.id.whatsapp; ImageView whatsapp = ViewBindings.findChildViewById(view, R.id.whatsapp); if (whatsapp != null) { childId = R.id.youtube; ImageView youtube = ViewBindings.findChildViewById(view, R.id.youtube); if (youtube != null) { return new SocialLinksBinding(ll, facebook, instagram, linkedin, socialEmail, socialLayout, socialsRecycler, telegram, telephone, twitter, web, whatsapp, youtube); } } } } } } } } } } } } }
        // This is reached only when a lookup returns null; childId then names that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childId)));
    }
}
