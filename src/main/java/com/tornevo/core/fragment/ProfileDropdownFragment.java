/*
 * A profile edit screen with name and mobile fields, a hidden email field, and cascading pickers
 * for country, state, district and college name, plus pickers for program, college year and batch.
 * Country data is read from a JSON asset and parsed with Gson. Picker lists are rebuilt by the
 * init methods, which are reached through the static accessors at the end. On submit, the screen
 * checks the network and validates the inputs. If the mobile number differs from the stored one,
 * it requests an OTP, shows a dialog and sends the profile update only after verification
 * succeeds; otherwise it sends the update at once.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.Appx;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.CountryData;
import com.tornevo.core.model.signup.State;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.AssetJsonReader;
import com.tornevo.core.utils.FragmentUtils;
import com.classcast.studymantra.R;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.callback.OtpVerificationView;
import app.binding.OtpDialogBinding;
import app.binding.ProfileDropdownBinding;
import logging.DebugLog;
import ui.EditTextUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * The class implements OtpVerificationView so the view model can report OTP send and verify
 * results back here. Members used but not declared here, such as loginManager, dashboardViewModel,
 * context and the please-wait dialog helpers, come from CustomFragment.
 */
public class ProfileDropdownFragment extends CustomFragment implements OtpVerificationView {
    
    /**
     * Assigned only in onCreateView after every required view is found; every later method assumes
     * it is non-null.
     */
    private ProfileDropdownBinding binding;
    /**
     * Inflated in onCreateView and attached to otpDialog in onViewCreated, so both must run before
     * the dialog is shown.
     */
    private OtpDialogBinding otpDialogLayoutBinding;
    private Dialog otpDialog;
    private ArrayAdapter<String> countryAdapter;

    /**
     * Parsed once in onViewCreated. initSpinner indexes it directly by position, while countryList
     * puts a hint first: the entry at get(0) appears at list index 1.
     */
    CountryData coutrydata;
    AssetJsonReader jsonReader;
    JSONArray jsonArray;
    /**
     * Captured in onViewCreated. It stays null until then, and every adapter built by the init
     * methods receives it.
     */
    private Activity activity;
    private ArrayList<String> countryList = new ArrayList<>();
    /**
     * Each selection starts as an empty string. updateUser sends whatever these fields hold at
     * that moment, so an untouched picker is sent as "". They are package-visible, unlike the
     * views.
     */
    String selectedCountry="";
    String selectedState="";
    String selectedDistrict="";
    String selectedProgram="";
    String selectedYear="";
    String selectedBatch="";
    String selectedCollegeName="";
    /**
     * Filled only by initSpinner, initDistrict and initCollegeName. Until those run, the lists are
     * empty, which the size guards in onViewCreated rely on.
     */
    ArrayList<String> stateList = new ArrayList<>();
    ArrayList<String> districtList = new ArrayList<>();
    ArrayList<String> collegeYearList=new ArrayList<>();
    ArrayList<String> collegenameList=new ArrayList<>();
    /**
     * The layout container id handed in by the caller and exposed through containerOf. The
     * no-argument constructor leaves it at 0.
     */
    private int container;

    public ProfileDropdownFragment(int container) {
        this.container = container;
    }

    /**
     * Leaves container at 0; the layout inflation and view lookup do not depend on it.
     */
    public ProfileDropdownFragment() {
    }

