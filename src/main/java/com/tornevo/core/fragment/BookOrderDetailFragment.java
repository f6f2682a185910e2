/*
 * Collects a delivery address for a book order, requires a successful pincode check before
 * checkout, and hands the filled order to the host activity's payment dialog. onCreateView stores
 * the arguments and the view binding. onViewCreated then wires the state spinner, the phone
 * watchers and the two buttons. The verify button asks StoreViewModel to check the pincode, and
 * the result comes back through pinCodeStatus, which sets the isCheckout flag that onCheckoutClick
 * reads. checkout validates the form and copies it into storeOrderModel. It then picks the payment
 * path from the "activity" string in the arguments.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.callback.PinCodeProductsView;
import androidx.core.content.ContextCompat;
import app.config.AppConfig;
import app.binding.FragmentBookOrderDetailBinding;
import helpers.PreferenceUtils;
import logging.DebugLog;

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
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookOrderDetailFragment extends CustomFragment implements PinCodeProductsView {

    /**
     * Set only through the static setState; checkout treats the value "State" as no state chosen.
     */
    private String state;
    private StoreOrderModel storeOrderModel;
    /**
     * Backs the state spinner: the "State" placeholder at index 0, followed by the entries of
     * R.array.india_states.
     */
    private final ArrayList<String> stateList = new ArrayList<>();
    private FragmentBookOrderDetailBinding binding;
    /**
     * Captured in onCreateView and read in checkout for "activity", "courseModel" and "fromCart".
     */
    private Bundle args;
    private StoreViewModel storeViewModel;
    Spinner userCareOfSpinner;
    /**
     * Becomes true only when pinCodeStatus reports success; until then the checkout button shows a
     * toast instead of running checkout.
     */
    private boolean isCheckout = false;

    private void careOfAsSpinner() {
        View careOfView = binding.userCareOf;
        ViewGroup container = (ViewGroup) careOfView.getParent();
        int index = container.indexOfChild(careOfView);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a snackbar: connection, name,
     * care-of, phone, alternate phone, address, post, email, city, landmark, state. The care-of,
     * post and landmark checks are skipped when their views are GONE. The alternate phone is
     * checked only when it is non-empty and visible. The pincode is not checked again here,
     * because the caller already requires isCheckout.
     */
    private void checkout() {
        String phone = PreferenceUtils.getTextValue(binding.userPhone);
        String phone2 = PreferenceUtils.getTextValue(binding.userPhone2);
        String careOf = PreferenceUtils.getTextValue(binding.userCareOf);

        String post = PreferenceUtils.getTextValue(binding.userPost);
        String pinCode = PreferenceUtils.getTextValue(binding.userPinCode);
        String address = PreferenceUtils.getTextValue(binding.userAddress);
        String city = PreferenceUtils.getTextValue(binding.userCity);
        String landmark = PreferenceUtils.getTextValue(binding.landMarkEt);
        String name = PreferenceUtils.getTextValue(binding.userName);

        if (!FragmentUtils.isInternetConnected(context)) {
            showSnackbar(R.string.no_internet_connection);
            return;
        }

        if (name.isEmpty()) {
            showSnackbar(R.string.enter_your_name);
            return;
        }

        if (binding.userCareOf.getVisibility() != View.GONE && careOf.isEmpty()) {
            showSnackbar(R.string.please_enter_your_co);
            return;
        }

        binding.userCareOf.getVisibility();

        if (!FragmentUtils.isValidPhone(phone)) {
            showSnackbar(R.string.please_enter_your_phone_number_validation);
            return;
        }

        if (AppUtils.isNotEmpty(phone2) && !FragmentUtils.isValidPhone(phone2)
                && binding.userPhone2.getVisibility() != View.GONE) {
            showSnackbar(R.string.please_enter_your_alternate_phone_number_validation);
            return;
        }

        if (address.isEmpty()) {
            showSnackbar(R.string.please_enter_your_address);
            return;
        }
        if (post.isEmpty() && binding.userPost.getVisibility() != View.GONE) {
            showSnackbar(R.string.please_enter_your_post);
            return;
        }
        // The email comes from loginManager, not from the form, so a logged-in user without a
        // valid stored email cannot check out.
        if (!FragmentUtils.isValidEmail(loginManager.getEmail().trim())) {
            showSnackbar(R.string.please_enter_your_email_id);
            return;
        }
        if (city.isEmpty()) {
            showSnackbar(R.string.invalid_city);
            return;
        }
        if (landmark.isEmpty() && binding.landmarkLayout.getVisibility() != View.GONE) {
            showSnackbar(R.string.invalid_landmark);
            return;
        }
        if (this.state.equals("State")) {
            showSnackbar(R.string.please_select_state);
            return;
        }

        // Fills the order from the form. Colour and size are blanked and the quantity is fixed at
        // "1" for a single book, while the user id and email come from the login session.
        storeOrderModel.setName(name);
        storeOrderModel.setAddress(address);
        storeOrderModel.setLandmark(landmark);
        storeOrderModel.setPhone(phone);
        storeOrderModel.setPhone2(phone2);
        storeOrderModel.setCareOf(careOf);
        storeOrderModel.setPost(post);
        storeOrderModel.setCity(city);
        storeOrderModel.setColor("");
        storeOrderModel.setSize("");
        storeOrderModel.setState(this.state);
        storeOrderModel.setQuantity("1");
        storeOrderModel.setUserId(loginManager.getUserId());
        storeOrderModel.setPinCode(pinCode);
        storeOrderModel.setEmail(loginManager.getEmail());
        storeOrderModel.toString();
        DebugLog.log();
        // The order is stored in the view model before the buy-disabled check, so it is kept even
        // when that check stops checkout.
        storeViewModel.setSelectedBookUserModel(storeOrderModel);

        String activityName = args.getString("activity");

        DebugLog.log();

        CourseModel courseModel = (CourseModel) args.getSerializable("courseModel");
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each known host name casts requireActivity() to that class and opens its payment dialog.
        // Most branches also remove this fragment with commitAllowingStateLoss. The
        // BookOrderDetailActivity and both Folder branches leave the fragment in place.
        switch (activityName) {
            case "MainActivity":
                ((MainActivity) requireActivity()).showBottomPaymentDialog(courseModel, 0, 1, storeOrderModel);
                requireActivity().getSupportFragmentManager().beginTransaction().remove(BookOrderDetailFragment.this)
                        .commitAllowingStateLoss();
                break;
            case "CourseActivity":
                ((CourseActivity) requireActivity()).showBottomPaymentDialog(courseModel, 0, 1, storeOrderModel);
                requireActivity().getSupportFragmentManager().beginTransaction().remove(BookOrderDetailFragment.this)
                        .commitAllowingStateLoss();
                break;
            case "ExampurStyleCourseActivity":
                ((ExampurStyleCourseActivity) requireActivity()).showBottomPaymentDialog(courseModel, 0, 1, storeOrderModel);
                requireActivity().getSupportFragmentManager().beginTransaction().remove(BookOrderDetailFragment.this)
                        .commitAllowingStateLoss();
                break;
            case "CategorizedCourseActivity":
                ((CategorizedCourseActivity) requireActivity()).showBottomPaymentDialog(courseModel, 0, 1, storeOrderModel);
                requireActivity().getSupportFragmentManager().beginTransaction().remove(BookOrderDetailFragment.this)
                        .commitAllowingStateLoss();
                break;
            case "CourseDetailActivity":
                ((CourseDetailActivity) requireActivity()).showBottomPaymentDialog(0, 1, storeOrderModel);
                requireActivity().getSupportFragmentManager().beginTransaction().remove(BookOrderDetailFragment.this)
                        .commitAllowingStateLoss();
                break;
            case "BookOrderDetailActivity":
                ((BookOrderDetailActivity) requireActivity())
                        .showBottomPaymentDialog(courseModel, storeOrderModel, args.getBoolean("fromCart"));
                break;
            case "FolderNewCourseDetailActivity":
                ((FolderNewCourseDetailActivity) requireActivity()).showBottomPaymentDialog(courseModel, storeOrderModel);
                break;
            case "FolderCourseDetailActivity":
                ((FolderCourseDetailActivity) requireActivity()).showBottomPaymentDialog(courseModel, storeOrderModel);
                break;
            case "FitAppSliderCourseActivity":
                ((FitAppSliderCourseActivity) requireActivity()).showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), 1,
                        courseModel.getCourseName(), Integer.parseInt(AppUtils.getCoursePrice(courseModel)), 0, 1,
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(),
                                courseModel.getUhsPrice(), courseModel.getCourseThumbnail(), 1, null, null, null));
                requireActivity().getSupportFragmentManager().beginTransaction().remove(BookOrderDetailFragment.this)
                        .commitAllowingStateLoss();
                break;
            // Any other activity name, including an unknown one, is treated as a
            // SliderCourseActivity host, which also gets showMainLayout() before the fragment is
            // removed.
            default:
                ((SliderCourseActivity) requireActivity()).showBottomPaymentDialog(0, 1, storeOrderModel);

                ((SliderCourseActivity) requireActivity()).showMainLayout();
                requireActivity().getSupportFragmentManager().beginTransaction().remove(BookOrderDetailFragment.this)
                        .commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here so that checkout can use them later. The binding is inflated
        // without a parent and its root becomes the fragment's view.
        args = getArguments();
        binding = FragmentBookOrderDetailBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void kill() {
        // Finishes the host activity; requireNonNull throws if the fragment is no longer attached.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the pincode check and
        // the selected order share one instance for the fragment's lifetime.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        storeOrderModel = new StoreOrderModel();
        // The placeholder goes in first so that it sits at position 0 of the spinner and matches
        // the "State" check in checkout.
        this.stateList.add("State");

        this.stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        StateSpinnerAdapter adapter = new StateSpinnerAdapter(this, context, stateList,0);


        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(adapter);
        binding.userState.setOnItemSelectedListener(new CurrencySelectionListener(this,3));

        // The button starts with the disabled look, but it stays clickable; onCheckoutClick does
        // the real gating through isCheckout.
        binding.checkOutBtn.setBackground(
                ContextCompat.getDrawable(context, R.drawable.disabled_button_background));

        binding.verifyPincode.setOnClickListener(this::onVerifyPincodeClick);

        binding.checkOutBtn.setOnClickListener(this::onCheckoutClick);

        InputFilter[] filterArray = new InputFilter[1];
        // Both phone fields are capped at 13 characters; validity is decided later by
        // FragmentUtils.isValidPhone.
        filterArray[0] = new InputFilter.LengthFilter(13);

        binding.userPhone.setFilters(filterArray);
        binding.userPhone2.setFilters(filterArray);

        // The second argument tells each watcher which field it is attached to: 0 for the main
        // phone and 1 for the alternate.
        binding.userPhone.addTextChangedListener(new PhoneTextWatcher(this,0));
        binding.userPhone2.addTextChangedListener(new PhoneTextWatcher(this,1));

    }

    private void onVerifyPincodeClick(View v) {
        // Only the trimmed length is tested. " 560001 " trims to six characters and is sent to the
        // view model, while "56001" gets the snackbar. The view model reports the result back
        // through pinCodeStatus on this fragment.
        if (binding.userPinCode.getText().toString().trim().length() == 6) {
            storeViewModel.verifyPincode(binding.userPinCode.getText().toString().trim(), this);
        } else {
            Snackbar.make(binding.getRoot(), "Enter Valid Pincode",
                    Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Runs checkout only after a successful pincode check. Otherwise it shows a toast and leaves
     * the form unchanged.
     */
    private void onCheckoutClick(View v) {
        if (isCheckout) {
            checkout();
        } else {
            Toast.makeText(context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
        }
    }

    // Accessors used by the state spinner listener and the phone text watchers
    public static FragmentBookOrderDetailBinding getBinding(BookOrderDetailFragment fragment) {
        // Exposes the private binding so that code outside the fragment can read the form views.
        return fragment.binding;
    }

    /**
     * Static so that a holder of the fragment can write the chosen state, which checkout compares
     * with the "State" placeholder.
     */
    public static void setState(BookOrderDetailFragment fragment, String state) {
        fragment.state = state;
    }


    /**
     * Resolves the string resource and shows it as a long snackbar on the root view; every
     * validation failure in checkout uses it.
     */
    private void showSnackbar(int textId) {
        Snackbar.make(binding.getRoot(), getString(textId),
                Snackbar.LENGTH_LONG).show();
    }

    private void validateAndProceed() {}

    /**
     * Does nothing here; of this callback's methods, only pinCodeStatus changes this screen.
     */
    @Override
    public void setProducts(List<ProductDataItem> data) {

    }

    /**
     * Does nothing here, so no loading indicator is shown while the pincode is being checked.
     */
    @Override
    public void loadingData(boolean loading) {

    }

    /**
     * Receives the pincode result and stores it in isCheckout. On success the pincode field is
     * locked so the verified value cannot change before checkout, and the button gets the active
     * background. On failure the button goes back to the disabled look.
     */
    @Override
    public void pinCodeStatus(Boolean status, String message) {
        isCheckout = status;
        if (status) {
            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(
                    ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            // A non-empty message is shown in green on success; an empty one hides the status
            // line.
            if (AppUtils.isNotEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            binding.checkOutBtn.setBackground(
                    ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            // On failure a non-empty message is shown in red, and an empty one hides the status
            // line.
            if (AppUtils.isNotEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

}
