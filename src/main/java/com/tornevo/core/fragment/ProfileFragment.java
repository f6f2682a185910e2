/*
 * Lets the user edit their name and phone number and saves them to the server, then replaces
 * itself with ProfileTabbedFragment in the view container whose id it was given. A submit checks
 * connectivity and validates the input. If the phone differs from the stored one, it first
 * requests an OTP through dashboardViewModel; OTPSentSuccessfully opens the OTP dialog and
 * verifiedSuccessfully calls updateUser. An unchanged number goes straight to updateUser. The OTP
 * binding is inflated in onCreateView and wired into its dialog in onViewCreated, so the verify
 * and cancel paths only work after both have run.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.classcast.studymantra.R;

import app.api.ApiClient;
import app.binding.OtpDialogBinding;
import bindings.ProfileBinding;
import app.callback.OtpVerificationView;
import app.callback.UserCategoriesView;

import helpers.PreferenceUtils;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

@SuppressLint("UseCompatLoadingForDrawables")
public class ProfileFragment extends CustomFragment implements OtpVerificationView, UserCategoriesView {
    /**
     * Id of the view container this fragment is replaced in after a successful update. It is set
     * by the int constructor or restored in onCreate; the no-argument constructor leaves it 0
     * until a saved state supplies it.
     */
    private int container;

    /**
     * Rebuilt by initSpinner with the placeholder "State" at index 0, so real states start at
     * index 1.
     */
    ArrayList<String> stateList = new ArrayList<>();
    private final List<AppCategoryDataModel> appCategoryList = new ArrayList<>();
    private Activity activity ;
    private Dialog otpDialog;

    /**
     * When null, saveSelectedCategory posts a null category id.
     */
    private AppCategoryDataModel selectedModel;

    /**
     * Inflated in onCreateView and used as the OTP dialog's content; verifyOtp and
     * verifiedSuccessfully read its otpView.
     */
    private OtpDialogBinding otpDialogLayoutBinding;

    public ProfileFragment(int container) {
        this.container = container;
    }

    private ProfileBinding binding;

    /**
     * Left empty, so categories requested through getCategories are received but not used.
     */
    @Override
    public void setUserAppCategories(List<AppCategoryDataModel> models) {}

    @Override
    public void userCategoryUpdated() {}

    private void getCategories(){
        // Passes this fragment as the callback, so the result arrives at setUserAppCategories.
        dashboardViewModel.getAppCategories(this);
    }

    // Adds a labelled spinner right below the email field
    private void info1AsSpinner() {
            // requireView throws if the fragment has no view yet, so this must run after
            // onCreateView.
            LinearLayout profileLayout = requireView().findViewById(R.id.layout);
            View myView = requireView().findViewById(R.id.email_layout);

            // Vertical wrapper holding a row with an icon and a hint, and the spinner below it;
            // margins are the dp20, dp15, dp20 dimensions, with no bottom margin.
            LinearLayout member_statusLayout = new LinearLayout(context);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT);

            linearParams.setMargins(
                    getResources().getDimensionPixelSize(R.dimen.dp20),
                    getResources().getDimensionPixelSize(R.dimen.dp15),
                    getResources().getDimensionPixelSize(R.dimen.dp20),
                    0
            );
            member_statusLayout.setLayoutParams(linearParams);
             member_statusLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout horizontalLayout = new LinearLayout(context);
            horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
            horizontalLayout.setGravity(Gravity.CENTER_VERTICAL);

            ImageView icon = new ImageView(context);
            icon.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp17), getResources().getDimensionPixelSize(R.dimen.dp17)));
            icon.setImageResource(R.drawable.ic_form_state);
            icon.setBackground(null);

            TextView hint = new TextView(context);
            hint.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            hint.setText(getString(R.string.info_one_spinner_hint));
            hint.setTextSize(15);
            hint.setTextColor(ContextCompat.getColor(context, R.color.new_text_color));
            hint.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_medium));
            hint.setPadding(getResources().getDimensionPixelSize(R.dimen.dp10), 0, 0, 0);

            horizontalLayout.addView(icon);
            horizontalLayout.addView(hint);

            member_statusLayout.addView(horizontalLayout);

            info1spinner = new Spinner(context);

            LinearLayout.LayoutParams spinnerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.dp50));

            info1spinner.setLayoutParams(spinnerLayoutParams);
            info1spinner.setBackground(ContextCompat.getDrawable(context, R.drawable.round_button_grey));
            info1spinner.setPadding(getResources().getDimensionPixelSize(R.dimen.dp10), 0, 0, 0);

            ArrayList<String> arrayList = new ArrayList<>();

            // The prompt takes position 0, so item n of info_one_spinner_items sits at spinner
            // position n + 1.
            arrayList.add(getString(R.string.select_info_one_spinner_item_hint));
            arrayList.addAll(Arrays.asList(getResources().getStringArray(R.array.info_one_spinner_items)));

            ArrayAdapter<String> infoOneSpinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_as_info1, arrayList);
            infoOneSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            info1spinner.setAdapter(infoOneSpinnerAdapter);

            member_statusLayout.addView(info1spinner);
            // Inserts just after the email layout. If that view is not a direct child,
            // indexOfChild returns -1 and the index becomes 0, so the block goes to the top.
            profileLayout.addView(member_statusLayout, profileLayout.indexOfChild(myView) + 1);
            // The listener gets this fragment and the value 5.
            info1spinner.setOnItemSelectedListener(new CurrencySelectionListener(this,5));
    }

    private void initSpinner() {
            // Cleared first so repeated calls do not append the states twice.
            stateList.clear();
            stateList.add("State");
            String[] arrayStates = getResources().getStringArray(R.array.india_states);
            stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
            StateSpinnerAdapter arrayAdapter = new StateSpinnerAdapter(this, activity, stateList,1);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
            binding.stateSpinner.setAdapter(arrayAdapter);
    }


    /**
     * Set through setInfo1AsSpinner and written to preferences under "info_2" after a successful
     * update; if it is still null, putString with null removes that key.
     */
    private String info1AsSpinner;

    private Spinner info1spinner;


    @Override
    public void inCorrectOTP() {}

    @Override
    public void OTPSentSuccessfully(String result) {
        // Closes the wait dialog opened by submitProfile before the OTP entry dialog appears.
        dismissPleaseWaitDialog();
        showOtpDialog();
    }

    /**
     * Returns true whenever the system reports an active network, without checking whether it is
     * connected; needs the fragment to be attached to an activity.
     */
    private Boolean isInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo!=null;
    }

    /**
     * Compares the trimmed field with the stored phone; stored "12345" and a field of " 12345 "
     * gives false, so no OTP is requested.
     */
    private boolean isNumberChanging() {
        return !loginManager.getPhone().equals(binding.generalMobileNo
                .getText()
                .toString()
                .trim());
    }

    private void cancelOtp(View v) {
        otpDialog.cancel();
    }

    private void verifyOtp(View view) {
        // An empty code marks the OTP view in error and shows a toast without any network call.
        // Otherwise the result arrives at verifiedSuccessfully or inCorrectOTP.
        if(!AppUtils.isEmpty(otpDialogLayoutBinding.otpView.getOTP())) {
            dashboardViewModel.verifyOTPV2(
                    PreferenceUtils.getText(binding.generalMobileNo),
                    otpDialogLayoutBinding.otpView.getOTP(),
                    this
            );
        } else {
            otpDialogLayoutBinding.otpView.showError();
            Toast.makeText(getContext() , "Invalid OTP" , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void verifiedSuccessfully(OTPSignInResponse result) {
        // The new number is saved only here, after the server accepted the code.
        otpDialogLayoutBinding.otpView.showSuccess();
        // The dialog is dismissed only if it is still showing, since it may already be gone.
        if(otpDialog.isShowing()) {
            otpDialog.dismiss();
        }
        updateUser();
    }

    /**
     * Static so it can be used from the alert lambda and from dismissDialog without a fragment
     * instance.
     */
    private static void dismissAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private boolean validateInputs() {
        // Names may only contain letters, whitespace and dots
        String name = binding.generalName.getText().toString().trim();
        // Needs at least one character, so an empty name fails. "J. Smith" passes; "Anna-Marie"
        // fails because of the hyphen. The phone is only checked for being non-empty, not for its
        // format.
        Pattern pattern = Pattern.compile("^[a-zA-Z\\s.]+$");
        if(!pattern.matcher(name.trim()).matches()) {
            Toast.makeText(getActivity(), "Invalid Name", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(AppUtils.isEmpty(binding.generalMobileNo.getText().toString().trim())) {
            Toast.makeText(getActivity(),
                    AppUtils.getString(R.string.please_enter_your_phone_number_validation),
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
    private void submitProfile(View view) {
        // Connectivity is checked before validation, so offline users get the alert even with
        // invalid input.
        if (!isInternet()) {
            AlertDialog.Builder errorSnack = new AlertDialog.Builder(getActivity());
            errorSnack.setMessage("No Internet Connection");
            errorSnack.setCancelable(true).setPositiveButton(
                    "Ok",
                    (dialog, which) -> dismissAlert(dialog, which)).create().show();
            return;
        }
        if (!validateInputs()) return;
        // The OTP path returns early; updateUser then runs later from verifiedSuccessfully, not
        // here.
        if(isNumberChanging()) {
            showPleaseWaitDialog();
            dashboardViewModel.getOTPV2(binding.generalMobileNo.getText().toString().trim(),this);
            return;
        }

        updateUser();

    }

    /**
     * The static forwarders below let click lambdas reach private methods through an explicit
     * fragment argument.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dismissAlert(dialog, which);
    }

    public static void onVerifyOtpClick(ProfileFragment mFragment, View view) {
        mFragment.verifyOtp(view);
    }

    public static void onCancelOtpClick(ProfileFragment mFragment, View view) {
        mFragment.cancelOtp(view);
    }

    private void saveSelectedCategory(){
       // The user is identified by a hash of the current auth token, not by the user id.
       dashboardViewModel.postUserCategory(this, selectedModel!= null? selectedModel.getId() : null, AppUtils.hashUserId(LoginManager.getInstance(activity).getAuthToken()));
    }

    private void showOtpDialog() {
        otpDialog.show();
    }

    public static void onSubmitClick(ProfileFragment profileFragment, View view) {
        profileFragment.submitProfile(view);
    }

    /**
     * Returns null before onCreateView has run.
     */
    public static ProfileBinding getBinding(ProfileFragment mFragment){
        return mFragment.binding;
    }

    /**
     * The name and phone are sent trimmed, matching the values validation checked.
     */
    private void updateUser() {
        // Dismissed in both onResponse and onFailure, so it never outlives the request.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Updating Profile");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // Photo, device token and device id are resent from stored values; only name and phone
        // come from the form.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", loginManager.getUserId());
        map.put("name", binding.generalName.getText().toString().trim());
        map.put("phone", binding.generalMobileNo.getText().toString().trim());
        map.put("photo", loginManager.getPhoto());
        map.put("devicetoken", loginManager.getDeviceToken());
        map.put("mydeviceid", AppUtils.getDeviceId(activity));
        map.put("update_type", "PROFILE_UPDATE");

        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread, so
        // the UI can be touched directly.
        Call<com.tornevo.core.model.StatusResponseModel> call = ApiClient.getInstance(Appx.context).getService().updateProfile(map);
        call.enqueue(new Callback<com.tornevo.core.model.StatusResponseModel>() {
            @Override
            public void onResponse(@NotNull Call<com.tornevo.core.model.StatusResponseModel> call, @NotNull Response<com.tornevo.core.model.StatusResponseModel> responseBody) {
                progressDialog.dismiss();
                try {
                    // Success requires both no error body and a non-null parsed body.
                    if (responseBody.errorBody() == null && responseBody.body() != null) {
                        // Saved before the status is checked, so the value is stored even when
                        // status is not 1.
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("info_2", info1AsSpinner).apply();
                        // The typed response is re-serialized with Gson and parsed as a JSONObject
                        // so its fields can be read by name.
                        String json = new com.google.gson.Gson().toJson(responseBody.body());
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getInt("status") == 1) {
                            try {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // The first element of "data" is used, and LoginManager stores the
                                // name and phone the server returned, not the form values.
                                JSONObject josnobj = jsonArray.getJSONObject(0);
                                String phone = josnobj.getString("phone");
                                String name = josnobj.getString("name");
                                LoginManager.getInstance(activity).updateUserDetails(name, phone);
                                Toast.makeText(requireContext(), "Account Updated", Toast.LENGTH_SHORT).show();
                                // commitAllowingStateLoss lets the replacement go through even if
                                // the response arrives after the activity saved its state.
                                requireActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(getContainer(ProfileFragment.this), new ProfileTabbedFragment())
                                        .commitAllowingStateLoss();
                            } catch (Exception e) {
                                // Catches missing keys or an empty "data" array in the success
                                // payload.
                                Toast.makeText(activity, "Failed to Update", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(requireContext(), "errorBody != null", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(requireContext(), "errorBody == null", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Also covers a failed status parse and requireContext throwing after
                    // detachment; the application context is used because the fragment may no
                    // longer have one.
                    Toast.makeText(Appx.context, "Failed to Update", Toast.LENGTH_SHORT).show();
                    System.out.println(e);
                }
            }

            @Override
            public void onFailure(@NotNull Call<com.tornevo.core.model.StatusResponseModel> call, @NotNull Throwable t) {
                // Reached on network or conversion failures, not on HTTP error codes.
                System.out.println(t);
                Toast.makeText(getActivity(), "Failed to Update", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    public static int getContainer(ProfileFragment profileFragment){
        return profileFragment.container;
    }

    public static void setInfo1AsSpinner(ProfileFragment profileFragment , String infoOneSpinner){
        profileFragment.info1AsSpinner = infoOneSpinner;
    }

    public void profileUpdated(String message) {}

    /**
     * Used when the system recreates the fragment; container is then filled in by onCreate from
     * the saved state.
     */
    public ProfileFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current value when the key is absent.
            this.container = savedInstanceState.getInt("container", this.container);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container", this.container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileBinding.inflate(inflater);
        // Inflated here so onViewCreated can set it as the OTP dialog's content.
        otpDialogLayoutBinding = OtpDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached for updateUser, saveSelectedCategory and initSpinner.
        activity = getActivity();
        binding.generalName.setText(loginManager.getName());
        binding.generalMobileNo.setText(loginManager.getPhone());
        binding.email.setText(loginManager.getEmail());
        binding.infoOne.setText(loginManager.getInfoOne());
        // Reads the "info_2" preference written after a successful update, defaulting to an empty
        // string.
        binding.infoTwo.setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_2",""));
        binding.district.setText(loginManager.getDistrict());
        binding.email.setText(loginManager.getEmail());

        otpDialog = new Dialog(context);
        otpDialog.setContentView(otpDialogLayoutBinding.getRoot());
        // A transparent window background lets the dialog layout's own shape show.
        Objects.requireNonNull(otpDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Back still cancels the dialog, but touches outside it do not.
        otpDialog.setCancelable(true);
        otpDialogLayoutBinding.closeButton.setOnClickListener(id -> onCancelOtpClick(ProfileFragment.this, id));
        otpDialog.setCanceledOnTouchOutside(false);

        otpDialogLayoutBinding.submitButton.setOnClickListener(id -> onVerifyOtpClick(ProfileFragment.this, id));

        // Editable because changing the number triggers OTP verification on submit.
        binding.generalMobileNo.setEnabled(true);

        binding.nameLayout.setVisibility(View.VISIBLE);
        // Email, info and district fields are filled above but hidden, so only name and phone are
        // shown for editing.
        binding.emailLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);
        binding.submit.setOnClickListener(id -> submitProfile(id));
    }
  }
