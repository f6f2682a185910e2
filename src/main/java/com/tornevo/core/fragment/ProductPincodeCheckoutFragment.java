/*
 * Collects a delivery address for a single product order, checks a six-digit pincode against a
 * remote lookup, and hands a filled StoreOrderModel to the hosting StoreActivity's payment dialog.
 * onCreateView builds the view binding by hand, and onViewCreated reads the order from the
 * fragment arguments and wires the two buttons. A verify tap runs the HTTP lookup on a background
 * thread, then posts the JSON back to the main thread, where the post-office spinner is filled. A
 * checkout tap copies every form field into member fields and validates them in a fixed order.
 * Only when all checks pass does proceedToPayment read those fields and build the order.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.StoreActivity;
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

import app.callback.PinCodeProductsView;
import helpers.PreferenceUtils;
import app.config.AppConfig;
import databinding.PincodeCheckoutBinding;
import androidx.core.content.ContextCompat;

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
import org.json.JSONObject;

public class ProductPincodeCheckoutFragment extends CustomFragment implements PinCodeProductsView {

    /**
     * Obtained in onViewCreated through ViewModelProvider(this), so it is scoped to this fragment
     * rather than to the activity.
     */
    private StoreViewModel storeViewModel;
    /**
     * Assigned only in onCreateView, and only after every required child view was found. Every
     * later method dereferences it, so none of them may run before the view exists.
     */
    private PincodeCheckoutBinding binding;
    /**
     * Set on attach and cleared on detach. Adapters, drawables, colours and toasts below all read
     * it, so any of them running after detach sees null.
     */
    private Context context;
    /**
     * The empty item is replaced from the arguments in onViewCreated. Its id, status and price
     * become the order's product id, quantity and price.
     */
    private ProductDataItem order = new ProductDataItem();
    /**
     * Not read here except to be passed unchanged to the payment dialog.
     */
    private ProductDataItem originalProduct;
    /**
     * Holds the last status reported through pinCodeStatus.
     */
    private boolean isCheckout = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept in a field because the background lookup and the callbacks need a Context outside
        // the lifecycle methods.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here means a lookup that finishes after detach finds context
        // null.
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the root's XML layout params are not
        // resolved against container. The fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_pincode_product_checkout, null, false);
        // id always holds the id being looked up. When a lookup returns null, control falls out of
        // the nested ifs with id still naming that view, and the exception message below reports
        // it.
        int id = R.id.address;
        // Each required child is looked up in turn and the next lookup happens only if this one
        // succeeded. For example, if checkOutBtn is absent, city is never searched and the error
        // names checkOutBtn.
        TextView address = ViewBindings.findChildViewById(view, id);
        if (address != null) {
            id = R.id.addressIcon;
            ImageView addressIcon = ViewBindings.findChildViewById(view, id);
            if (addressIcon != null) {
                id = R.id.care_of_layout;
                RelativeLayout careOfLayout = ViewBindings.findChildViewById(view, id);
                if (careOfLayout != null) {
                    id = R.id.checkOutBtn;
                    Button checkOutBtn = ViewBindings.findChildViewById(view, id);
                    if (checkOutBtn != null) {
                        id = R.id.city;
                        TextView city = ViewBindings.findChildViewById(view, id);
                        if (city != null) {
                            id = R.id.cityIcon;
                            ImageView cityIcon = ViewBindings.findChildViewById(view, id);
                            if (cityIcon != null) {
                                id = R.id.coIcon;
                                ImageView coIcon = ViewBindings.findChildViewById(view, id);
                                if (coIcon != null) {
                                    id = R.id.formCo;
                                    TextView formCo = ViewBindings.findChildViewById(view, id);
                                    if (formCo != null) {
                                        id = R.id.formPh;
                                        TextView formPh = ViewBindings.findChildViewById(view, id);
                                        if (formPh != null) {
                                            id = R.id.formPh2;
                                            TextView formPh2 = ViewBindings.findChildViewById(view, id);
                                            if (formPh2 != null) {
                                                id = R.id.formState;
                                                TextView formState = ViewBindings.findChildViewById(view, id);
                                                if (formState != null) {
                                                    id = R.id.formUser;
                                                    TextView formUser = ViewBindings.findChildViewById(view, id);
                                                    if (formUser != null) {
                                                        id = R.id.landMark;
                                                        TextView landMark = ViewBindings.findChildViewById(view, id);
                                                        if (landMark != null) {
                                                            id = R.id.landMarkEt;
                                                            EditText landMarkEt = ViewBindings.findChildViewById(view, id);
                                                            if (landMarkEt != null) {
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
                                                                            TextView pinCode = ViewBindings.findChildViewById(view, id);
                                                                            if (pinCode != null) {
                                                                                id = R.id.pinCodeIcon;
                                                                                ImageView pinCodeIcon = ViewBindings.findChildViewById(view, id);
                                                                                if (pinCodeIcon != null) {
                                                                                    id = R.id.pincode_status;
                                                                                    TextView pincodeStatus = ViewBindings.findChildViewById(view, id);
                                                                                    if (pincodeStatus != null) {
                                                                                        id = R.id.post;
                                                                                        TextView post = ViewBindings.findChildViewById(view, id);
                                                                                        if (post != null) {
                                                                                            id = R.id.postIcon;
                                                                                            ImageView postIcon = ViewBindings.findChildViewById(view, id);
                                                                                            if (postIcon != null) {
                                                                                                id = R.id.stateIcon;
                                                                                                ImageView stateIcon = ViewBindings.findChildViewById(view, id);
                                                                                                if (stateIcon != null) {
                                                                                                    id = R.id.userAddress;
                                                                                                    EditText userAddress = ViewBindings.findChildViewById(view, id);
                                                                                                    if (userAddress != null) {
                                                                                                        id = R.id.userCareOf;
                                                                                                        EditText userCareOf = ViewBindings.findChildViewById(view, id);
                                                                                                        if (userCareOf != null) {
                                                                                                            id = R.id.userCity;
                                                                                                            EditText userCity = ViewBindings.findChildViewById(view, id);
                                                                                                            if (userCity != null) {
                                                                                                                id = R.id.userIcon;
                                                                                                                ImageView userIcon = ViewBindings.findChildViewById(view, id);
                                                                                                                if (userIcon != null) {
                                                                                                                    id = R.id.userName;
                                                                                                                    EditText userName = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (userName != null) {
                                                                                                                        id = R.id.userPhone;
                                                                                                                        EditText userPhone = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (userPhone != null) {
                                                                                                                            id = R.id.userPhone2;
                                                                                                                            EditText userPhone2 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (userPhone2 != null) {
                                                                                                                                id = R.id.userPinCode;
                                                                                                                                EditText userPinCode = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (userPinCode != null) {
                                                                                                                                    id = R.id.userPost;
                                                                                                                                    // The post office field is a Spinner, not an
                                                                                                                                    // EditText; parseResponse fills its adapter after a
                                                                                                                                    // lookup.
                                                                                                                                    Spinner userPost = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (userPost != null) {
                                                                                                                                        id = R.id.userState;
                                                                                                                                        EditText userState = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (userState != null) {
                                                                                                                                            id = R.id.verify_pincode;
                                                                                                                                            TextView verifyPincode = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (verifyPincode != null) {
                                                                                                                                                // The root view is cast to RelativeLayout, so the
                                                                                                                                                // layout's top element must be one. Arguments follow
                                                                                                                                                // the binding constructor's order: button, edit
                                                                                                                                                // texts, icons, root, care-of row, spinner, status
                                                                                                                                                // text, verify link.
                                                                                                                                                binding = new PincodeCheckoutBinding(checkOutBtn, landMarkEt, userAddress, userCareOf, userCity, userName, userPhone, userPhone2, userPinCode, userState, addressIcon, cityIcon, coIcon, landMarkIcon, phIcon, phIcon2, pinCodeIcon, postIcon, stateIcon, userIcon, (RelativeLayout) view, careOfLayout, userPost, pincodeStatus, verifyPincode);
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
        // getResourceName turns the last attempted id into its full package:type/entry name for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        // Failing fast here keeps binding from ever holding a partial set of views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }     @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments Bundle must be present and carry "order" and "originalProduct" as
        // ProductDataItem values. A missing key leaves the field null, and proceedToPayment would
        // then fail when it reads the order.
        this.order = (ProductDataItem) getArguments().get("order");
        this.originalProduct = (ProductDataItem) getArguments().get("originalProduct");
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // A new model is made each time the view is created and is filled only in
        // proceedToPayment.
        this.storeOrderModel = new StoreOrderModel();
        // Only the background changes here; the click listener below is still attached.
        // pinCodeStatus swaps this background when a status arrives.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
        binding.verifyPincode.setOnClickListener(this::verifyPincode);
        binding.checkOutBtn.setOnClickListener(this::checkoutClick);
        // The same AppConfig flag also picks which validation branch checkout uses, so the care-of
        // row is validated only when it is shown.
        binding.careOfLayout.setVisibility(AppConfig.isExtraFieldsInBookOrder() ? View.VISIBLE : View.GONE);
        // The user cannot type city or state. Within this file they are only ever cleared, in the
        // lookup-failure paths of parseResponse.
        binding.userCity.setEnabled(false);
        binding.userState.setEnabled(false);
    }     private void verifyPincode(View view) {
        // The check is only on length after trimming. "12345" shows the snackbar, while six
        // non-digit characters still start a lookup.
        if(binding.userPinCode.getText().toString().trim().length() == 6) {
            // Each tap makes its own single-thread executor, so repeated taps can run overlapping
            // lookups. shutdown only stops new submissions; the submitted lookup still runs to
            // completion and then the thread ends.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(this::lookupPincode);
            executorService.shutdown();
        } else {
            Snackbar.make(binding.getRoot(), "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
        }
    }     private void lookupPincode() {
        // The text is read again when the task runs, so an edit made after the tap is what gets
        // sent.
        String pincode = binding.userPinCode.getText().toString().trim();
        hitApiWithoutRetrofit(pincode);
    }     private void hitApiWithoutRetrofit(String pincode) {
        // Connectivity is checked before the wait dialog is shown, so this early return leaves no
        // dialog to dismiss.
        if(!AppUtils.isOnline(context)) {
            requireActivity().runOnUiThread(() -> ActivityUtils.showToast(context, R.string.no_internet_connection, context, Toast.LENGTH_SHORT));
            return;
        }
        // The trimmed pincode is appended to the path without encoding.
        String url = "https://api.postalpincode.in/pincode/" + pincode;
        // Each later path dismisses this dialog: success through the main-thread runnable, and a
        // non-200 response or any exception through showLookupFailed.
        requireActivity().runOnUiThread(this::showPleaseWaitDialog);
        try {
            URL obj = new URL(url);
            // Wrapping the connection with Firebase Performance records network timing for this
            // request; the wrapper is cast back to HttpURLConnection.
            HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());
            try {
                con.setRequestMethod("GET");
                // getResponseCode sends the GET and blocks this background thread until the status
                // line arrives.
                int responseCode = con.getResponseCode();
                // Only 200 is treated as success; for example a 404 or 500 goes straight to
                // showLookupFailed without reading the body.
                if(responseCode == 200) {
                    StringBuilder response = new StringBuilder();
                    // try-with-resources closes the reader even if a read fails. Lines are joined
                    // without separators, which a JSON parser does not need.
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                        String inputLine;
                        while((inputLine = in.readLine()) != null) {
                            response.append(inputLine);
                        }
                    }
                    // Dismissing and parsing are posted to the main thread because parseResponse
                    // touches views and adapters. The dialog is dismissed before any toast from
                    // parsing appears.
                    requireActivity().runOnUiThread(() -> {
                        dismissPleaseWaitDialog();
                        parseResponse(response.toString());
                    });
                } else {
                    showLookupFailed();
                }
            } finally {
                // Runs on both branches and when reading throws, so the connection is released on
                // every path out of the inner try.
                con.disconnect();
            }
        } catch(Exception e) {
            showLookupFailed();
        }
    }

    /**
     * Called from the background thread. The null check makes a lookup that ends after the
     * fragment left its activity do nothing instead of throwing.
     */
    private void showLookupFailed() {
        Activity activity = getActivity();
        if(activity != null) {
            activity.runOnUiThread(this::dismissPleaseWaitDialog);
            // The toast uses the captured activity, not the context field, which may already have
            // been cleared by onDetach.
            activity.runOnUiThread(() -> Toast.makeText(activity, "Unable to verify pincode", Toast.LENGTH_SHORT).show());
        }
    }     private final ArrayList<String> postcode = new ArrayList<>();

    /**
     * Expects a top-level array whose first object carries a "PostOffice" array; Gson maps that
     * array into PostOffice objects. For example, two offices named A and B give a spinner list of
     * "Post Office", A, B.
     */
    private void parseResponse(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            if(jsonArray.length() > 0) {
                JSONObject firstObject = jsonArray.getJSONObject(0);

                // A missing key, an empty top-level array and any parse error all end in the same
                // reset, so stale city, state and post never survive a failed lookup.
                if(firstObject.has("PostOffice")) {
                    // If the key is present but holds JSON null, getJSONArray throws and the catch
                    // block performs the reset.
                    JSONArray postOffices = firstObject.getJSONArray("PostOffice");
                    Type listType = new TypeToken<ArrayList<PostOffice>>() {}.getType();
                    List<PostOffice> postOfficeList = new Gson().fromJson(postOffices.toString(), listType);
                    // Cleared before refilling so repeated lookups do not append to the previous
                    // office names.
                    postcode.clear();
                    postcode.add("Post Office");
                    for(PostOffice p : postOfficeList) {
                        postcode.add(p.getName());
                    }
                    // A new adapter is built around the shared list each time, using the same item
                    // layout for the closed spinner and its drop-down.
                    ArrayAdapter<String> postAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, postcode);
                    postAdapter.setDropDownViewResource(R.layout.spinner_item);
                    binding.userPost.setAdapter(postAdapter);
                    // The listener receives this fragment and the parsed office list, so a
                    // selection can be mapped back to its PostOffice entry. The literal 3 is
                    // passed as is.
                    binding.userPost.setOnItemSelectedListener(new BrokerSpinnerListener(this, postOfficeList, 3));
                } else {
                    postcode.clear();
                    // Emptying post makes the post check in checkout fail until a new lookup and
                    // selection set it again.
                    post = "";
                    binding.userCity.setText("");
                    binding.userState.setText("");
                    Toast.makeText(context, "No PostOffice Found", Toast.LENGTH_SHORT).show();
                }
            } else {
                postcode.clear();
                post = "";
                binding.userCity.setText("");
                binding.userState.setText("");
                Toast.makeText(context, "No PostOffice Found", Toast.LENGTH_SHORT).show();
            }
        } catch(Exception e) {
            postcode.clear();
            post = "";
            binding.userCity.setText("");
            binding.userState.setText("");
            // The exception is swallowed after the reset, and unlike the other failure paths no
            // toast is shown.
            e.getMessage();
        }
    }     private String post;
    /**
     * Public so that code holding a reference to this fragment can record the chosen post office;
     * within this file it is otherwise only reset to "".
     */
    public void setPost(String post) {
        this.post = post;
    }     private void checkoutClick(View view) {
        // Adapts the click-listener signature to the no-argument checkout.
        checkout();
    }

    /**
     * All fields are captured into members before any check, because proceedToPayment reads these
     * members rather than the views.
     */
    private void checkout() {
        ph = PreferenceUtils.getText(binding.userPhone);
        ph2 = PreferenceUtils.getText(binding.userPhone2);
        careOf = PreferenceUtils.getText(binding.userCareOf);
        pinCode = PreferenceUtils.getText(binding.userPinCode);
        address = PreferenceUtils.getText(binding.userAddress);
        city = PreferenceUtils.getText(binding.userCity);
        state = PreferenceUtils.getText(binding.userState);
        landMark = PreferenceUtils.getText(binding.landMarkEt);
        name = PreferenceUtils.getText(binding.userName);
        // Checks run in a fixed order and only the first failure is reported, as a single
        // snackbar. For example, an empty name with a short phone only reports the name.
        if(FragmentUtils.isNetworkConnected(context)) {
            // With the flag on, care-of and post are always required and landmark is not checked.
            // With it off, post and landmark are required only while their views are visible.
            if(AppConfig.isExtraFieldsInBookOrder()) {
                if(!name.equalsIgnoreCase("")) {
                    if(!careOf.equalsIgnoreCase("")) {
                        // Counts characters only, so any ten characters pass and a nine-digit
                        // number fails.
                        if(ph.length() >= 10) {
                            if(validateAddress()) {
                                // post stays null until a pincode lookup has run
                                if(post != null && !post.equalsIgnoreCase("")) {
                                    if(!city.equalsIgnoreCase("")) {
                                        // Compared case-sensitively against the literal "State",
                                        // while the other fields are only tested for emptiness
                                        // with equalsIgnoreCase("").
                                        if(!state.equals("State")) {
                                            proceedToPayment();
                                        } else {
                                            Snackbar.make(binding.getRoot(), getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Snackbar.make(binding.getRoot(), getResources().getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.please_enter_your_post), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(binding.getRoot(), AppUtils.getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            Snackbar.make(binding.getRoot(), getResources().getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(binding.getRoot(), getResources().getString(R.string.please_enter_your_co), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
                }
            } else {
                if(!name.equalsIgnoreCase("")) {
                    if(ph.length() >= 10) {
                        if(validateAddress()) {
                            // A hidden spinner skips the post requirement; otherwise post must not
                            // be empty according to AppUtils.isEmpty.
                            if(binding.userPost.getVisibility() == View.GONE || !AppUtils.isEmpty(post)) {
                                // Landmark is required only while its field is visible.
                                if(binding.landMarkEt.getVisibility() == View.GONE || !AppUtils.isEmpty(landMark)) {
                                    if(!city.equalsIgnoreCase("")) {
                                        if(!state.equals("State")) {
                                            proceedToPayment();
                                        } else {
                                            Snackbar.make(binding.getRoot(), getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Snackbar.make(binding.getRoot(), getResources().getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.enter_landmark), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(binding.getRoot(), getResources().getString(R.string.please_enter_your_post), Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            Snackbar.make(binding.getRoot(), AppUtils.getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(binding.getRoot(), getResources().getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
                }
            }
        } else {
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show();

        }
    }      private boolean validateAddress() {
        // Requires only that the captured address is not empty; must run after checkout has set
        // address.
        return !address.equalsIgnoreCase("");
    }

    /**
     * Together with the fields below, this holds the form as captured by the most recent checkout
     * call, and proceedToPayment reads them.
     */
    private StoreOrderModel storeOrderModel;
    private String name;
    private String address;
    private String city;
    private String state;
    private String pinCode;
    private String ph;
    private String ph2;
    private String careOf;
    private String landMark;

    /**
     * Copies the captured form into the order model. Colour and size are always empty strings, the
     * quantity comes from order.getStatus(), and the user id and email come from loginManager.
     */
    private void proceedToPayment() {
        this.storeOrderModel.setAddress(address);
        this.storeOrderModel.setLandmark(landMark);
        this.storeOrderModel.setPhone(ph);
        this.storeOrderModel.setPhone2(ph2);
        this.storeOrderModel.setCareOf(careOf);
        this.storeOrderModel.setPost(post);
        this.storeOrderModel.setCity(city);
        this.storeOrderModel.setColor("");
        this.storeOrderModel.setProductId(this.order.getId());
        this.storeOrderModel.setQuantity(this.order.getStatus());
        this.storeOrderModel.setState(state);
        this.storeOrderModel.setSize("");
        this.storeOrderModel.setUserId(this.loginManager.getUserId());
        this.storeOrderModel.setPinCode(pinCode);
        this.storeOrderModel.setEmail(this.loginManager.getEmail());
        this.storeOrderModel.setPrice(this.order.getPrice());
        this.storeOrderModel.setName(name);


        ((StoreActivity) getActivity()).showBottomPaymentDialog(this.storeOrderModel, Integer.parseInt(this.storeOrderModel.getProductId()), originalProduct);
    }

    /**
     * Part of PinCodeProductsView; this screen shows no product list, so the call does nothing.
     */
    @Override
    public void setProducts(List<ProductDataItem> list) {
    }

    /**
     * Also part of PinCodeProductsView and also does nothing here.
     */
    @Override
    public void loadingData(boolean isLoaded) {

    }     @Override
    public void pinCodeStatus(Boolean status, String message) {
        // A true status locks the pincode field and turns the button and message green. A false
        // status restores the disabled background and shows the message in red but does not
        // re-enable the pincode field. An empty message hides the status text in both cases.
        this.isCheckout = status;
        if(status) {
            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            if(!AppUtils.isEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            if(!AppUtils.isEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void kill() {
        // Finishes the hosting activity, which removes this fragment with it.
        getActivity().finish();
    }

    /** The work posted to run later (DispatchRunnable kind 27). */
    public static void runDeferred(ProductPincodeCheckoutFragment fragment) {
        // Runs the same lookup as a verify tap but without the six-digit length check, on whatever
        // thread calls it.
        fragment.lookupPincode();
    }
}
