/*
 * Holds typed references to the views of the dialog_payments layout, so payment code reads them as
 * fields instead of searching the tree each time. inflate() builds the tree with no parent,
 * confirms that every required ID is present, then passes the views to the constructor. The
 * constructor stores them, points a second set of alias fields at the same objects, and looks up
 * ten more views by ID under the root. Because aliases share objects, a change made through one
 * name shows through the other. A missing required view makes inflate() throw a
 * NullPointerException that names the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/**
 * Every field is final and assigned only in the constructor, so a binding stays tied to one
 * inflated tree for its whole life.
 */
public final class DialogPaymentsBinding {
  /**
   * Top of the inflated tree. inflate() casts the inflated view to NestedScrollView, so the
   * layout's root element must be one or a ClassCastException follows.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView addOns;

  @NonNull
  public final LinearLayout addOnsLayout;

  @NonNull
  public final TextView addOnsText;

  @NonNull
  public final TextView address;

  /**
   * A TextView from R.id.apply_coupon. It is a separate view from the applyCouponLayout
   * LinearLayout that the constructor finds by its own ID.
   */
  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final LinearLayout bharatxLayout;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponMessage;

  @NonNull
  public final LinearLayout couponMessageLayout;

  @NonNull
  public final EditText couponText;

  @NonNull
  public final LinearLayout currencyConvertLayout;

  @NonNull
  public final TextView currencyConvertText;

  @NonNull
  public final TextView currencyConvertTotal;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountedGst;

  @NonNull
  public final TextView discountedPrice;

  /**
   * One TextView under three names: gst, gstValueText and strikePrice all hold this object, so
   * text or visibility set through any of them applies to all three.
   */
  @NonNull
  public final TextView gst;

  @NonNull
  public final LinearLayout gstLayout;

  @NonNull
  public final TextView gstTag;

  @NonNull
  public final TextView gstText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView kicker;

  @NonNull
  public final LinearLayout kickerLayout;

  @NonNull
  public final TextView kickerText;

  /**
   * The ProgressBar for R.id.loading. It is distinct from couponProgress and from the optional
   * loadingLayout looked up in the constructor, so showing one does not affect the others.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * inflate() requires this list to exist but sets no adapter or layout manager, so it shows no
   * items until the code showing the dialog supplies them.
   */
  @NonNull
  public final RecyclerView offers;

  @NonNull
  public final LinearLayout physicalBook;

  @NonNull
  public final LinearLayout playBilling;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceValueLayout;

  @NonNull
  public final LinearLayout razorpayLayout;

  /**
   * Also stored as useCreditsCheckBox. Both names refer to this one CheckBox, so its checked state
   * reads the same through either.
   */
  @NonNull
  public final CheckBox referral;

  /**
   * inflate() requires this view whether or not a coupon is applied, so the layout must always
   * contain it, even if hidden.
   */
  @NonNull
  public final TextView removeCoupon;

  @NonNull
  public final LinearLayout scanQr;

  @NonNull
  public final LinearLayout submitCoupon;

  /**
   * Also stored as testPassCheckBox, one CheckBox under two names.
   */
  @NonNull
  public final CheckBox testPassApply;

  /**
   * Spelled with a lower-case p. The camel-case testPassLayout alias below refers to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout testpassLayout;

  @NonNull
  public final TextView testpassText;

  @NonNull
  public final TextView testpassValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalText;

  /**
   * Bound from the camel-case ID upgradePlansLayout, unlike the snake-case IDs used elsewhere.
   * Renaming that ID in the layout makes inflate() fail at this step.
   */
  @NonNull
  public final LinearLayout upgradePlansLayout;

  @NonNull
  public final RecyclerView upgradePlansRecycler;

  // The same views under the names the payment screens read them by (labels are the *Text views,
  // amounts the bare ones).
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Same view as addOnsText. addOnsValue below is the addOns view.
   */
  @NonNull
  public final TextView addOnsLabel;

  @NonNull
  public final TextView addOnsValue;

  /**
   * The converted-amount aliases map in order to currencyConvertText, currencyConvertLayout and
   * currencyConvertTotal.
   */
  @NonNull
  public final TextView convertedAmountLabel;

