/*
 * Binds a course card layout to typed fields. bind walks a fixed list of ids under the card's
 * root, one lookup at a time, and records each id in id before its lookup. The first id that
 * returns null ends the walk and produces an exception naming it. Only when every id resolves does
 * bind build the binding, with the nested like row wrapped in its own binding. The constructor
 * just stores what it is handed, so bind is the path that guarantees every field is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

import app.wrapper.LikeLayoutBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CourseCardBinding2 {
  /**
   * Root of the card; bind stores the same CardView object here and in cardView.
   */
  public final CardView rootView;

  public final Button courseButton;

  public final Button courseInstallmentButton;

  /**
   * bind fills this from the view with id course_price. The view with id name goes to titleView.
   */
  public final TextView nameView;

  public final LinearLayout shareLayout;

  /**
   * A nested binding built from the like_layout subtree, rather than a single view.
   */
  public final LikeLayoutBinding likeLayout;

  public final ImageView priceIconView;

  /**
   * The same object as rootView, reached under a second name.
   */
  public final CardView cardView;

  public final TextView discountRangeView;

  public final ImageView thumbnailView;

  public final LinearLayout priceLayout;

  public final TextView mrpView;

  public final ImageView shareView;

  public final TextView feature1View;

  public final TextView feature2View;

  public final TextView feature3View;

  public final TextView feature4View;

  public final TextView feature5View;

  public final Button freeButton;

  public final ImageView liveCourseImage;

  public final ImageView liveTagImage;

  public final LinearLayout teacherLayout;

  /**
   * bind fills this from the view with id name.
   */
  public final TextView titleView;

  public final ImageView examLogo;

  public final Button viewCourseButton;

  public final Button viewDetailsButton;

  /**
   * Assigns each argument to its field with no checks. Many parameters share a type (twelve
   * TextViews among them), so swapped arguments still compile; callers must keep the positions
   * exactly as declared.
   */
  public CourseCardBinding2(CardView rootView, Button courseButton, CardView cardView,
      Button courseInstallmentButton, TextView nameView, TextView discountRangeView,
      ImageView examLogo, TextView feature1View, TextView feature2View,
      TextView feature3View, TextView feature4View, TextView feature5View,
      Button freeButton, LikeLayoutBinding likeLayout, ImageView liveCourseImage,
      ImageView liveTagImage, TextView mrpView, TextView titleView,
      ImageView priceIconView, LinearLayout priceLayout, ImageView shareView,
      LinearLayout shareLayout, LinearLayout teacherLayout, ImageView thumbnailView,
      Button viewCourseButton, Button viewDetailsButton) {
    this.rootView = rootView;
    this.courseButton = courseButton;
    this.courseInstallmentButton = courseInstallmentButton;
    this.nameView = nameView;
    this.shareLayout = shareLayout;
    this.likeLayout = likeLayout;
    this.priceIconView = priceIconView;
    this.cardView = cardView;
    this.discountRangeView = discountRangeView;
    this.thumbnailView = thumbnailView;
    this.priceLayout = priceLayout;
    this.mrpView = mrpView;
    this.shareView = shareView;
    this.feature1View = feature1View;
    this.feature2View = feature2View;
    this.feature3View = feature3View;
    this.feature4View = feature4View;
    this.feature5View = feature5View;
    this.freeButton = freeButton;
    this.liveCourseImage = liveCourseImage;
    this.liveTagImage = liveTagImage;
    this.teacherLayout = teacherLayout;
    this.titleView = titleView;
    this.examLogo = examLogo;
    this.viewCourseButton = viewCourseButton;
    this.viewDetailsButton = viewDetailsButton;
  }

  /**
   * Throws NullPointerException if any listed id is absent. rootView must be a CardView: the casts
   * on the cardView line and the return line throw ClassCastException for any other root.
   * ViewBindings.findChildViewById searches only the children of rootView, not rootView itself.
   */
  public static CourseCardBinding2 bind(View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the single throw after the block,
    // instead of repeating that throw at each step.
    missingId: {
      // id must be set before each lookup; it is the only record of which lookup failed once
      // control breaks out of the block.
      id = R.id.course_button;
      Button courseButton = ViewBindings.findChildViewById(rootView, R.id.course_button);
      if (courseButton == null) {
        break missingId;
      }

      // This cast runs after the first lookup succeeds. A root of the wrong type therefore fails
      // here, with a ClassCastException rather than the missing-id message.
      CardView cardView = (CardView) rootView;

      id = R.id.course_installment;
      Button courseInstallmentButton = ViewBindings.findChildViewById(rootView, R.id.course_installment);
      if (courseInstallmentButton == null) {
        break missingId;
      }

      id = R.id.course_price;
      TextView nameView = ViewBindings.findChildViewById(rootView, R.id.course_price);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRangeView = ViewBindings.findChildViewById(rootView, R.id.discount_range);
      if (discountRangeView == null) {
        break missingId;
      }

      id = R.id.exam_logo;
      ImageView examLogo = ViewBindings.findChildViewById(rootView, R.id.exam_logo);
      if (examLogo == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1View = ViewBindings.findChildViewById(rootView, R.id.feature_1);
      if (feature1View == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2View = ViewBindings.findChildViewById(rootView, R.id.feature_2);
      if (feature2View == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3View = ViewBindings.findChildViewById(rootView, R.id.feature_3);
      if (feature3View == null) {
        break missingId;
      }

      id = R.id.feature_4;
      TextView feature4View = ViewBindings.findChildViewById(rootView, R.id.feature_4);
      if (feature4View == null) {
        break missingId;
      }

      id = R.id.feature_5;
      TextView feature5View = ViewBindings.findChildViewById(rootView, R.id.feature_5);
      if (feature5View == null) {
        break missingId;
      }

      id = R.id.free;
      Button freeButton = ViewBindings.findChildViewById(rootView, R.id.free);
      if (freeButton == null) {
        break missingId;
      }

      id = R.id.like_layout;
      // Typed as View because only the nested binding needs its type. The null check guards
      // LikeLayoutBinding.bind from getting null.
      View likeLayout = ViewBindings.findChildViewById(rootView, R.id.like_layout);
      if (likeLayout == null) {
        break missingId;
      }
      // The resulting nested binding, not the raw view, is what the card stores in likeLayout.
      LikeLayoutBinding binding_likeLayout = LikeLayoutBinding.bind(likeLayout);

      id = R.id.linearlivetag;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearlivetag);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.live_course;
      ImageView liveCourseImage = ViewBindings.findChildViewById(rootView, R.id.live_course);
      if (liveCourseImage == null) {
        break missingId;
      }

      id = R.id.livetag;
      ImageView liveTagImage = ViewBindings.findChildViewById(rootView, R.id.livetag);
      if (liveTagImage == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrpView = ViewBindings.findChildViewById(rootView, R.id.mrp);
      if (mrpView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView_ = ViewBindings.findChildViewById(rootView, R.id.name);
      if (nameView_ == null) {
        break missingId;
      }

      id = R.id.price_ic;
      ImageView priceIconView = ViewBindings.findChildViewById(rootView, R.id.price_ic);
      if (priceIconView == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareView = ViewBindings.findChildViewById(rootView, R.id.share);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, R.id.share_layout);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, R.id.share_tv);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.teacherImage;
      CircleImageView teacherImage = ViewBindings.findChildViewById(rootView, R.id.teacherImage);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, R.id.teacherLayout);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, R.id.teacherName);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.view_course;
      Button viewCourseButton = ViewBindings.findChildViewById(rootView, R.id.view_course);
      if (viewCourseButton == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetailsButton = ViewBindings.findChildViewById(rootView, R.id.view_details);
      if (viewDetailsButton == null) {
        break missingId;
      }

      // Argument positions line up with the constructor: the course_price view goes into nameView,
      // and the view with id name goes into titleView.
      return new CourseCardBinding2((CardView) rootView, courseButton, cardView, courseInstallmentButton, nameView, discountRangeView, examLogo, feature1View, feature2View, feature3View, feature4View, feature5View, freeButton, binding_likeLayout, liveCourseImage, liveTagImage, mrpView, nameView_, priceIconView, priceLayout, shareView, shareLayout, teacherLayout, thumbnailView, viewCourseButton, viewDetailsButton);
    }
    // For example, if feature_3 is missing, id still holds R.id.feature_3 when control breaks out.
    // getResourceName then gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
