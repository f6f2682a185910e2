/*
 * Collects a delivery address for one store product and passes a filled StoreOrderModel to the
 * hosting StoreActivity for payment. onCreateView looks up each required view and builds a
 * CheckoutBinding from them. onViewCreated reads the order and original product from the
 * arguments, fills the state spinner and wires the pincode and checkout buttons. Checkout stays
 * blocked until a six-character pincode goes to StoreViewModel and pinCodeStatus receives a true
 * status, which sets isCheckout. checkout then reads the form and runs its checks in a fixed order
 * that depends on AppConfig.isCareOfEnabled; the first failing check shows a snackbar and stops.
 * The chosen state arrives through setState.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.ContextCompat;

import app.config.AppConfig;

import helpers.PreferenceUtils;

import app.callback.PinCodeProductsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import databinding.CheckoutBinding;

public class ProductCheckoutFragment extends CustomFragment implements PinCodeProductsView {

    /**
     * Host context, set in onAttach and cleared in onDetach; the spinner adapter, button
     * drawables, toasts and the online check use it, so they need the fragment attached.
     */
    private Context context;
    private StoreViewModel storeViewModel;
    /**
     * Created anew in onViewCreated and filled only by proceedToPayment.
     */
    private StoreOrderModel storeOrderModel;
    /**
     * Replaced by the "order" argument in onViewCreated; proceedToPayment takes the product id,
     * price and, through getStatus, the quantity from it.
     */
    private ProductDataItem order = new ProductDataItem();
    private CheckoutBinding binding;
    /**
     * checkout fills these from the form each time it runs; state is the exception and is written
     * only through setState.
     */
    private String phone, phone2, careOf, post, city, address, landMark, name, state, pinCode;
    /**
     * Entry 0 is the placeholder "State", followed by the india_states array; checkout rejects the
     * placeholder.
     */
    private final ArrayList<String> stateList = new ArrayList<>();
    private ProductDataItem originalProduct;
    /**
     * Set only by pinCodeStatus; it is true only when the most recent pincode result was a
     * success.
     */
    private boolean isCheckout = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must hold ProductDataItem values under "order" and "originalProduct"; a
        // different type makes the cast throw ClassCastException.
        order = (ProductDataItem) getArguments().get("order");
        originalProduct = (ProductDataItem) getArguments().get("originalProduct");
        // Scoped to this fragment, so the same StoreViewModel lasts across view recreation while
        // the fragment lives.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        storeOrderModel = new StoreOrderModel();

        // The placeholder goes first so that a spinner with nothing chosen shows "State", which
        // checkout treats as unselected.
        stateList.add("State");
        stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        // Uses the context stored in onAttach, which runs before this method.
        StateSpinnerAdapter spinnerAdapter = new StateSpinnerAdapter(this,context, stateList, 3);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(spinnerAdapter);
        // Spinner selections reach this fragment's state field through setState.
        binding.userState.setOnItemSelectedListener(new CurrencySelectionListener(this, 4));
        // The disabled look is only visual: clicks still reach checkoutOrShowToast, and that
        // method blocks checkout until isCheckout is true.
        binding.checkOutButton.setBackground(ContextCompat.getDrawable(context,R.drawable.disabled_button_background));
        binding.verifyPincode.setOnClickListener(this::verifyPincodeFromInput);
        binding.checkOutButton.setOnClickListener(this::checkoutOrShowToast);

        // The same flag picks the validation branch in checkout, so care-of is required exactly
        // when its layout is shown.
        if(AppConfig.isCareOfEnabled())
            binding.careOfLayout.setVisibility(View.VISIBLE);
        else
            binding.careOfLayout.setVisibility(View.GONE);

    }

    private void verifyPincodeFromInput(View view) {
        // Only the trimmed length is tested, not the characters: " 123456 " trims to six
        // characters and is sent, while "12345" gets the snackbar.
        if (binding.userPinCode.getText().toString().trim().length() == 6) {
            // This fragment is passed as the PinCodeProductsView, so the result is expected back
            // in pinCodeStatus.
            storeViewModel.verifyPincode(binding.userPinCode.getText().toString().trim(), this);
        } else {
            Snackbar.make(binding.root, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Each checkout click goes through this gate, whatever the button background shows.
     */
    private void checkoutOrShowToast(View view) {
        if (isCheckout) {
            checkout();  // Proceed to checkout if 'isCheckout' is true
        } else {
            Toast.makeText(context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
        }
    }

    private void checkout() {
        // The fields are read again on every attempt, so edits made after a failed attempt are
        // picked up.
        phone = PreferenceUtils.getText(binding.userPhone);
        phone2 = PreferenceUtils.getText(binding.userPhone2);
        careOf = PreferenceUtils.getText(binding.userCareOf);
        post = PreferenceUtils.getText(binding.userPost);
        pinCode = PreferenceUtils.getText(binding.userPinCode);
        address = PreferenceUtils.getText(binding.userAddress);
        city = PreferenceUtils.getText(binding.userCity);
        landMark = PreferenceUtils.getText(binding.landMarkEt);
        name = PreferenceUtils.getText(binding.userName);

        // Connectivity is checked before any field, so an offline user sees only the no-internet
        // message, whatever the form holds.
        if (FragmentUtils.isOnline(context)) {
            // Care-of branch: checks name, care-of, phone, address, city, then state; post and
            // landmark are not required here.
            if(AppConfig.isCareOfEnabled()){
                if (!name.equalsIgnoreCase("")) {
                    if (!careOf.equalsIgnoreCase("")) {
                        // Only a lower bound on length: "98765432101" (11 characters) passes and
                        // "987654321" (9) fails; the characters themselves and phone2 are not
                        // checked.
                        if(phone.length()>=10){
                            if (validateAddress()) {
                                if (!city.equalsIgnoreCase("")) {
                                    // "State" is spinner entry 0, so this rejects the placeholder;
                                    // any listed state passes.
                                    if (!state.equals("State")) {
                                        proceedToPayment();
                                    } else {
                                        // Each else branch shows the message for the one check
                                        // that failed, and nothing is sent.
                                        Snackbar.make(binding.root, getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    Snackbar.make(binding.root, getResources().getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(binding.root, AppUtils.getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            Snackbar.make(binding.root, getResources().getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(binding.root, getResources().getString(R.string.please_enter_your_co), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(binding.root, getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
                }
            } else {
                // Plain branch: checks name, phone and address, then post and landmark only while
                // their fields are shown, then city and state.
                if (!name.equalsIgnoreCase("")) {
                    if(phone.length()>=10){
                        if (validateAddress()) {
                            // A field set to GONE is skipped; a VISIBLE or INVISIBLE field must be
                            // filled.
                            if (binding.userPost.getVisibility() != View.GONE && AppUtils.isNullOrEmpty(post)) {
                                Snackbar.make(binding.root,getResources().getString(R.string.please_enter_your_post), Snackbar.LENGTH_LONG).show();
                            } else if (binding.landMarkEt.getVisibility() != View.GONE && AppUtils.isNullOrEmpty(landMark)) {
                                Snackbar.make(binding.root,getResources().getString(R.string.enter_landmark), Snackbar.LENGTH_LONG).show();
                            } else if (!city.equalsIgnoreCase("")) {
                                if (!state.equals("State")) {
                                    proceedToPayment();
                                } else {
                                    Snackbar.make(binding.root, getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(binding.root, getResources().getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            Snackbar.make(binding.root, AppUtils.getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(binding.root, getResources().getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(binding.root, getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
                }
            }
        } else {
            // Offline: nothing is validated or sent.
            Snackbar.make(binding.root, getResources().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the values that checkout captured, plus the order's id, quantity and price, into
     * storeOrderModel, with colour and size sent empty. The model then goes to StoreActivity's
     * bottom payment dialog, so this fragment must be hosted by StoreActivity or the cast throws
     * ClassCastException.
     */
    private void proceedToPayment() {
        storeOrderModel.setAddress(address);
        storeOrderModel.setLandmark(landMark);
        storeOrderModel.setPhone(phone);
        storeOrderModel.setPhone2(phone2);
        storeOrderModel.setCareOf(careOf);
        storeOrderModel.setPost(post);
        storeOrderModel.setCity(city);
        storeOrderModel.setColor("");
        // The stored product id is later parsed with Integer.parseInt, which throws
        // NumberFormatException unless it is a plain integer.
        storeOrderModel.setProductId(order.getId());
        storeOrderModel.setQuantity(order.getStatus());
        storeOrderModel.setState(state);
        storeOrderModel.setSize("");
        // User id and email come from loginManager, not from the form.
        storeOrderModel.setUserId(loginManager.getUserId());
        storeOrderModel.setPinCode(pinCode);
        storeOrderModel.setEmail(loginManager.getEmail());
        storeOrderModel.setPrice(order.getPrice());
        storeOrderModel.setName(name);

        ((StoreActivity) getActivity()).showBottomPaymentDialog(storeOrderModel, Integer.parseInt(storeOrderModel.getProductId()), originalProduct);
    }

    /**
     * Only requires a non-empty address; both checkout branches use it.
     */
    private boolean validateAddress() {
        return !address.equalsIgnoreCase("");
    }

    /**
     * Finishes the whole host activity, not just this fragment; getActivity() returns null once
     * the fragment is detached, so this must run while attached.
     */
    @Override
    public void kill() {
        getActivity().finish();
    }

    /**
     * Runs before onCreateView and onViewCreated, so context is ready for the spinner adapter and
     * button drawable.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against a
        // container; the container argument is not used.
        View view = inflater.inflate(R.layout.fragment_product_checkout, null, false);
        // id always holds the id just looked up, so when a lookup returns null the chain falls
        // through with id naming the missing view.
        int id = R.id.address;
        TextView addressTextView = ViewBindings.findChildViewById(view, id);
        // Each view must be found before the next is looked up; a single null skips all later
        // lookups and reaches the throw below.
        if (addressTextView != null) {
            id = R.id.addressIcon;
            ImageView addressIcon = ViewBindings.findChildViewById(view, id);
            if (addressIcon != null) {
                id = R.id.care_of_layout;
                RelativeLayout careOfLayout = ViewBindings.findChildViewById(view, id);
                if (careOfLayout != null) {
                    id = R.id.checkOutBtn;
                    Button checkOutButton = ViewBindings.findChildViewById(view, id);
                    if (checkOutButton != null) {
                        id = R.id.city;
                        TextView cityTextView = ViewBindings.findChildViewById(view, id);
                        if (cityTextView != null) {
                            id = R.id.cityIcon;
                            ImageView cityIcon = ViewBindings.findChildViewById(view, id);
                            if (cityIcon != null) {
                                id = R.id.coIcon;
                                ImageView coIcon = ViewBindings.findChildViewById(view, id);
                                if (coIcon != null) {
                                    id = R.id.formCo;
                                    TextView formCoTextView = ViewBindings.findChildViewById(view, id);
                                    if (formCoTextView != null) {
                                        id = R.id.formPh;
                                        TextView formPhTextView = ViewBindings.findChildViewById(view, id);
                                        if (formPhTextView != null) {
                                            id = R.id.formPh2;
                                            TextView formPh2TextView = ViewBindings.findChildViewById(view, id);
                                            if (formPh2TextView != null) {
                                                id = R.id.formState;
                                                TextView formStateTextView = ViewBindings.findChildViewById(view, id);
                                                if (formStateTextView != null) {
                                                    id = R.id.formUser;
                                                    TextView formUserTextView = ViewBindings.findChildViewById(view, id);
                                                    if (formUserTextView != null) {
                                                        id = R.id.landMark;
                                                        TextView landMarkTextView = ViewBindings.findChildViewById(view, id);
                                                        if (landMarkTextView != null) {
                                                            id = R.id.landMarkEt;
                                                            EditText landMarkEditText = ViewBindings.findChildViewById(view, id);
                                                            if (landMarkEditText != null) {
                                                                id = R.id.landMarkIcon;
                                                                ImageView landMarkIcon = ViewBindings.findChildViewById(view, id);
                                                                if (landMarkIcon != null) {
                                                                    id = R.id.phIcon;
                                                                    ImageView phIcon = ViewBindings.findChildViewById(view, id);
                                                                    if (phIcon != null) {
                                                                        id = R.id.phIcon2;
                                                                        ImageView phIcon2 = ViewBindings.findChildViewById(view, id);
                                                                        if (phIcon2 != null) {
                                                                            id = R.id.pinCode;
                                                                            TextView pinCodeTextView = ViewBindings.findChildViewById(view, id);
                                                                            if (pinCodeTextView != null) {
                                                                                id = R.id.pinCodeIcon;
                                                                                ImageView pinCodeIcon = ViewBindings.findChildViewById(view, id);
                                                                                if (pinCodeIcon != null) {
                                                                                    id = R.id.pincode_status;
                                                                                    TextView pinCodeStatus = ViewBindings.findChildViewById(view, id);
                                                                                    if (pinCodeStatus != null) {
                                                                                        id = R.id.post;
                                                                                        TextView postTextView = ViewBindings.findChildViewById(view, id);
                                                                                        if (postTextView != null) {
                                                                                            id = R.id.postIcon;
                                                                                            ImageView postIcon = ViewBindings.findChildViewById(view, id);
                                                                                            if (postIcon != null) {
                                                                                                id = R.id.stateIcon;
                                                                                                ImageView stateIcon = ViewBindings.findChildViewById(view, id);
                                                                                                if (stateIcon != null) {
                                                                                                    id = R.id.userAddress;
                                                                                                    EditText userAddressEditText = ViewBindings.findChildViewById(view, id);
                                                                                                    if (userAddressEditText != null) {
                                                                                                        id = R.id.userCareOf;
                                                                                                        EditText userCareOfEditText = ViewBindings.findChildViewById(view, id);
                                                                                                        if (userCareOfEditText != null) {
                                                                                                            id = R.id.userCity;
                                                                                                            EditText userCityEditText = ViewBindings.findChildViewById(view, id);
                                                                                                            if (userCityEditText != null) {
                                                                                                                id = R.id.userIcon;
                                                                                                                ImageView userIcon = ViewBindings.findChildViewById(view, id);
                                                                                                                if (userIcon != null) {
                                                                                                                    id = R.id.userName;
                                                                                                                    EditText userNameEditText = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (userNameEditText != null) {
                                                                                                                        id = R.id.userPhone;
                                                                                                                        EditText userPhoneEditText = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (userPhoneEditText != null) {
                                                                                                                            id = R.id.userPhone2;
                                                                                                                            EditText userPhone2EditText = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (userPhone2EditText != null) {
                                                                                                                                id = R.id.userPinCode;
                                                                                                                                EditText userPinCodeEditText = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (userPinCodeEditText != null) {
                                                                                                                                    id = R.id.userPost;
                                                                                                                                    EditText userPostEditText = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (userPostEditText != null) {
                                                                                                                                        id = R.id.userState;
                                                                                                                                        Spinner userStateSpinner = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (userStateSpinner != null) {
                                                                                                                                            id = R.id.verify_pincode;
                                                                                                                                            TextView verifyPincodeTextView = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (verifyPincodeTextView != null) {
                                                                                                                                                // The layout's root must be a RelativeLayout, or
                                                                                                                                                // this cast throws ClassCastException.
                                                                                                                                                RelativeLayout rootLayout = (RelativeLayout) view;
                                                                                                                                                // The arguments are positional, so their order must
                                                                                                                                                // match the CheckoutBinding constructor.
                                                                                                                                                binding = new CheckoutBinding(checkOutButton, landMarkEditText, userAddressEditText, userCareOfEditText, userCityEditText, userNameEditText, userPhoneEditText, userPhone2EditText, userPinCodeEditText, userPostEditText, addressIcon, cityIcon, coIcon, landMarkIcon, phIcon, phIcon2, pinCodeIcon, postIcon, stateIcon, userIcon, rootLayout, careOfLayout, userStateSpinner, pinCodeStatus, verifyPincodeTextView);
                                                                                                                                                return view;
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
        // Example: if R.id.userCity is absent, id still equals R.id.userCity, and the message ends
        // with its full name in the form package:id/userCity.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with onAttach; from here on context is null until the fragment is attached again.
        context = null;
    }

    /**
     * Receives the pincode result. status is unboxed into isCheckout, so it must not be null. On
     * success the pincode field is disabled, so the checked value is the one checkout later reads.
     */
    @Override
    public void pinCodeStatus(Boolean status, String message) {
        isCheckout = status; // Set isCheckout based on the status

        // Update UI based on the status of the pincode
        if (status) {
            // If pincode is verified successfully
            binding.userPinCode.setEnabled(false);
            // The button background only reflects the result; isCheckout is what allows checkout.
            binding.checkOutButton.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.secondary_button_background));
            // An empty message hides the status line instead of showing it blank; success text is
            // green.
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            // If pincode verification failed
            binding.checkOutButton.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.disabled_button_background));
            // Failure text is red, and an empty message again hides the line.
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This screen does not show the loading state, so the callback does nothing.
     */
    @Override
    public void loadingData(boolean status) {

    }

    /**
     * Product lists sent to this callback are ignored on the checkout screen.
     */
    @Override
    public void setProducts(List<ProductDataItem> e) {

    }

    // Accessor used by the state spinner listener
    public static void setState(ProductCheckoutFragment fragment, String state) {
        // Any string is accepted; checkout rejects only the placeholder "State".
        fragment.state = state;
    }
}