  @NonNull
  public final LinearLayout convertedAmountLayout;

  @NonNull
  public final TextView convertedAmountValue;

  /**
   * Same view as couponIcon. couponStatusLayout and couponStatusText point at couponMessageLayout
   * and couponMessage.
   */
  @NonNull
  public final ImageView couponStatusIcon;

  @NonNull
  public final LinearLayout couponStatusLayout;

  @NonNull
  public final TextView couponStatusText;

  /**
   * Same view as discount. discountLabel below is discountText.
   */
  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final TextView discountLabel;

  /**
   * Same view as discountedGst. discountedPriceText likewise is discountedPrice.
   */
  @NonNull
  public final TextView discountedGstText;

  @NonNull
  public final TextView discountedPriceText;

  /**
   * Same view as gstText. gstValueText below is gst.
   */
  @NonNull
  public final TextView gstLabel;

  @NonNull
  public final TextView gstValueText;

  /**
   * Same view as kickerText. kickerValueText below is kicker.
   */
  @NonNull
  public final TextView kickerLabel;

  @NonNull
  public final TextView kickerValueText;

  /**
   * Same CheckBox as testPassApply, so its checked state agrees whichever name reads it.
   */
  @NonNull
  public final CheckBox testPassCheckBox;

  /**
   * testPassLabel, testPassLayout and testPassValue hold testpassText, testpassLayout and
   * testpassValue.
   */
  @NonNull
  public final TextView testPassLabel;

  @NonNull
  public final LinearLayout testPassLayout;

  @NonNull
  public final TextView testPassValue;

  /**
   * Same view as totalText. totalAmountLayout and totalAmountText are totalLayout and total.
   */
  @NonNull
  public final TextView totalAmountLabel;

  @NonNull
  public final LinearLayout totalAmountLayout;

  @NonNull
  public final TextView totalAmountText;

  /**
   * Holds the price TextView, not priceText, despite the label name. totalPriceLayout and
   * totalPriceValueLayout are priceLayout and priceValueLayout.
   */
  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final LinearLayout totalPriceLayout;

  @NonNull
  public final LinearLayout totalPriceValueLayout;

  /**
   * Same CheckBox as referral.
   */
  @NonNull
  public final CheckBox useCreditsCheckBox;

  // Views of the coupon result and the pay button, looked up by id in the constructor; inflate()
  // checks them first.
  @NonNull
  public final LinearLayout applyCouponLayout;

  /**
   * Found by its own ID under root rather than passed in. A second lookup on the same tree returns
   * the same view that inflate() checked.
   */
  @NonNull
  public final LinearLayout couponAppliedLayout;

  @NonNull
  public final ProgressBar couponProgress;

  @NonNull
  public final LinearLayout couponResultLayout;

  @NonNull
  public final Button payButton;

  // The struck-through amounts, and the blocks the upgrade flow and the course screen show and hide.
  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView strikePrice;

  public final LinearLayout couponInputLayout;

  public final LinearLayout featuredDiscountLayout;

  public final LinearLayout paymentLayout;

  public final LinearLayout progressLayout;

  public final LinearLayout loadingLayout;

