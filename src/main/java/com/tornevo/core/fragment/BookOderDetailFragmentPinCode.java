/*
 * Collects a delivery address for an order, looks up the entered six-character pin code over HTTP
 * to fill a post office spinner, and on checkout validates the form, builds a StoreOrderModel and
 * passes it to the hosting activity's payment dialog. The view binding is built in onCreateView,
 * and the other view methods read it, so nothing that touches the views may run before that. A pin
 * lookup starts from the verify button and runs on a single background thread. Its result is
 * posted back to the main thread, where parseResponse rebuilds the spinner list, or resets post,
 * city and state when no post office comes back. The post field is written through the static
 * setPost and read by checkout, which also reads the "activity", "courseModel" and "fromCart"
 * arguments to decide which activity method receives the order.
 */
package com.tornevo.core.fragment;

import app.binding.FragmentBookOrderDetailPinCodeBinding;
import app.callback.PinCodeProductsView;
import app.config.AppConfig;
import helpers.PreferenceUtils;
import logging.DebugLog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PostOffice;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

/**
 * Acts as the PinCodeProductsView callback: pinCodeStatus updates the checkout button and status
 * text, while the list, loading and kill callbacks have empty bodies. CustomFragment supplies the
 * context and loginManager fields used below, since neither is declared here.
 */
public class BookOderDetailFragmentPinCode extends CustomFragment implements PinCodeProductsView {

    /**
     * Null until onCreateView succeeds. onViewCreated, pinCodeStatus, checkout and parseResponse
     * all dereference it, so they depend on the view having been created.
     */
    private FragmentBookOrderDetailPinCodeBinding binding;
    private String address;
    private StoreViewModel storeViewModel;
    private StoreOrderModel storeOrderModel;
    /**
     * Holds the last validity flag passed to pinCodeStatus. It starts false, so the form begins in
     * the not-verified state.
     */
    private boolean isCheckout = false;
    /**
     * Backing list for the post office spinner adapter built in parseResponse. After a successful
     * parse, index 0 holds the "Post Office" placeholder, so spinner position p corresponds to
     * entry p - 1 of the parsed office list.
     */
    private final ArrayList<String> postcode = new ArrayList<>();
    private String name;
    private String ph;
    private String ph2;
    private String careOf;
    private String pinCode;
    private String city;
    /**
     * Selected post office name, which checkout stores on the order. parseResponse resets it to an
     * empty string when a lookup yields nothing, and checkout treats null and empty alike as
     * missing.
     */
    private String post;
    private String state;
    /**
     * Captured in onCreateView. checkout reads the "activity", "courseModel" and "fromCart"
     * entries from it.
     */
    private Bundle args;
    private String landMark;
    /**
     * A single worker thread, so pin lookups submitted by repeated taps on verify run one after
     * another in submission order, never in parallel.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Static accessor that gives outside code the binding. It returns null if called before
     * onCreateView has run.
     */
    public static FragmentBookOrderDetailPinCodeBinding getBinding(BookOderDetailFragmentPinCode pinCodeFragment) {
        return pinCodeFragment.binding;
    }