    /**
     * Rebuilds countryList in place with the "Country" hint at index 0, followed by one name per
     * CountryData entry. With two countries, for example, the list holds three items.
     */
    private void initCountry() {
        countryList.clear();

        countryList.add("Country");
        for(int i=0;i<coutrydata.size();i++)
        {
            countryList.add(coutrydata.get(i).getCountry());
        }
        countryAdapter = new StateSpinnerAdapter(this,activity,countryList, 6);
        countryAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.countrySpinner.setAdapter(countryAdapter);
        // The country picker's selection handling is delegated to a package helper that gets this
        // fragment, so it can reach the private state through the accessors.
        binding.countrySpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 3));
    }

    /**
     * Position 0 is the hint string resource and the program names from R.array.program follow. So
     * resource entry i sits at spinner position i+1.
     */
    private void initProgramSpinner(){
        ArrayList<String> programArraylist=new ArrayList<>();
        programArraylist.add(getString(R.string.program_dropdown_hint));
        String[] array=getResources().getStringArray(R.array.program);
        programArraylist.addAll(Arrays.asList(array));
        ArrayAdapter<String> programAdapter = new StateSpinnerAdapter(this, activity, programArraylist, 5);
        programAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.programSpinner.setAdapter(programAdapter);
        binding.programSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 4));
    }

    /**
     * Unlike the other lists, collegeYearList is replaced by a fresh list rather than cleared, so
     * the field always refers to the list the current adapter was built from.
     */
    private void initCollegeYearSpinner(){
        collegeYearList=new ArrayList<>();
        collegeYearList.add(getString(R.string.collegeyear_dropdown_hint));
        String[] array=getResources().getStringArray(R.array.collegeyear);
        collegeYearList.addAll(Arrays.asList(array));
        ArrayAdapter<String> yearAdapter = new StateSpinnerAdapter(this, activity, collegeYearList,0);
        yearAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.collegeYearSpinner.setAdapter(yearAdapter);
        binding.collegeYearSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));
    }

    /**
     * Same layout as the program picker: a hint at position 0, then the R.array.batch entries
     * shifted by one.
     */
    private void initBatchSpinner(){
        ArrayList<String> collegeBatchArrayList=new ArrayList<>();
        collegeBatchArrayList.add(getString(R.string.batch_dropdown_hint));
        String[] array=getResources().getStringArray(R.array.batch);
        collegeBatchArrayList.addAll(Arrays.asList(array));
        ArrayAdapter<String> batchAdapter = new StateSpinnerAdapter(this, activity, collegeBatchArrayList,1);
        batchAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.batchSpinner.setAdapter(batchAdapter);
        binding.batchSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));
    }

    /**
     * currentposition must be a valid index into coutrydata. The state list gets a "State" hint
     * followed by that country's states in order. Once the adapter is attached, the state saved in
     * loginManager is reselected by its text.
     */
    private void initSpinner(int currentposition) {

        stateList.clear();

        // Add default hint value
        stateList.add("State");
        for(int i=0;i<coutrydata.get(currentposition).getStates().size();i++){
            stateList.add(coutrydata.get(currentposition).getStates().get(i).getState());
        }


        ArrayAdapter<String> stateAdapter = new StateSpinnerAdapter(this, activity, stateList, 3);
        stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.stateSpinner.setAdapter(stateAdapter);
        // The country position is passed on to the state listener, so a later state choice is tied
        // to the country that built this list.
        binding.stateSpinner.setOnItemSelectedListener(new StateItemSelectedListener(this, currentposition));
        if(!AppUtils.isNullOrEmpty(loginManager.getState())){
            if(stateList.size()>0)
                setState(loginManager.getState());
        }

    }

    /**
     * Builds the district list from the given State's cities behind a "District" hint. It then
     * reselects the saved district if one is stored.
     */
    private void initDistrict(State s) {

        districtList.clear();

        // Add default hint value
        districtList.add("District");
        for(int i=0;i<s.getCities().size();i++){
            districtList.add(s.getCities().get(i).getCity());
        }
        ArrayAdapter<String> districtAdapter = new StateSpinnerAdapter(this, activity, districtList,4);
        districtAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.districtSpinner.setAdapter(districtAdapter);
        // The chosen State object goes to the district listener, so the next level can be built
        // from it without looking the country up again.
        binding.districtSpinner.setOnItemSelectedListener(new BrokerSpinnerListener(this, s, 1));
        if(!AppUtils.isNullOrEmpty(loginManager.getDistrict())){
            if(districtList.size()>0)
                setDistrict(loginManager.getDistrict());
        }
    }

    /**
     * Each college entry contributes its getCollege1 value, behind a "College Name" hint at index
     * 0. The saved college name is then reselected by text.
     */
    private void initCollegeName(City city){
        collegenameList.clear();
        collegenameList=new ArrayList<>();
        collegenameList.add("College Name");
        for(int i=0;i<city.getCollege().size();i++){
            collegenameList.add(city.getCollege().get(i).getCollege1());
        }
        ArrayAdapter<String> colleNameAdapter = new StateSpinnerAdapter(this, activity, collegenameList,2);
        colleNameAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.collegeNameSpinner.setAdapter(colleNameAdapter);
        binding.collegeNameSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 2));
        if(!AppUtils.isNullOrEmpty(loginManager.getCollegeName())){
            if(collegenameList.size()>0)
                setCollegeName(loginManager.getCollegeName());
        }
    }
    /**
     * Called after the OTP request from submitProfile succeeds. It closes the wait dialog that
     * submitProfile opened, then opens the OTP dialog; the message itself is not shown.
     */
    @Override
    public void OTPSentSuccessfully(String message) {
        dismissPleaseWaitDialog();
        showOtpDialog();
    }

    /**
     * An incorrect OTP leaves the dialog open and changes nothing, so the user can retry.
     */
    @Override
    public void inCorrectOTP() {

    }

    /**
     * Success is shown on the OTP view before the dialog closes. The profile update is sent only
     * from here when the number changed, so a new number is saved only after it is verified.
     */
    @Override
    public void verifiedSuccessfully(OTPSignInResponse signInResponse) {
        otpDialogLayoutBinding.otpView.showSuccess();
        if (otpDialog.isShowing()) otpDialog.dismiss();
        updateUser();
    }

    public void profileUpdated(String message) {

    }

    /**
     * Views are bound by hand. Each required id is looked up in turn, and missingId is set just
     * before each check, so breaking out of the labelled block leaves it holding the first absent
     * id. Some views, such as the layouts and labels, are only checked for presence and not kept.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_profile_dropdown, null, false);
        // Id of the first required view that the layout lacks
        int missingId;
        // Reaching the end of this block returns the root. Any break skips the return and falls
        // through to the exception below.
        bind:
        {
            missingId = R.id.batch_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.batch_layout) == null) break bind;
            missingId = R.id.batch_spinner;
            Spinner batchSpinner = ViewBindings.findChildViewById(root, R.id.batch_spinner);
            if (batchSpinner == null) break bind;
            missingId = R.id.collegeyear_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.collegeyear_layout) == null) break bind;
            missingId = R.id.collegeyear_spinner;
            Spinner collegeYearSpinner = ViewBindings.findChildViewById(root, R.id.collegeyear_spinner);
            if (collegeYearSpinner == null) break bind;
            missingId = R.id.country_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.country_layout) == null) break bind;
            missingId = R.id.country_spinner;
            Spinner countrySpinner = ViewBindings.findChildViewById(root, R.id.country_spinner);
            if (countrySpinner == null) break bind;
            missingId = R.id.district_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.district_layout) == null) break bind;
            missingId = R.id.district_spinner;
            Spinner districtSpinner = ViewBindings.findChildViewById(root, R.id.district_spinner);
            if (districtSpinner == null) break bind;
            missingId = R.id.email;
            EditText emailEditText = ViewBindings.findChildViewById(root, R.id.email);
            if (emailEditText == null) break bind;
            missingId = R.id.emailIcon;
            ImageView emailIcon = ViewBindings.findChildViewById(root, R.id.emailIcon);
            if (emailIcon == null) break bind;
            missingId = R.id.email_layout;
            RelativeLayout emailLayout = ViewBindings.findChildViewById(root, R.id.email_layout);
            if (emailLayout == null) break bind;
            missingId = R.id.formEmail;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.formEmail) == null) break bind;
            missingId = R.id.formUser;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.formUser) == null) break bind;
            missingId = R.id.formUser2;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.formUser2) == null) break bind;
            missingId = R.id.general_mobile_no;
            EditText mobileNoEditText = ViewBindings.findChildViewById(root, R.id.general_mobile_no);
            if (mobileNoEditText == null) break bind;
            missingId = R.id.general_name;
            EditText nameEditText = ViewBindings.findChildViewById(root, R.id.general_name);
            if (nameEditText == null) break bind;
            missingId = R.id.general_no_internet;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.general_no_internet) == null) break bind;
            // The inflated root itself must be a SwipeRefreshLayout; any other root type makes
            // this cast throw ClassCastException.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root;
            missingId = R.id.info_one_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.info_one_layout) == null) break bind;
            missingId = R.id.infoOne_spinner;
            Spinner collegeNameSpinner = ViewBindings.findChildViewById(root, R.id.infoOne_spinner);
            if (collegeNameSpinner == null) break bind;
            missingId = R.id.layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.layout) == null) break bind;
            missingId = R.id.name_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.name_layout) == null) break bind;
            missingId = R.id.program_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.program_layout) == null) break bind;
            missingId = R.id.program_spinner;
            Spinner programSpinner = ViewBindings.findChildViewById(root, R.id.program_spinner);
            if (programSpinner == null) break bind;
            missingId = R.id.state_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.state_layout) == null) break bind;
            missingId = R.id.state_spinner;
            Spinner stateSpinner = ViewBindings.findChildViewById(root, R.id.state_spinner);
            if (stateSpinner == null) break bind;
            missingId = R.id.submit;
            Button submitButton = ViewBindings.findChildViewById(root, R.id.submit);
            if (submitButton == null) break bind;
            missingId = R.id.userIcon;
            ImageView userIcon = ViewBindings.findChildViewById(root, R.id.userIcon);
            if (userIcon == null) break bind;
            missingId = R.id.userIcon2;
            ImageView userIcon2 = ViewBindings.findChildViewById(root, R.id.userIcon2);
            if (userIcon2 == null) break bind;
            binding = new ProfileDropdownBinding(swipeRefreshLayout, batchSpinner, collegeYearSpinner, countrySpinner,
                    districtSpinner, emailEditText, emailIcon, emailLayout, mobileNoEditText, nameEditText,
                    collegeNameSpinner, programSpinner, stateSpinner, submitButton, userIcon, userIcon2);
            // The OTP layout is inflated here with the same inflater but not shown. Only
            // onViewCreated puts it into a dialog.
            otpDialogLayoutBinding = OtpDialogBinding.inflate(inflater);
            return binding.root;
        }
        // Reports the resource name of the first missing view, so a layout change that drops a
        // required id fails at once with a clear message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The order here matters: the activity is stored, the fields are prefilled, country data is
     * parsed, the dialog is set up, the adapters are built, and only then are saved selections
     * reapplied.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before the init calls below, since each adapter is built with this
        // activity.
        this.activity = getActivity();
        binding.nameEditText.setText(loginManager.getName());
        binding.mobileNoEditText.setText(loginManager.getPhone());
        binding.emailEditText.setText(loginManager.getEmail());
        // The asset is read as an org.json array and turned back into a string, so Gson can map it
        // onto CountryData.
        jsonArray = new AssetJsonReader(context).readJsonArray();
        coutrydata = new Gson().fromJson(jsonArray.toString(), CountryData.class);
        otpDialog = new Dialog(context);
        otpDialog.setContentView(otpDialogLayoutBinding.root);
        // Getting Window from the dialog.
        Window window = otpDialog.getWindow();
        // Throws NullPointerException at once if the dialog has no window, rather than failing
        // later when the background is set.
        Objects.requireNonNull(window);

        // Setting the background of the window as transparent. This will remove background color.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // A tap outside the dialog does not close it, but the back button still cancels it.
        otpDialog.setCanceledOnTouchOutside(false);
        otpDialog.setCancelable(true);

        // === OTP Dialog Button Clicks ====
        otpDialogLayoutBinding.closeButton.setOnClickListener(v -> otpDialog.cancel());
        // The dialog's own submit button sends the entered code for verification through
        // verifyOtp.
        otpDialogLayoutBinding.submitButton.setOnClickListener(this::verifyOtp);

        // Email field is hidden
        binding.emailLayout.setVisibility(View.GONE);

        //SubmitButton clicked
        binding.submitButton.setOnClickListener(this::submitProfile);

        // All four adapters must exist before the set methods below run, because each one casts
        // and queries its spinner's adapter.
        initCountry();

        initProgramSpinner();

        initCollegeYearSpinner();

        initBatchSpinner();

        // The saved country comes from the default shared preferences under the key "country"; an
        // empty or missing value skips the restore.
        if(!AppUtils.isNullOrEmpty(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("country",""))){
            if(collegeYearList.size()>0)
                setCountry(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("country",""));
        }

        if(!AppUtils.isNullOrEmpty(loginManager.getProgram())){
            setProgram(loginManager.getProgram());
        }

        // The college year is restored from the "info_2" preference, the same key updateUser uses
        // when it sends selectedYear.
        if(!AppUtils.isNullOrEmpty(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_2",""))){
            setCollegeYear(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_2",""));
        }

        // At this point stateList is filled only if initSpinner has already run, so on a fresh
        // view the size check skips the restore. The district and college checks below work the
        // same way.
        if(!AppUtils.isNullOrEmpty(loginManager.getState())){
            if(stateList.size()>0)
                setState(loginManager.getState());
        }

        if(!AppUtils.isNullOrEmpty(loginManager.getDistrict())){
            if(districtList.size()>0)
                setDistrict(loginManager.getDistrict());
        }

        if(!AppUtils.isNullOrEmpty(loginManager.getCollegeName())){
            if(collegenameList.size()>0)
                setCollegeName(loginManager.getCollegeName());
        }

        // The batch is restored from the "batch" preference, independently of the country, state
        // and district chain.
        if(!AppUtils.isNullOrEmpty(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("batch",""))){
            setBatch(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("batch",""));
        }


        PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("country","");
        collegeYearList.size();
        loginManager.getCollegeName();
        DebugLog.log();
        loginManager.getState();
        stateList.size();
        loginManager.getDistrict();
        DebugLog.log();


    }

    /**
     * Looks the text up with ArrayAdapter.getPosition, which returns the index of the first equal
     * item or -1, and selects that position. For example, in the list [hint, "A", "B"], "B" gives
     * 2. The adapter must already be set, or the cast result is null.
     */
    public void setBatch(String item) {
        ArrayAdapter<String> myAdapter = (ArrayAdapter<String>) binding.batchSpinner.getAdapter();
        int spinnerPosition = myAdapter.getPosition(item);
        binding.batchSpinner.setSelection(spinnerPosition);
    }

    /**
     * Works the same way as setBatch, but on the college name list. That list exists only after
     * initCollegeName has run for some city.
     */
    public void setCollegeName(String item) {
        ArrayAdapter<String> myAdapter = (ArrayAdapter<String>) binding.collegeNameSpinner.getAdapter();
        int spinnerPosition = myAdapter.getPosition(item);
        binding.collegeNameSpinner.setSelection(spinnerPosition);
    }

    /**
     * Works the same way as setBatch, on the college year picker built by initCollegeYearSpinner.
     */
    public void setCollegeYear(String item) {
        ArrayAdapter<String> myAdapter = (ArrayAdapter<String>) binding.collegeYearSpinner.getAdapter();
        int spinnerPosition = myAdapter.getPosition(item);
        binding.collegeYearSpinner.setSelection(spinnerPosition);
    }

    /**
     * Works the same way as setBatch. Since the hint is at 0, the country at coutrydata.get(i) is
     * found at position i+1.
     */
    public void setCountry(String item) {
        ArrayAdapter<String> myAdapter = (ArrayAdapter<String>) binding.countrySpinner.getAdapter();
        int spinnerPosition = myAdapter.getPosition(item);
        binding.countrySpinner.setSelection(spinnerPosition);
    }

    /**
     * Works the same way as setBatch, on the district list built by initDistrict.
     */
    public void setDistrict(String item) {
        ArrayAdapter<String> myAdapter = (ArrayAdapter<String>) binding.districtSpinner.getAdapter();
        int spinnerPosition = myAdapter.getPosition(item);
        binding.districtSpinner.setSelection(spinnerPosition);
    }

    /**
     * Works the same way as setBatch, on the program picker built by initProgramSpinner.
     */
    public void setProgram(String item) {
        ArrayAdapter<String> myAdapter = (ArrayAdapter<String>) binding.programSpinner.getAdapter();
        int spinnerPosition = myAdapter.getPosition(item);
        binding.programSpinner.setSelection(spinnerPosition);
    }

    /**
     * Works the same way as setBatch, on the state list built by initSpinner.
     */
    public void setState(String item) {
        ArrayAdapter<String> myAdapter = (ArrayAdapter<String>) binding.stateSpinner.getAdapter();
        int spinnerPosition = myAdapter.getPosition(item);
        binding.stateSpinner.setSelection(spinnerPosition);
    }

    /**
     * The network is checked first, then the inputs. A changed number starts the OTP flow, whose
     * result comes back through OTPSentSuccessfully; an unchanged number goes straight to
     * updateUser.
     */
    private void submitProfile(View v) {
        if (isInternet().booleanValue()) {
            if (validateInputs()) {
                if (isNumberChanging()) {
                    showPleaseWaitDialog();
                    // The trimmed number is what receives the OTP. verifyOtp later reads the
                    // number from the same field.
                    dashboardViewModel.getOTPV2(binding.mobileNoEditText.getText().toString().trim(), ProfileDropdownFragment.this);
                } else updateUser();
            }
        } else {
            // With no network, only an alert is shown; nothing is validated or sent.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("No Internet Connection");
            builder.setCancelable(true).setPositiveButton(
                    "Ok",
                    (dialog, id) -> {
                        dialog.dismiss();
                    });
            builder.create().show();
        }

    }

    /**
     * Counts the device as online whenever the system reports any active network entry.
     */
    private Boolean isInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() == null) ? false : true;
    }

    /**
     * The stored phone is compared with the trimmed field. For example, stored "9000000000"
     * against a field holding " 9000000000 " gives equal values, so there is no OTP and the update
     * is sent directly.
     */
    private boolean isNumberChanging() {
        return !loginManager.getPhone().equals(binding.mobileNoEditText.getText().toString().trim());
    }

    /**
     * The name is checked before the phone. The first failure shows a toast and returns false, so
     * only one message appears per tap.
     */
    private boolean validateInputs() {
        if (!FragmentUtils.isValidName(binding.nameEditText.getText().toString().trim())) {
            Toast.makeText(getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!FragmentUtils.isValidPhone(binding.mobileNoEditText.getText().toString().trim())) {
            Toast.makeText(getActivity(), AppUtils.getString(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * An empty code never reaches the server: the OTP view shows an error along with a toast
     * instead.
     */
    private void verifyOtp(View v) {
        if (!AppUtils.isNullOrEmpty(otpDialogLayoutBinding.otpView.getOTP())) dashboardViewModel.verifyOTPV2(EditTextUtils.getText(binding.mobileNoEditText), otpDialogLayoutBinding.otpView.getOTP(), this);
        else {
            otpDialogLayoutBinding.otpView.showError();
            Toast.makeText(getContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the request body from the current field text and the selected* values. info_1 through
     * info_5 carry the program, year, country, college and batch, in that order. The progress
     * dialog is handed to the callback along with this fragment.
     */
    private void updateUser() {
        ProgressDialog mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setTitle("Updating Profile");
        mProgressDialog.setMessage("Please wait...");
        mProgressDialog.show();
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("userid", loginManager.getUserId());
        jsonBody.put("name", binding.nameEditText.getText().toString());
        jsonBody.put("phone", binding.mobileNoEditText.getText().toString().trim());
        jsonBody.put("photo", loginManager.getPhoto());
        jsonBody.put("district", selectedDistrict);
        jsonBody.put("state", selectedState);
        jsonBody.put("info_1", selectedProgram);
        jsonBody.put("info_2", selectedYear);
        jsonBody.put("info_3", selectedCountry);
        jsonBody.put("info_4", selectedCollegeName);
        jsonBody.put("info_5", selectedBatch);
        jsonBody.put("devicetoken", loginManager.getDeviceToken());
        jsonBody.put("mydeviceid", AppUtils.getDeviceId(activity));
        jsonBody.put("update_type", "PROFILE_UPDATE");
        // The call is enqueued asynchronously, so this method returns while the progress dialog is
        // still showing.
        ApiClient.getInstance(Appx.context).getApi().updateProfile(jsonBody).enqueue(new UpdateUserCallback(this, mProgressDialog, 1));
    }

    private void showOtpDialog() {
        otpDialog.show();
    }

    // Accessors for the spinner and callback helpers of this package
    public static Activity activityOf(ProfileDropdownFragment fragment) {
        // Static accessors give package helpers reach into private state without widening the
        // fields themselves.
        return fragment.activity;
    }

    public static ProfileDropdownBinding bindingOf(ProfileDropdownFragment fragment) {
        return fragment.binding;
    }

    public static int containerOf(ProfileDropdownFragment fragment) {
        return fragment.container;
    }

    /**
     * Forwards to initCollegeName, so a helper that holds a chosen City can rebuild the college
     * list.
     */
    public static void initCollegeNameOf(ProfileDropdownFragment fragment, City city) {
        fragment.initCollegeName(city);
    }

    /**
     * Forwards to initDistrict, so a helper that holds a chosen State can rebuild the district
     * list.
     */
    public static void initDistrictOf(ProfileDropdownFragment fragment, State state) {
        fragment.initDistrict(state);
    }

    /**
     * Forwards to initSpinner. The position must index coutrydata directly, not countryList with
     * its hint.
     */
    public static void initSpinnerOf(ProfileDropdownFragment fragment, int position) {
        fragment.initSpinner(position);
    }
}