  /**
   * Stores the 51 given views, derives the alias fields from the same parameters, and runs ten
   * findChildViewById lookups under root. Neither the parameters nor the lookup results are
   * checked for null here.
   */
  public DialogPaymentsBinding(@NonNull NestedScrollView root, @NonNull TextView addOns,
      @NonNull LinearLayout addOnsLayout, @NonNull TextView addOnsText, @NonNull TextView address,
      @NonNull TextView applyCoupon, @NonNull LinearLayout bharatxLayout,
      @NonNull ImageView couponIcon, @NonNull ConstraintLayout couponLayout,
      @NonNull TextView couponMessage, @NonNull LinearLayout couponMessageLayout,
      @NonNull EditText couponText, @NonNull LinearLayout currencyConvertLayout,
      @NonNull TextView currencyConvertText, @NonNull TextView currencyConvertTotal,
      @NonNull TextView discount, @NonNull LinearLayout discountLayout,
      @NonNull TextView discountText, @NonNull TextView discountedGst,
      @NonNull TextView discountedPrice, @NonNull TextView gst,
      @NonNull LinearLayout gstLayout, @NonNull TextView gstTag, @NonNull TextView gstText,
      @NonNull ImageView image, @NonNull TextView kicker, @NonNull LinearLayout kickerLayout,
      @NonNull TextView kickerText, @NonNull ProgressBar loading, @NonNull RecyclerView offers,
      @NonNull LinearLayout physicalBook, @NonNull LinearLayout playBilling, @NonNull TextView price,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceText,
      @NonNull LinearLayout priceValueLayout, @NonNull LinearLayout razorpayLayout,
      @NonNull CheckBox referral, @NonNull TextView removeCoupon, @NonNull LinearLayout scanQr,
      @NonNull LinearLayout submitCoupon, @NonNull CheckBox testPassApply,
      @NonNull LinearLayout testpassLayout, @NonNull TextView testpassText,
      @NonNull TextView testpassValue, @NonNull TextView title, @NonNull TextView total,
      @NonNull LinearLayout totalLayout, @NonNull TextView totalText,
      @NonNull LinearLayout upgradePlansLayout, @NonNull RecyclerView upgradePlansRecycler) {
    this.root = root;
    this.addOns = addOns;
    this.addOnsLayout = addOnsLayout;
    this.addOnsText = addOnsText;
    this.address = address;
    this.applyCoupon = applyCoupon;
    this.bharatxLayout = bharatxLayout;
    this.couponIcon = couponIcon;
    this.couponLayout = couponLayout;
    this.couponMessage = couponMessage;
    this.couponMessageLayout = couponMessageLayout;
    this.couponText = couponText;
    this.currencyConvertLayout = currencyConvertLayout;
    this.currencyConvertText = currencyConvertText;
    this.currencyConvertTotal = currencyConvertTotal;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.discountedGst = discountedGst;
    this.discountedPrice = discountedPrice;
    this.gst = gst;
    this.gstLayout = gstLayout;
    this.gstTag = gstTag;
    this.gstText = gstText;
    this.image = image;
    this.kicker = kicker;
    this.kickerLayout = kickerLayout;
    this.kickerText = kickerText;
    this.loading = loading;
    this.offers = offers;
    this.physicalBook = physicalBook;
    this.playBilling = playBilling;
    this.price = price;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.priceValueLayout = priceValueLayout;
    this.razorpayLayout = razorpayLayout;
    this.referral = referral;
    this.removeCoupon = removeCoupon;
    this.scanQr = scanQr;
    this.submitCoupon = submitCoupon;
    this.testPassApply = testPassApply;
    this.testpassLayout = testpassLayout;
    this.testpassText = testpassText;
    this.testpassValue = testpassValue;
    this.title = title;
    this.total = total;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.upgradePlansLayout = upgradePlansLayout;
    this.upgradePlansRecycler = upgradePlansRecycler;
    // From here on, the alias fields get the same objects as the primary fields. No view is
    // created or copied, so an alias and its source always change together.
    this.rootView = root;
    this.addOnsLabel = addOnsText;
    this.addOnsValue = addOns;
    this.convertedAmountLabel = currencyConvertText;
    this.convertedAmountLayout = currencyConvertLayout;
    this.convertedAmountValue = currencyConvertTotal;
    this.couponStatusIcon = couponIcon;
    this.couponStatusLayout = couponMessageLayout;
    this.couponStatusText = couponMessage;
    this.discountAmountText = discount;
    this.discountLabel = discountText;
    this.discountedGstText = discountedGst;
    this.discountedPriceText = discountedPrice;
    this.gstLabel = gstText;
    this.gstValueText = gst;
    this.kickerLabel = kickerText;
    this.kickerValueText = kicker;
    this.testPassCheckBox = testPassApply;
    this.testPassLabel = testpassText;
    this.testPassLayout = testpassLayout;
    this.testPassValue = testpassValue;
    this.totalAmountLabel = totalText;
    this.totalAmountLayout = totalLayout;
    this.totalAmountText = total;
    this.totalPriceLabel = price;
    this.totalPriceLayout = priceLayout;
    this.totalPriceValueLayout = priceValueLayout;
    this.useCreditsCheckBox = referral;
    // Each lookup searches root's subtree by ID and yields null when the ID is absent. inflate()
    // has already verified these five, but a caller using the constructor directly must pass a
    // root whose tree contains them.
    this.applyCouponLayout = ViewBindings.findChildViewById(root, R.id.apply_coupon_layout);
    this.couponAppliedLayout = ViewBindings.findChildViewById(root, R.id.coupon_applied_layout);
    this.couponProgress = ViewBindings.findChildViewById(root, R.id.coupon_progress);
    this.couponResultLayout = ViewBindings.findChildViewById(root, R.id.coupon_result_layout);
    this.payButton = ViewBindings.findChildViewById(root, R.id.pay_button);
    // originalPrice reuses priceText, and strikePrice reuses gst, so strikePrice is also the
    // object stored in gstValueText.
    this.originalPrice = priceText;
    this.strikePrice = gst;
    this.couponInputLayout = ViewBindings.findChildViewById(root, R.id.coupon_input_layout);
    this.featuredDiscountLayout = ViewBindings.findChildViewById(root, R.id.featured_discount_layout);
    this.paymentLayout = ViewBindings.findChildViewById(root, R.id.payment_layout);
    this.progressLayout = ViewBindings.findChildViewById(root, R.id.progress_layout);
    this.loadingLayout = ViewBindings.findChildViewById(root, R.id.loading_layout);
  }