    /**
     * Static writer for post, the value checkout stores as the order's post office. Passing null
     * or an empty string makes checkout reject the form while the post spinner is visible.
     */
    public static void setPost(BookOderDetailFragmentPinCode pinCodeFragment, String str) {
        pinCodeFragment.post = str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Looks up every required child in a fixed order and builds the binding only when all of them
     * are found. The first missing child ends the chain with an exception.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.args = getArguments();
        // Inflated with no parent and without attaching, so the returned root is attached by the
        // fragment framework itself.
        View rootView = inflater.inflate(R.layout.fragment_book_oder_detail_pin_code, null, false);
        // i always holds the id of the view about to be looked up, so when a lookup returns null
        // the exception below can name exactly that view.
        int i = R.id.address;
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.address);
        if (textView != null) {
            i = R.id.addressIcon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.addressIcon);
            if (imageView != null) {
                i = R.id.checkOutBtn;
                Button button = ViewBindings.findChildViewById(rootView, R.id.checkOutBtn);
                if (button != null) {
                    i = R.id.city;
                    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.city);
                    if (textView2 != null) {
                        i = R.id.cityIcon;
                        ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.cityIcon);
                        if (imageView2 != null) {
                            i = R.id.coIcon;
                            ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.coIcon);
                            if (imageView3 != null) {
                                i = R.id.formCo;
                                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.formCo);
                                if (textView3 != null) {
                                    i = R.id.formPh;
                                    TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.formPh);
                                    if (textView4 != null) {
                                        i = R.id.formPh2;
                                        TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.formPh2);
                                        if (textView5 != null) {
                                            i = R.id.formState;
                                            TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.formState);
                                            if (textView6 != null) {
                                                i = R.id.formUser;
                                                TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.formUser);
                                                if (textView7 != null) {
                                                    i = R.id.landMark;
                                                    TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.landMark);
                                                    if (textView8 != null) {
                                                        i = R.id.landMarkEt;
                                                        EditText editText = ViewBindings.findChildViewById(rootView, R.id.landMarkEt);
                                                        if (editText != null) {
                                                            i = R.id.landMarkIcon;
                                                            ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.landMarkIcon);
                                                            if (imageView4 != null) {
                                                                i = R.id.landmark_layout;
                                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.landmark_layout);
                                                                if (relativeLayout != null) {
                                                                    i = R.id.phIcon;
                                                                    ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.phIcon);
                                                                    if (imageView5 != null) {
                                                                        i = R.id.phIcon2;
                                                                        ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.phIcon2);
                                                                        if (imageView6 != null) {
                                                                            i = R.id.pinCode;
                                                                            TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.pinCode);
                                                                            if (textView9 != null) {
                                                                                i = R.id.pinCodeIcon;
                                                                                ImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.pinCodeIcon);
                                                                                if (imageView7 != null) {
                                                                                    i = R.id.pincode_status;
                                                                                    TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.pincode_status);
                                                                                    if (textView10 != null) {
                                                                                        i = R.id.post;
                                                                                        TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.post);
                                                                                        if (textView11 != null) {
                                                                                            i = R.id.postIcon;
                                                                                            ImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.postIcon);
                                                                                            if (imageView8 != null) {
                                                                                                i = R.id.stateIcon;
                                                                                                ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.stateIcon);
                                                                                                if (imageView9 != null) {
                                                                                                    i = R.id.userAddress;
                                                                                                    EditText editText2 = ViewBindings.findChildViewById(rootView, R.id.userAddress);
                                                                                                    if (editText2 != null) {
                                                                                                        i = R.id.userCareOf;
                                                                                                        EditText editText3 = ViewBindings.findChildViewById(rootView, R.id.userCareOf);
                                                                                                        if (editText3 != null) {
                                                                                                            i = R.id.userCity;
                                                                                                            EditText editText4 = ViewBindings.findChildViewById(rootView, R.id.userCity);
                                                                                                            if (editText4 != null) {
                                                                                                                i = R.id.userIcon;
                                                                                                                ImageView imageView10 = ViewBindings.findChildViewById(rootView, R.id.userIcon);
                                                                                                                if (imageView10 != null) {
                                                                                                                    i = R.id.userName;
                                                                                                                    EditText editText5 = ViewBindings.findChildViewById(rootView, R.id.userName);
                                                                                                                    if (editText5 != null) {
                                                                                                                        i = R.id.userPhone;
                                                                                                                        EditText editText6 = ViewBindings.findChildViewById(rootView, R.id.userPhone);
                                                                                                                        if (editText6 != null) {
                                                                                                                            i = R.id.userPhone2;
                                                                                                                            EditText editText7 = ViewBindings.findChildViewById(rootView, R.id.userPhone2);
                                                                                                                            if (editText7 != null) {
                                                                                                                                i = R.id.userPinCode;
                                                                                                                                EditText editText8 = ViewBindings.findChildViewById(rootView, R.id.userPinCode);
                                                                                                                                if (editText8 != null) {
                                                                                                                                    i = R.id.userPost;
                                                                                                                                    Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.userPost);
                                                                                                                                    if (spinner != null) {
                                                                                                                                        i = R.id.userState;
                                                                                                                                        EditText editText9 = ViewBindings.findChildViewById(rootView, R.id.userState);
                                                                                                                                        if (editText9 != null) {
                                                                                                                                            i = R.id.verify_pincode;
                                                                                                                                            TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.verify_pincode);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                // The layout root must be a RelativeLayout. It
                                                                                                                                                // serves both as the binding's rootLayout and as the
                                                                                                                                                // fragment's view.
                                                                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
                                                                                                                                                // Of the views checked above, 25 are handed to the
                                                                                                                                                // binding. The plain label TextViews, such as
                                                                                                                                                // address, city and formCo, are only required to
                                                                                                                                                // exist and are not kept.
                                                                                                                                                this.binding = new FragmentBookOrderDetailPinCodeBinding(button, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, relativeLayout2, relativeLayout, spinner, textView10, textView12);
                                                                                                                                                return relativeLayout2;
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
        // Reached when any required child is absent. getResourceName turns i into the resource's
        // full name, so the message points at the first missing view in the order checked above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // and is a separate instance from any the host activity would obtain for itself.
        this.storeViewModel = (StoreViewModel) new ViewModelProvider(this).get(StoreViewModel.class);
        // A fresh order model is created each time the view is created. checkout fills it and
        // hands this same instance to the view model and to the host activity.
        this.storeOrderModel = new StoreOrderModel();
        // The button starts with the disabled look, and pinCodeStatus switches it to the enabled
        // background once a pin code is reported valid. Only the background changes; the click
        // listener below is attached either way.
        this.binding.checkOutBtn.setBackground(ContextCompat.getDrawable(this.context, R.drawable.disabled_button_background));

        this.binding.verifyPincode.setOnClickListener(view2 -> validatePinAndFetch(view2));
        this.binding.checkOutBtn.setOnClickListener(view2 -> checkoutNow(view2));

        // A single filter array, shared by both phone fields, caps each of them at 13 characters.
        // The limit applies to typed and pasted text alike.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(13);
        this.binding.userPhone.setFilters(filters);
        this.binding.userPhone2.setFilters(filters);

        // The two watchers differ only in their second argument: 0 for the primary phone field and
        // 1 for the alternate one.
        this.binding.userPhone.addTextChangedListener(new PhoneTextWatcher(this, 0));
        this.binding.userPhone2.addTextChangedListener(new PhoneTextWatcher(this, 1));
        // City and state cannot be typed in, so their text is set only from code. parseResponse
        // blanks both when a lookup finds nothing or fails.
        this.binding.userCity.setEnabled(false);
        this.binding.userState.setEnabled(false);
    }

    /**
     * @param isPinCodeValid is pincode valid or not
     * @param description    status message of pincode
     */
    @Override
    public void pinCodeStatus(Boolean isPinCodeValid, String description) {
        // Stored before any UI update, so isCheckout follows every report, whether valid or not.
        this.isCheckout = isPinCodeValid;
        if (isPinCodeValid) {
            // Locking the field keeps a verified pin from being edited. The invalid branch below
            // does not re-enable it.
            this.binding.userPinCode.setEnabled(false);
            this.binding.checkOutBtn.setBackground(ContextCompat.getDrawable(this.context, R.drawable.secondary_button_background));
            // Example: pinCodeStatus(true, "Delivery available") shows that text in green, while
            // pinCodeStatus(true, "") hides the status line but still gives the button its enabled
            // look.
            if (!AppUtils.isEmpty(description)) {
                this.binding.pincodeStatus.setVisibility(View.VISIBLE);
                this.binding.pincodeStatus.setText(description);
                this.binding.pincodeStatus.setTextColor(ContextCompat.getColor(this.context, R.color.green_600));
                return;
            }
            this.binding.pincodeStatus.setVisibility(View.GONE);
            return;
        }
        // On an invalid report, the button returns to the disabled look. A non-empty description
        // is shown in red, and an empty one hides the status line.
        this.binding.checkOutBtn.setBackground(ContextCompat.getDrawable(this.context, R.drawable.disabled_button_background));
        if (!AppUtils.isEmpty(description)) {
            this.binding.pincodeStatus.setVisibility(View.VISIBLE);
            this.binding.pincodeStatus.setText(description);
            this.binding.pincodeStatus.setTextColor(ContextCompat.getColor(this.context, R.color.red));
        } else {
            this.binding.pincodeStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Reads every form field into its matching member first, then checks the network, then
     * validates in a fixed order: name, care-of, primary phone, alternate phone, address, post,
     * login email, city, landmark, state. The first failing check shows a Snackbar and returns, so
     * the user sees one problem at a time. Care-of, alternate phone, post and landmark are
     * required only while their views are visible.
     */
    private void checkout() {
        this.ph = PreferenceUtils.getText(this.binding.userPhone);
        this.ph2 = PreferenceUtils.getText(this.binding.userPhone2);
        this.careOf = PreferenceUtils.getText(this.binding.userCareOf);
        this.pinCode = PreferenceUtils.getText(this.binding.userPinCode);
        this.address = PreferenceUtils.getText(this.binding.userAddress);
        this.state = PreferenceUtils.getText(this.binding.userState);
        this.city = PreferenceUtils.getText(this.binding.userCity);
        this.landMark = PreferenceUtils.getText(this.binding.landMarkEt);
        this.name = PreferenceUtils.getText(this.binding.userName);
        // The fields are read before this check, so even without a network the members hold the
        // current form values.
        if (FragmentUtils.isNetworkAvailable(this.context)) {
            if (this.name.equalsIgnoreCase("")) {
                Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
                return;
            }
            if (this.careOf.equalsIgnoreCase("") && this.binding.userCareOf.getVisibility() != View.GONE) {
                Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.please_enter_your_co), Snackbar.LENGTH_LONG).show();
                return;
            }
            // A primary phone that fails isValidPhone skips everything inside this block and falls
            // through to the phone message after it.
            if (FragmentUtils.isValidPhone(this.ph)) {
                // The alternate phone is optional: it is rejected only when it is non-empty,
                // visible and invalid. Example: an empty alternate passes, while a visible,
                // non-empty number that isValidPhone rejects stops checkout here.
                if (!FragmentUtils.isValidPhone(this.ph2) && !AppUtils.isEmpty(this.ph2) && this.binding.userPhone2.getVisibility() != View.GONE) {
                    Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.please_enter_your_alternate_phone_number_validation), Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (!validateAddress()) {
                    Snackbar.make(this.binding.rootLayout, AppUtils.getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show();
                    return;
                }
                // post stays null until a pin code has been looked up
                if ((this.post == null || this.post.equalsIgnoreCase("")) && this.binding.userPost.getVisibility() != View.GONE) {
                    Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.please_enter_your_post), Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The email comes from the logged-in account, not from the form. It is trimmed for
                // this check but stored as returned by setEmail below.
                if (!FragmentUtils.isValidEmail(this.loginManager.getEmail().trim())) {
                    Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (this.city.equalsIgnoreCase("")) {
                    Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (this.landMark.equalsIgnoreCase("") && this.binding.landmarkLayout.getVisibility() != View.GONE) {
                    Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.invalid_landmark), Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Only the exact text "State" is rejected here, and the comparison is
                // case-sensitive, unlike the empty-string checks above.
                if (this.state.equals("State")) {
                    Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
                    return;
                }
                // All checks have passed at this point. Besides the form values and the account's
                // user id and email, the order gets a quantity of "1" and empty color and size.
                this.storeOrderModel.setName(this.name);
                this.storeOrderModel.setAddress(this.address);
                this.storeOrderModel.setLandmark(this.landMark);
                this.storeOrderModel.setPhone(this.ph);
                this.storeOrderModel.setPhone2(this.ph2);
                this.storeOrderModel.setCareOf(this.careOf);
                this.storeOrderModel.setPost(this.post);
                this.storeOrderModel.setCity(this.city);
                this.storeOrderModel.setColor("");
                this.storeOrderModel.setSize("");
                this.storeOrderModel.setState(this.state);
                this.storeOrderModel.setQuantity("1");
                this.storeOrderModel.setUserId(this.loginManager.getUserId());
                this.storeOrderModel.setPinCode(this.pinCode);
                this.storeOrderModel.setEmail(this.loginManager.getEmail());
                this.storeOrderModel.toString();
                DebugLog.log();
                // The filled model is stored in the view model before the buy-disabled check
                // below, so it stays there even when the purchase is refused.
                this.storeViewModel.setSelectedBookUserModel(this.storeOrderModel);

                // Name of the hosting activity decides how the payment dialog is opened
                String str2 = this.args.getString("activity");
                DebugLog.log();

                // Read back as a Serializable. Most branches pass it straight to the activity, and
                // the FitAppSliderCourseActivity branch reads individual fields from it.
                CourseModel courseModel = (CourseModel) this.args.getSerializable("courseModel");

                // This app-wide switch stops the flow after validation, showing a Toast instead of
                // a payment dialog.
                if (AppConfig.isBuyButtonDisabled()) {
                    Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each case casts requireActivity() to the named class, so the "activity" argument
                // must match the real host; a mismatch throws ClassCastException.
                switch (str2) {
                    // This branch, like the two folder course detail branches, leaves the fragment
                    // in place after opening the dialog. It is the only branch that forwards the
                    // fromCart flag.
                    case "BookOrderDetailActivity":
                        ((BookOrderDetailActivity) requireActivity())
                                .showBottomPaymentDialog(courseModel, this.storeOrderModel, this.args.getBoolean("fromCart"));
                        break;

                    case "CourseActivity":
                        ((CourseActivity) requireActivity())
                                .showBottomPaymentDialog(courseModel, 0, 1, this.storeOrderModel);
                        // Removes this fragment once the dialog is open. commitAllowingStateLoss
                        // lets the removal go through even after the activity has saved its state,
                        // but the removal may then not survive the activity being recreated.
                        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.remove(this);
                        transaction.commitAllowingStateLoss();
                        break;

                    case "CategorizedCourseActivity":
                        ((CategorizedCourseActivity) requireActivity())
                                .showBottomPaymentDialog(courseModel, 0, 1, this.storeOrderModel);
                        FragmentManager supportFragmentManager2 = requireActivity().getSupportFragmentManager();
                        FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                        transaction2.remove(this);
                        transaction2.commitAllowingStateLoss();
                        break;

                    case "MainActivity":
                        ((MainActivity) requireActivity())
                                .showBottomPaymentDialog(courseModel, 0, 1, this.storeOrderModel);
                        FragmentManager supportFragmentManager3 = requireActivity().getSupportFragmentManager();
                        FragmentTransaction transaction3 = supportFragmentManager3.beginTransaction();
                        transaction3.remove(this);
                        transaction3.commitAllowingStateLoss();
                        break;

                    case "ExampurStyleCourseActivity":
                        ((ExampurStyleCourseActivity) requireActivity())
                                .showBottomPaymentDialog(courseModel, 0, 1, this.storeOrderModel);
                        FragmentManager supportFragmentManager4 = requireActivity().getSupportFragmentManager();
                        FragmentTransaction transaction4 = supportFragmentManager4.beginTransaction();
                        transaction4.remove(this);
                        transaction4.commitAllowingStateLoss();
                        break;

                    case "FolderCourseDetailActivity":
                        ((FolderCourseDetailActivity) requireActivity())
                                .showBottomPaymentDialog(courseModel, this.storeOrderModel);
                        break;

                    case "FolderNewCourseDetailActivity":
                        ((FolderNewCourseDetailActivity) requireActivity())
                                .showBottomPaymentDialog(courseModel, this.storeOrderModel);
                        break;

                    // Builds the dialog from course fields instead of storeOrderModel. The course
                    // id and the value from AppUtils.getCoursePrice both go through
                    // Integer.parseInt, so each must be a plain integer string; a value such as
                    // "499.00" throws NumberFormatException.
                    case "FitAppSliderCourseActivity":
                        ((FitAppSliderCourseActivity) requireActivity())
                                .showBottomPaymentDialog(
                                        Integer.parseInt(courseModel.getId()),
                                        1,
                                        courseModel.getCourseName(),
                                        Integer.parseInt(AppUtils.getCoursePrice(courseModel)),
                                        0,
                                        1,
                                        new PaymentDetailsModel(
                                                courseModel.getPriceKicker(),
                                                courseModel.getPriceWithoutGst(),
                                                courseModel.getUhsPrice(),
                                                courseModel.getCourseThumbnail(),
                                                1,
                                                null,
                                                null,
                                                null));
                        FragmentManager supportFragmentManager6 = requireActivity().getSupportFragmentManager();
                        FragmentTransaction transaction6 = supportFragmentManager6.beginTransaction();
                        transaction6.remove(this);
                        transaction6.commitAllowingStateLoss();
                        break;

                    // Passes only the order model, with no course model.
                    case "CourseDetailActivity":
                        ((CourseDetailActivity) requireActivity())
                                .showBottomPaymentDialog(0, 1, this.storeOrderModel);
                        FragmentManager supportFragmentManager7 = requireActivity().getSupportFragmentManager();
                        FragmentTransaction transaction7 = supportFragmentManager7.beginTransaction();
                        transaction7.remove(this);
                        transaction7.commitAllowingStateLoss();
                        break;

                    default:
                        // Any other host is treated as SliderCourseActivity
                        ((SliderCourseActivity) requireActivity())
                                .showBottomPaymentDialog(0, 1, this.storeOrderModel);
                        ((SliderCourseActivity) requireActivity()).showMainLayout();
                        FragmentActivity activity = (SliderCourseActivity) requireActivity();
                        Objects.requireNonNull(activity);
                        FragmentManager supportFragmentManager5 = activity.getSupportFragmentManager();
                        FragmentTransaction transaction5 = supportFragmentManager5.beginTransaction();
                        transaction5.remove(this);
                        transaction5.commitAllowingStateLoss();
                        break;
                }
                // Every switch branch ends here, so the two messages below are reached only when
                // the outer checks fail.
                return;
            }
            // Reached when the primary phone fails isValidPhone.
            Snackbar.make(this.binding.rootLayout,
                    getResources().getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show();
            return;
        }
        // Reached when no network is available. No field validation has run by this point.
        Snackbar.make(this.binding.rootLayout, getResources().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Runs on the executor thread and blocks while the request is in flight, so every UI touch is
     * posted with runOnUiThread. The activity is captured once at the start; if it is null,
     * meaning the fragment is not attached, the call ends without any message.
     */
    private void hitApiWithoutRetrofit(String pinCode) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(this.context)) {
            activity.runOnUiThread(this::showNoInternetMessage);
            return;
        }

        // The wait dialog is shown only after the network check passes. Each path after this point
        // (success, HTTP failure or exception) posts a handler that dismisses it.
        activity.runOnUiThread(this::showPleaseWaitDialog);

        HttpURLConnection connection = null;
        try {
            // The pin code is appended to the path exactly as given; fetchPinFromApi passes the
            // trimmed field text.
            String apiUrl = "https://api.postalpincode.in/pincode/" + pinCode;

            URL url = new URL(apiUrl);
            // The connection is wrapped by Firebase Performance Monitoring so the request is
            // recorded as a network trace. The wrapper is then used like a normal
            // HttpURLConnection.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setRequestMethod("GET");
            // Both limits are in milliseconds, ten seconds each. Hitting either one throws, and
            // the exception lands in the catch block.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            // getResponseCode sends the request and waits for the status line.
            int responseCode = connection.getResponseCode();

            // Only status 200 has its body read. Any other code, for example 404 or 500, goes to
            // handlePinApiFailure with that code.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                StringBuilder response = new StringBuilder();

                // Lines are joined without separators. JSON text stays parseable this way, because
                // line breaks between tokens carry no meaning.
                while ((inputLine = reader.readLine()) != null) {
                    response.append(inputLine);
                }
                reader.close();

                String stringResponse = response.toString();
                // stringResponse is a final local so the lambda can capture it for the main
                // thread.
                activity.runOnUiThread(() -> handlePinResponse(stringResponse));

            } else {
                activity.runOnUiThread(() -> handlePinApiFailure(responseCode));
            }

        } catch (Exception e) {
            e.getMessage();
            // Any exception, including a malformed URL, a timeout or a read failure, is reported
            // on the main thread with its message.
            activity.runOnUiThread(() -> handlePinError(e));

        } finally {
            // Disconnect runs on every path, releasing the connection whether or not the body was
            // read.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Posted to the main thread. On this path the wait dialog was never shown, so nothing needs
     * dismissing.
     */
    private void showNoInternetMessage() {
        Toast.makeText(this.context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each of the three handlers below dismisses the wait dialog first. This one then rebuilds the
     * post office list from the reply.
     */
    private void handlePinResponse(String responseData) {
        dismissPleaseWaitDialog();
        parseResponse(responseData);
    }

    /**
     * Shows the raw HTTP status, for example "API Failed: 503".
     */
    private void handlePinApiFailure(int responseCode) {
        dismissPleaseWaitDialog();
        Toast.makeText(this.context, "API Failed: " + responseCode, Toast.LENGTH_SHORT).show();
    }

    /**
     * The message can be null for some exceptions; string concatenation then renders it as "Error:
     * null".
     */
    private void handlePinError(Exception e) {
        dismissPleaseWaitDialog();
        Toast.makeText(this.context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the pin field when the task runs on the executor thread, not at the moment verify was
     * tapped. It then makes the blocking request on that same thread.
     */
    private void fetchPinFromApi() {
        hitApiWithoutRetrofit(this.binding.userPinCode.getText().toString().trim());
    }

    /**
     * Only the trimmed length is checked, so any six characters are accepted here. Example:
     * "560001" or " 560001 " is submitted, while "56000" shows the Snackbar.
     */
    private void validatePinAndFetch(View view) {
        // Lookup runs off the main thread for a six-character pin code
        if (this.binding.userPinCode.getText().toString().trim().length() == 6) {
            executorService.execute(this::fetchPinFromApi);
        } else {
            Snackbar.make(this.binding.rootLayout, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Click target for the checkout button; it passes straight through to checkout.
     */
    private void checkoutNow(View view) {
        checkout();
    }

    /**
     * The Bundle starts empty. checkout reads "activity", "courseModel" and "fromCart" from the
     * arguments, so those entries have to be put into getArguments() before checkout runs.
     */
    public static BookOderDetailFragmentPinCode newInstance(String activity, String courseId) {
        BookOderDetailFragmentPinCode mFragment = new BookOderDetailFragmentPinCode();
        Bundle mBundle = new Bundle();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * The product list, loading and kill callbacks of PinCodeProductsView have empty bodies, so
     * calls to them change nothing; only pinCodeStatus reacts.
     */
    @Override
    public void setProducts(List<ProductDataItem> list) {
    }

    @Override
    public void loadingData(boolean loading) {
    }

    @Override
    public void kill() {
    }

    /**
     * Expects a JSON array whose first element carries a "PostOffice" array. A "PostOffice" key
     * holding JSON null still passes has(), but getJSONArray then throws, so that reply takes the
     * catch path below, which clears the fields and toasts the error, and not the "No Post Office
     * Found" toast.
     */
    private void parseResponse(String response) {
        try {
            // Throws JSONException when the reply is not a JSON array, such as a JSON object or an
            // HTML page. The catch below turns that into cleared fields and an error toast.
            JSONArray jsonArray = new JSONArray(response);

            // An empty array, or a first element without a "PostOffice" key, takes the
            // no-post-office branch.
            if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("PostOffice")) {
                JSONArray postOfficeArray = jsonArray.getJSONObject(0).getJSONArray("PostOffice");

                // The anonymous TypeToken subclass keeps the ArrayList<PostOffice> element type
                // that Gson needs to build PostOffice objects instead of generic maps.
                Type type = new TypeToken<ArrayList<PostOffice>>() {
                }.getType();
                ArrayList<PostOffice> serverResponse = new Gson().fromJson(postOfficeArray.toString(), type);

                // Example: a reply listing two offices gives [Post Office, name1, name2], so
                // spinner position 2 refers to the office at index 1 of serverResponse.
                postcode.clear();
                postcode.add("Post Office");
                for (PostOffice postOffice : serverResponse) {
                    postcode.add(postOffice.getName());
                }

                // The same item layout serves both the closed spinner and its drop-down rows.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, postcode);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_item);

                // Setting a new adapter replaces the list from any earlier lookup. The new
                // listener is given this fragment, the parsed offices and 0.
                binding.userPost.setAdapter(arrayAdapter);
                binding.userPost.setOnItemSelectedListener(new BrokerSpinnerListener(this, serverResponse, 0));
            } else {
                // When nothing is found, post becomes empty and city and state are blanked. A
                // following checkout then stops at the post check while the post spinner is
                // visible, or otherwise at the city check if the earlier checks pass.
                postcode.clear();
                post = "";
                binding.userCity.setText("");
                binding.userState.setText("");
                Toast.makeText(context, "No Post Office Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Same reset as the no-result branch, except that the toast carries the exception
            // message.
            postcode.clear();
            post = "";
            binding.userCity.setText("");
            binding.userState.setText("");
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Static entry points used by the listener and runnable classes
    public static void onVerifyPinClick(BookOderDetailFragmentPinCode fragment, View view) {
        fragment.validatePinAndFetch(view);
    }

    /**
     * Must be called on the main thread, since handlePinError dismisses the wait dialog and shows
     * a Toast.
     */
    public static void onPinFailure(BookOderDetailFragmentPinCode fragment, Exception e) {
        fragment.handlePinError(e);
    }

    /**
     * Runs the blocking HTTP lookup on the calling thread. Android rejects network access on the
     * main thread, so call this from a background thread, as validatePinAndFetch does through the
     * executor.
     */
    public static void fetchPinDetails(BookOderDetailFragmentPinCode fragment) {
        fragment.fetchPinFromApi();
    }

    /**
     * Same path as tapping the checkout button, including every validation step.
     */
    public static void onCheckoutClick(BookOderDetailFragmentPinCode fragment, View view) {
        fragment.checkoutNow(view);
    }

    /**
     * Main thread only, since it dismisses the wait dialog and rebuilds the spinner.
     */
    public static void onPinResponse(BookOderDetailFragmentPinCode fragment, String response) {
        fragment.handlePinResponse(response);
    }

    /**
     * Shows the no-internet Toast without touching the wait dialog.
     */
    public static void showNoInternet(BookOderDetailFragmentPinCode fragment) {
        fragment.showNoInternetMessage();
    }

    /**
     * address is assigned in checkout just before this runs; before that it is null. Only an
     * exactly empty string fails the check.
     */
    private boolean validateAddress() {
        return !address.equalsIgnoreCase("");
    }

    /**
     * Must run on the main thread. It dismisses the wait dialog and then shows the HTTP status in
     * a Toast.
     */
    public static void onPinApiFailed(BookOderDetailFragmentPinCode fragment, int code) {
        fragment.handlePinApiFailure(code);
    }

}
