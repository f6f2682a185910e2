/*
 * Binds two kinds of list item into one shared holder: study content items and a purchasable
 * course card. The fields are typed loosely (View, ViewGroup, Object) and mostly Nullable, so six
 * constructors can place different widget types in the same slots, and Java picks a constructor by
 * its argument types. bind fills the study item slots through the first constructor and
 * bindPurchase fills the purchase card through the last. Each looks views up in a fixed order and
 * throws a NullPointerException naming the first missing id. Callers must cast a field to whatever
 * type the bound layout put there.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.wrapper.LikeLayoutBinding;

import com.classcast.studymantra.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class StudyItemBinding {
   /**
    * Typed View because the constructors store a LinearLayout, a RelativeLayout, a CardView or a
    * Button here. Cast it to the type of the layout that was bound.
    */
   @Nullable
   public final View youtubevideobutton;

   @Nullable
   public final ImageView icon;

   @Nullable
   public final ImageView lock;

   /**
    * Holds an ImageView from bind and the fourth and fifth constructors, and a CardView or
    * MaterialCardView from the second and third. In the purchase card it holds the share_layout
    * LinearLayout.
    */
   @Nullable
   public final View play;

   /**
    * attemptQuiz, description and studyMaterial are TextViews in every constructor. In the
    * purchase card they hold the name, the offer price and the price.
    */
   @Nullable
   public final TextView attemptQuiz;

   @Nullable
   public final TextView description;

   @Nullable
   public final TextView studyMaterial;

   /**
    * Always a TextView. In the purchase card it is the subtitle view.
    */
   @Nullable
   public final TextView viewpdfbutton;

   /**
    * The only NonNull field. Every constructor sets it from a LinearLayout argument.
    */
   @NonNull
   public final LinearLayout rootView;

   /**
    * Always some TextView. It is a Button in the fourth constructor, and in the purchase card it
    * is the buy button.
    */
   @Nullable
   public final TextView viewpdfbutton2;

   /**
    * Typed Object because the fourth and fifth constructors store a LikeLayoutBinding, which is
    * not a View. The other constructors store a TextView, and the purchase card stores the
    * demo_pdf Button.
    */
   @Nullable
   public final Object youtubeliveTime;

   /**
    * Always a LinearLayout. In the purchase card it is the root itself, because bindPurchase
    * passes the root twice.
    */
   @Nullable
   public final LinearLayout dataLayout;

   /**
    * Holds a TextView from the first three constructors, a RecyclerView from the fourth and fifth,
    * and the expires_on MaterialTextView from the purchase card.
    */
   @Nullable
   public final View youtubeliveTitle;

   /**
    * Holds a LinearLayout from most constructors and a RelativeLayout from the third. In the
    * purchase card it is linearlivetag.
    */
   @Nullable
   public final ViewGroup layout;

   /**
    * Holds an ImageView from bind, a TextView from the second and third constructors, and a Button
    * from the last three, which in the purchase card is view_demo.
    */
   @Nullable
   public final View videoplayed;

   /**
    * Used by bind for the study item layout. Each slot gets the view found under the matching id,
    * and rootView is the bound root itself.
    */
   public StudyItemBinding(
           @NonNull LinearLayout rootView,
           @NonNull TextView attemptQuiz,
           @NonNull LinearLayout dataLayout,
           @NonNull TextView description,
           @NonNull ImageView icon, LinearLayout layout, ImageView lock, ImageView play, TextView studyMaterial, ImageView videoplayed, TextView viewpdfbutton, TextView viewpdfbutton2, TextView youtubeliveTime, TextView youtubeliveTitle, LinearLayout youtubevideobutton) {
      this.rootView = rootView;
      this.attemptQuiz = attemptQuiz;
      this.dataLayout = dataLayout;
      this.description = description;
      this.icon = icon;
      this.layout = layout;
      this.lock = lock;
      this.play = play;
      this.studyMaterial = studyMaterial;
      this.videoplayed = videoplayed;
      this.viewpdfbutton = viewpdfbutton;
      this.viewpdfbutton2 = viewpdfbutton2;
      this.youtubeliveTime = youtubeliveTime;
      this.youtubeliveTitle = youtubeliveTitle;
      this.youtubevideobutton = youtubevideobutton;
   }

   /**
    * Stores a RelativeLayout in youtubevideobutton, a CardView in play and a TextView in
    * videoplayed. Every argument is NonNull.
    */
   public StudyItemBinding(@NonNull RelativeLayout youtubevideobutton, @NonNull ImageView icon, @NonNull ImageView lock, @NonNull CardView play, @NonNull TextView attemptQuiz, @NonNull TextView description, @NonNull TextView studyMaterial, @NonNull TextView viewpdfbutton, @NonNull LinearLayout rootView, @NonNull TextView viewpdfbutton2, @NonNull TextView youtubeliveTime, @NonNull LinearLayout dataLayout, @NonNull TextView youtubeliveTitle, @NonNull LinearLayout layout, @NonNull TextView videoplayed) {
      this.youtubevideobutton = youtubevideobutton;
      this.icon = icon;
      this.lock = lock;
      this.play = play;
      this.attemptQuiz = attemptQuiz;
      this.description = description;
      this.studyMaterial = studyMaterial;
      this.viewpdfbutton = viewpdfbutton;
      this.rootView = rootView;
      this.viewpdfbutton2 = viewpdfbutton2;
      this.youtubeliveTime = youtubeliveTime;
      this.dataLayout = dataLayout;
      this.youtubeliveTitle = youtubeliveTitle;
      this.layout = layout;
      this.videoplayed = videoplayed;
   }

   /**
    * Differs from the previous overload in its fourteenth parameter, a MaterialCardView, which
    * goes into play. Here layout receives a RelativeLayout and youtubevideobutton a CardView.
    */
   public StudyItemBinding(@NonNull RelativeLayout layout, @NonNull ImageView icon, @NonNull ImageView lock, @NonNull CardView youtubevideobutton, @NonNull TextView attemptQuiz, @NonNull TextView description, @NonNull TextView studyMaterial, @NonNull TextView viewpdfbutton, @NonNull LinearLayout rootView, @NonNull TextView viewpdfbutton2, @NonNull TextView youtubeliveTime, @NonNull LinearLayout dataLayout, @NonNull TextView youtubeliveTitle, @NonNull MaterialCardView play, @NonNull TextView videoplayed) {
      this.layout = layout;
      this.icon = icon;
      this.lock = lock;
      this.youtubevideobutton = youtubevideobutton;
      this.attemptQuiz = attemptQuiz;
      this.description = description;
      this.studyMaterial = studyMaterial;
      this.viewpdfbutton = viewpdfbutton;
      this.rootView = rootView;
      this.viewpdfbutton2 = viewpdfbutton2;
      this.youtubeliveTime = youtubeliveTime;
      this.dataLayout = dataLayout;
      this.youtubeliveTitle = youtubeliveTitle;
      this.play = play;
      this.videoplayed = videoplayed;
   }

   /**
    * Takes a LikeLayoutBinding, stored in youtubeliveTime, and a RecyclerView, stored in
    * youtubeliveTitle. youtubevideobutton, viewpdfbutton2 and videoplayed receive Buttons, while
    * viewpdfbutton receives a TextView.
    */
   public StudyItemBinding(@NonNull LinearLayout rootView, @NonNull Button viewpdfbutton, @NonNull TextView attemptQuiz, @NonNull TextView description, @NonNull Button viewpdfbutton2, @NonNull ImageView icon, @NonNull LikeLayoutBinding youtubeliveTime, @NonNull ImageView lock, @NonNull TextView studyMaterial, @NonNull LinearLayout dataLayout, @NonNull ImageView play, @NonNull LinearLayout layout, @NonNull RecyclerView youtubeliveTitle, @NonNull TextView youtubevideobutton, @NonNull Button videoplayed) {
      this.rootView = rootView;
      this.youtubevideobutton = viewpdfbutton;
      this.attemptQuiz = attemptQuiz;
      this.description = description;
      this.viewpdfbutton2 = viewpdfbutton2;
      this.icon = icon;
      this.youtubeliveTime = youtubeliveTime;
      this.lock = lock;
      this.studyMaterial = studyMaterial;
      this.dataLayout = dataLayout;
      this.play = play;
      this.layout = layout;
      this.youtubeliveTitle = youtubeliveTitle;
      this.viewpdfbutton = youtubevideobutton;
      this.videoplayed = videoplayed;
   }

   /**
    * Has the same kinds of slot as the previous overload, but its second argument is a TextView,
    * so a call passing a TextView there selects this one. Here youtubevideobutton and videoplayed
    * get Buttons and viewpdfbutton2 a TextView.
    */
   public StudyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attemptQuiz, @NonNull TextView description, @NonNull TextView studyMaterial, @NonNull Button youtubevideobutton, @NonNull ImageView icon, @NonNull LikeLayoutBinding youtubeliveTime, @NonNull ImageView lock, @NonNull TextView viewpdfbutton, @NonNull LinearLayout dataLayout, @NonNull ImageView play, @NonNull LinearLayout layout, @NonNull RecyclerView youtubeliveTitle, @NonNull TextView viewpdfbutton2, @NonNull Button videoplayed) {
      this.rootView = rootView;
      this.attemptQuiz = attemptQuiz;
      this.description = description;
      this.studyMaterial = studyMaterial;
      this.youtubevideobutton = youtubevideobutton;
      this.icon = icon;
      this.youtubeliveTime = youtubeliveTime;
      this.lock = lock;
      this.viewpdfbutton = viewpdfbutton;
      this.dataLayout = dataLayout;
      this.play = play;
      this.layout = layout;
      this.youtubeliveTitle = youtubeliveTitle;
      this.viewpdfbutton2 = viewpdfbutton2;
      this.videoplayed = videoplayed;
   }

   /**
    * The purchase card mapping. buy goes to viewpdfbutton2, demo_pdf to youtubeliveTime,
    * expires_on to youtubeliveTitle, image to icon and linearlivetag to layout. livetag goes to
    * lock, name to attemptQuiz, offer_price to description and price to studyMaterial.
    * price_layout goes to youtubevideobutton, share_layout to play, subtitle to viewpdfbutton and
    * view_demo to videoplayed. The rootLayout argument goes to dataLayout.
    */
   public StudyItemBinding(@NonNull LinearLayout rootView, @NonNull Button buy, @NonNull Button demo_pdf, @NonNull MaterialTextView expires_on, @NonNull ImageView image, @NonNull LinearLayout rootLayout, @NonNull LinearLayout linearlivetag, @NonNull ImageView livetag, @NonNull TextView name, @NonNull TextView offer_price, @NonNull TextView price, @NonNull LinearLayout price_layout, @NonNull LinearLayout share_layout, @NonNull TextView subtitle, @NonNull Button view_demo) {
      this.rootView = rootView;
      this.viewpdfbutton2 = buy;
      this.youtubeliveTime = demo_pdf;
      this.youtubeliveTitle = expires_on;
      this.icon = image;
      this.dataLayout = rootLayout;
      this.layout = linearlivetag;
      this.lock = livetag;
      this.attemptQuiz = name;
      this.description = offer_price;
      this.studyMaterial = price;
      this.youtubevideobutton = price_layout;
      this.play = share_layout;
      this.viewpdfbutton = subtitle;
      this.videoplayed = view_demo;
   }

   /**
    * Makes fourteen lookups in a fixed order, each guarded by a null check. findChildViewById
    * searches only below rootView, so the root cannot satisfy any of these ids.
    */
   public static StudyItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // Any failed check leaves the nested ifs and exits this block, so id names the first
         // missing view. For example, with attemptQuiz and data_layout present but description
         // absent, the message ends in the resource name of R.id.description.
         id = R.id.attemptQuiz;
         TextView attemptQuiz = ViewBindings.findChildViewById(rootView, id);
         if (attemptQuiz != null) {
            id = R.id.data_layout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout != null) {
               id = R.id.description;
               TextView description = ViewBindings.findChildViewById(rootView, id);
               if (description != null) {
                  id = R.id.icon;
                  ImageView icon = ViewBindings.findChildViewById(rootView, id);
                  if (icon != null) {
                     id = R.id.layout;
                     LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
                     if (layout != null) {
                        id = R.id.lock;
                        ImageView lock = ViewBindings.findChildViewById(rootView, id);
                        if (lock != null) {
                           id = R.id.play;
                           ImageView play = ViewBindings.findChildViewById(rootView, id);
                           if (play != null) {
                              id = R.id.study_material;
                              TextView studyMaterial = ViewBindings.findChildViewById(rootView, id);
                              if (studyMaterial != null) {
                                 id = R.id.videoplayed;
                                 ImageView videoplayed = ViewBindings.findChildViewById(rootView, id);
                                 if (videoplayed != null) {
                                    id = R.id.viewpdfbutton;
                                    TextView viewpdfbutton = ViewBindings.findChildViewById(rootView, id);
                                    if (viewpdfbutton != null) {
                                       id = R.id.viewpdfbutton2;
                                       TextView viewpdfbutton2 = ViewBindings.findChildViewById(rootView, id);
                                       if (viewpdfbutton2 != null) {
                                          id = R.id.youtubelive_time;
                                          TextView youtubeliveTime = ViewBindings.findChildViewById(rootView, id);
                                          if (youtubeliveTime != null) {
                                             id = R.id.youtubelive_title;
                                             TextView youtubeliveTitle = ViewBindings.findChildViewById(rootView, id);
                                             if (youtubeliveTitle != null) {
                                                id = R.id.youtubevideobutton;
                                                LinearLayout youtubevideobutton = ViewBindings.findChildViewById(rootView, id);
                                                if (youtubevideobutton != null) {
                                                   // The root is cast only here, after all fourteen
                                                   // lookups, so a root that is not a LinearLayout
                                                   // fails with ClassCastException rather than with a
                                                   // missing-ID message. These argument types select
                                                   // the first constructor.
                                                   return new StudyItemBinding((LinearLayout) rootView, attemptQuiz, dataLayout, description, icon, layout, lock, play, studyMaterial, videoplayed, viewpdfbutton, viewpdfbutton2, youtubeliveTime, youtubeliveTitle, youtubevideobutton);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric id into its full package:type/entry name, which is
      // appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Binds the purchase card layout with fifteen lookups in a fixed order, of which thirteen are
    * stored through the last constructor. A missing view ends in the same NullPointerException as
    * bind, naming the first id that was not found.
    */
   public static StudyItemBinding bindPurchase(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.buy;
         Button buy = ViewBindings.findChildViewById(rootView, id);
         if (buy != null) {
            id = R.id.demo_pdf;
            Button demoPdf = ViewBindings.findChildViewById(rootView, id);
            if (demoPdf != null) {
               id = R.id.expires_on;
               MaterialTextView expiresOn = ViewBindings.findChildViewById(rootView, id);
               if (expiresOn != null) {
                  id = R.id.image;
                  ImageView image = ViewBindings.findChildViewById(rootView, id);
                  if (image != null) {
                     // The root is cast here, between the image and linearlivetag lookups, so a
                     // root that is not a LinearLayout fails only after buy, demo_pdf, expires_on
                     // and image were found.
                     LinearLayout slView = (LinearLayout) rootView;
                     id = R.id.linearlivetag;
                     LinearLayout linearlivetag = ViewBindings.findChildViewById(rootView, id);
                     if (linearlivetag != null) {
                        id = R.id.livetag;
                        ImageView livetag = ViewBindings.findChildViewById(rootView, id);
                        if (livetag != null) {
                           id = R.id.name;
                           TextView name = ViewBindings.findChildViewById(rootView, id);
                           if (name != null) {
                              id = R.id.offer_price;
                              TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
                              if (offerPrice != null) {
                                 id = R.id.price;
                                 TextView price = ViewBindings.findChildViewById(rootView, id);
                                 if (price != null) {
                                    id = R.id.price_layout;
                                    LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (priceLayout != null) {
                                       // share and share_tv must exist but are not kept in the binding
                                       id = R.id.share;
                                       // The cast is a checked one, so a share view of another
                                       // class throws ClassCastException instead of counting as
                                       // missing.
                                       if ((ImageButton) ViewBindings.findChildViewById(rootView, id) != null) {
                                          id = R.id.share_layout;
                                          LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
                                          if (shareLayout != null) {
                                             id = R.id.share_tv;
                                             if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                id = R.id.subtitle;
                                                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                                if (subtitle != null) {
                                                   id = R.id.view_demo;
                                                   Button buttonView = ViewBindings.findChildViewById(rootView, id);
                                                   if (buttonView != null) {
                                                      // slView is passed as both rootView and rootLayout,
                                                      // so the rootView and dataLayout fields end up
                                                      // holding the same object.
                                                      return new StudyItemBinding(slView, buy, demoPdf, expiresOn, image, slView, linearlivetag, livetag, name, offerPrice, price, priceLayout, shareLayout, subtitle, buttonView);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // id still names the failed lookup. For example, when share_layout is found but share_tv is
      // not, the message names share_tv.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