  /**
   * Inflates R.layout.dialog_payments with no parent and without attaching, so the returned root
   * is detached until the caller adds it somewhere. The method returns a binding or throws; it
   * never returns null.
   */
  @NonNull
  public static DialogPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_payments, null, false);
    // Holds the ID currently being checked. Whenever a lookup fails, the code after the labeled
    // block uses it to name the missing view.
    int id;
    // Leaving this block means some required view was absent. The only path that does not reach
    // the end of the block is the return deep inside.
    missingId: {
      // The five views the constructor looks up itself are verified first. For example, if
      // apply_coupon_layout exists but coupon_applied_layout does not, the loop breaks on its
      // second pass with id set to coupon_applied_layout, and the fifty-view chain is never tried.
      for (int newId : new int[] {R.id.apply_coupon_layout, R.id.coupon_applied_layout, R.id.coupon_progress, R.id.coupon_result_layout, R.id.pay_button}) {
        id = newId;
        if (ViewBindings.findChildViewById(rootView, newId) == null) {
          break missingId;
        }
      }
      // Each step sets id before its lookup and nests the next step in the success branch, so the
      // first null leaves id at exactly that view's ID.
      id = R.id.add_ons;
      // findChildViewById returns null only when the ID is absent. A view of the wrong class
      // passes the null check and fails with a ClassCastException at the assignment instead.
      TextView addOns = ViewBindings.findChildViewById(rootView, R.id.add_ons);
      if (addOns != null) {
        id = R.id.add_ons_layout;
        LinearLayout addOnsLayout = ViewBindings.findChildViewById(rootView, R.id.add_ons_layout);
        if (addOnsLayout != null) {
          id = R.id.add_ons_text;
          TextView addOnsText = ViewBindings.findChildViewById(rootView, R.id.add_ons_text);
          if (addOnsText != null) {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
            if (address != null) {
              id = R.id.apply_coupon;
              TextView applyCoupon = ViewBindings.findChildViewById(rootView, R.id.apply_coupon);
              if (applyCoupon != null) {
                id = R.id.bharatx_layout;
                LinearLayout bharatxLayout = ViewBindings.findChildViewById(rootView, R.id.bharatx_layout);
                if (bharatxLayout != null) {
                  id = R.id.coupon_icon;
                  ImageView couponIcon = ViewBindings.findChildViewById(rootView, R.id.coupon_icon);
                  if (couponIcon != null) {
                    id = R.id.coupon_layout;
                    ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, R.id.coupon_layout);
                    if (couponLayout != null) {
                      id = R.id.coupon_message;
                      TextView couponMessage = ViewBindings.findChildViewById(rootView, R.id.coupon_message);
                      if (couponMessage != null) {
                        id = R.id.coupon_message_layout;
                        LinearLayout couponMessageLayout = ViewBindings.findChildViewById(rootView, R.id.coupon_message_layout);
                        if (couponMessageLayout != null) {
                          id = R.id.coupon_text;
                          EditText couponText = ViewBindings.findChildViewById(rootView, R.id.coupon_text);
                          if (couponText != null) {
                            id = R.id.currency_convert_layout;
                            LinearLayout currencyConvertLayout = ViewBindings.findChildViewById(rootView, R.id.currency_convert_layout);
                            if (currencyConvertLayout != null) {
                              id = R.id.currency_convert_text;
                              TextView currencyConvertText = ViewBindings.findChildViewById(rootView, R.id.currency_convert_text);
                              if (currencyConvertText != null) {
                                id = R.id.currency_convert_total;
                                TextView currencyConvertTotal = ViewBindings.findChildViewById(rootView, R.id.currency_convert_total);
                                if (currencyConvertTotal != null) {
                                  id = R.id.discount;
                                  TextView discount = ViewBindings.findChildViewById(rootView, R.id.discount);
                                  if (discount != null) {
                                    id = R.id.discount_layout;
                                    LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, R.id.discount_layout);
                                    if (discountLayout != null) {
                                      id = R.id.discount_text;
                                      TextView discountText = ViewBindings.findChildViewById(rootView, R.id.discount_text);
                                      if (discountText != null) {
                                        id = R.id.discounted_gst;
                                        TextView discountedGst = ViewBindings.findChildViewById(rootView, R.id.discounted_gst);
                                        if (discountedGst != null) {
                                          id = R.id.discounted_price;
                                          TextView discountedPrice = ViewBindings.findChildViewById(rootView, R.id.discounted_price);
                                          if (discountedPrice != null) {
                                            id = R.id.gst;
                                            TextView gst = ViewBindings.findChildViewById(rootView, R.id.gst);
                                            if (gst != null) {
                                              id = R.id.gst_layout;
                                              LinearLayout gstLayout = ViewBindings.findChildViewById(rootView, R.id.gst_layout);
                                              if (gstLayout != null) {
                                                id = R.id.gst_tag;
                                                TextView gstTag = ViewBindings.findChildViewById(rootView, R.id.gst_tag);
                                                if (gstTag != null) {
                                                  id = R.id.gst_text;
                                                  TextView gstText = ViewBindings.findChildViewById(rootView, R.id.gst_text);
                                                  if (gstText != null) {
                                                    id = R.id.image;
                                                    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
                                                    if (image != null) {
                                                      id = R.id.kicker;
                                                      TextView kicker = ViewBindings.findChildViewById(rootView, R.id.kicker);
                                                      if (kicker != null) {
                                                        id = R.id.kicker_layout;
                                                        LinearLayout kickerLayout = ViewBindings.findChildViewById(rootView, R.id.kicker_layout);
                                                        if (kickerLayout != null) {
                                                          id = R.id.kicker_text;
                                                          TextView kickerText = ViewBindings.findChildViewById(rootView, R.id.kicker_text);
                                                          if (kickerText != null) {
                                                            id = R.id.loading;
                                                            ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
                                                            if (loading != null) {
                                                              id = R.id.offers;
                                                              RecyclerView offers = ViewBindings.findChildViewById(rootView, R.id.offers);
                                                              if (offers != null) {
                                                                id = R.id.physical_book;
                                                                LinearLayout physicalBook = ViewBindings.findChildViewById(rootView, R.id.physical_book);
                                                                if (physicalBook != null) {
                                                                  id = R.id.play_billing;
                                                                  LinearLayout playBilling = ViewBindings.findChildViewById(rootView, R.id.play_billing);
                                                                  if (playBilling != null) {
                                                                    id = R.id.price;
                                                                    TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
                                                                    if (price != null) {
                                                                      id = R.id.price_layout;
                                                                      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, R.id.price_layout);
                                                                      if (priceLayout != null) {
                                                                        id = R.id.price_text;
                                                                        TextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
                                                                        if (priceText != null) {
                                                                          id = R.id.price_value_layout;
                                                                          LinearLayout priceValueLayout = ViewBindings.findChildViewById(rootView, R.id.price_value_layout);
                                                                          if (priceValueLayout != null) {
                                                                            id = R.id.razorpay_layout;
                                                                            LinearLayout razorpayLayout = ViewBindings.findChildViewById(rootView, R.id.razorpay_layout);
                                                                            if (razorpayLayout != null) {
                                                                              id = R.id.referral;
                                                                              CheckBox referral = ViewBindings.findChildViewById(rootView, R.id.referral);
                                                                              if (referral != null) {
                                                                                id = R.id.remove_coupon;
                                                                                TextView removeCoupon = ViewBindings.findChildViewById(rootView, R.id.remove_coupon);
                                                                                if (removeCoupon != null) {
                                                                                  id = R.id.scan_qr;
                                                                                  LinearLayout scanQr = ViewBindings.findChildViewById(rootView, R.id.scan_qr);
                                                                                  if (scanQr != null) {
                                                                                    id = R.id.submit_coupon;
                                                                                    LinearLayout submitCoupon = ViewBindings.findChildViewById(rootView, R.id.submit_coupon);
                                                                                    if (submitCoupon != null) {
                                                                                      id = R.id.test_pass_apply;
                                                                                      CheckBox testPassApply = ViewBindings.findChildViewById(rootView, R.id.test_pass_apply);
                                                                                      if (testPassApply != null) {
                                                                                        id = R.id.testpass_layout;
                                                                                        LinearLayout testpassLayout = ViewBindings.findChildViewById(rootView, R.id.testpass_layout);
                                                                                        if (testpassLayout != null) {
                                                                                          id = R.id.testpass_text;
                                                                                          TextView testpassText = ViewBindings.findChildViewById(rootView, R.id.testpass_text);
                                                                                          if (testpassText != null) {
                                                                                            id = R.id.testpass_value;
                                                                                            TextView testpassValue = ViewBindings.findChildViewById(rootView, R.id.testpass_value);
                                                                                            if (testpassValue != null) {
                                                                                              id = R.id.title;
                                                                                              TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                              if (title != null) {
                                                                                                id = R.id.total;
                                                                                                TextView total = ViewBindings.findChildViewById(rootView, R.id.total);
                                                                                                if (total != null) {
                                                                                                  id = R.id.total_layout;
                                                                                                  LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, R.id.total_layout);
                                                                                                  if (totalLayout != null) {
                                                                                                    id = R.id.total_text;
                                                                                                    TextView totalText = ViewBindings.findChildViewById(rootView, R.id.total_text);
                                                                                                    if (totalText != null) {
                                                                                                      id = R.id.upgradePlansLayout;
                                                                                                      LinearLayout upgradePlansLayout = ViewBindings.findChildViewById(rootView, R.id.upgradePlansLayout);
                                                                                                      if (upgradePlansLayout != null) {
                                                                                                        id = R.id.upgradePlansRecycler;
                                                                                                        RecyclerView upgradePlansRecycler = ViewBindings.findChildViewById(rootView, R.id.upgradePlansRecycler);
                                                                                                        if (upgradePlansRecycler != null) {
                                                                                                          // All fifty lookups succeeded. The constructor then
                                                                                                          // repeats the five earlier ID checks as field
                                                                                                          // lookups and runs the five optional ones.
                                                                                                          return new DialogPaymentsBinding((NestedScrollView) rootView, addOns,
                                                                                                              addOnsLayout, addOnsText, address, applyCoupon,
                                                                                                              bharatxLayout, couponIcon, couponLayout, couponMessage,
                                                                                                              couponMessageLayout, couponText, currencyConvertLayout,
                                                                                                              currencyConvertText, currencyConvertTotal, discount,
                                                                                                              discountLayout, discountText, discountedGst,
                                                                                                              discountedPrice, gst, gstLayout, gstTag, gstText, image,
                                                                                                              kicker, kickerLayout, kickerText, loading, offers,
                                                                                                              physicalBook, playBilling, price, priceLayout,
                                                                                                              priceText, priceValueLayout, razorpayLayout, referral,
                                                                                                              removeCoupon, scanQr, submitCoupon, testPassApply,
                                                                                                              testpassLayout, testpassText, testpassValue, title,
                                                                                                              total, totalLayout, totalText, upgradePlansLayout,
                                                                                                              upgradePlansRecycler);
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
        }
      }
      // Reached when any check in the chain fails. id still holds the ID of the first view that
      // came back null.
      break missingId;
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if several are absent, so fixing one can reveal
    // the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
