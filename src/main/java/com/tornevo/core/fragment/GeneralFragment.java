/*
 * Shows and edits the signed-in user's general profile. onCreateView inflates the layout and
 * builds the binding, and stops at once if any expected child view is missing. onViewCreated then
 * wires the click and refresh listeners, hides the optional rows and calls loadLayout. When a
 * network is reported, loadLayout requests the user's details, and the static showUser later fills
 * the form and decides which rows and which Aadhaar controls appear. The static onClick routes
 * each numbered button kind to a private handler that opens another screen, asks the view model to
 * disable the account, or sends the edited name. binding, activity and container are set during
 * view creation, so every handler and callback relies on onCreateView and onViewCreated having run
 * first.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.CancelClickListener;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.utils.AppUtils;
import com.classcast.studymantra.R;
import com.google.android.material.textfield.TextInputEditText;

import app.api.ApiClient;
import databinding.GeneralFragmentBinding;
import app.config.AppConfig;
import listener.RefreshListener;

import java.util.List;

/**
 * A profile screen hosted in a container view whose id arrives in the "container" argument.
 * Screens it opens, such as the security screen, replace it in that same container.
 */
public class GeneralFragment extends CustomFragment {
    /**
     * Built only in onCreateView and read by nearly every other method, including the static
     * showUser. It is null until onCreateView returns, so no handler or callback may run before
     * then.
     */
    private GeneralFragmentBinding binding;

    /**
     * Captured in onViewCreated and used to start activities and read string resources. It stays
     * null before that point.
     */
    private Activity activity;

    /**
     * The id of the view that addPasswordFragment replaces. It keeps -1 until onViewCreated reads
     * the argument, so a password screen opened before that would be given -1 as its container.
     */
    private int container = -1;
    /**
     * Taken from the view model in onViewCreated. When the currency spinner is shown, a "Select
     * Currency" entry is inserted at index 0 of this same list, so every real currency sits one
     * place further on.
     */
    private List<String> curriences;
    /**
     * The view model's current currency, used only to preselect the spinner row.
     */
    private String selectedCurrency;
    /**
     * Set only by showUser after a successful load, from loginManager rather than from the
     * response. updateName sends it with the new name, so it is still null if the save runs before
     * any load has succeeded.
     */
    private String userId;

    private AppConfig configHelper = AppConfig.INSTANCE;

    /**
     * Computed once, when the fragment is constructed. It is true only when the configuration has
     * been updated and the flag equals "1". Any other value, including null, gives false, because
     * "1".equals(...) accepts a null argument. A later change to the configuration does not reach
     * an existing fragment.
     */
    private boolean hideUpdateProfile = AppConfig.isConfigurationUpdated() ?

    "1".equals(AppConfig.getConfiguration().getBasic().getHIDE_UPDATE_PROFILE()) : false;

    /**
     * Its only assignment is this initializer, so the currency branch in onViewCreated always
     * takes the else side and hides the currency row.
     */
    private boolean enableMultiCurrency = false;

    /**
     * Read once at construction. showUser shows the Aadhaar block only while this is true.
     */
    private boolean enableAadhar = AppConfig.isAadhaarEnabled();

    /**
     * Swaps this screen for a new SecurityFragment in the container and records the change on the
     * back stack under "Security", so Back returns to the profile. commitAllowingStateLoss lets
     * the commit go ahead even after the activity has saved its state, but the change can then be
     * lost if that state is restored. getActivity() must be non-null here, so the fragment has to
     * be attached.
     */
    private void addPasswordFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.addToBackStack("Security");
        ft.replace(container, new SecurityFragment(), null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Reports true whenever the system has an active network, without testing that the server can
     * be reached. requireActivity() throws IllegalStateException if the fragment is not attached.
     */
    private Boolean isInternet() {
        return ((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * The view argument is ignored. It is there only so the method fits the dispatch in onClick,
     * like the other click handlers.
     */
    private void openAadhaarActivity(View view) {
        startActivity(new Intent(activity, AadhaarActivity.class));
    }

    /**
     * A public way to reload. It takes the same online and offline branches as the first load.
     */
    public void refreshLayout() {
        loadLayout();
    }

    private void showPasswordFragment(View view) {
        addPasswordFragment();
    }

    /**
     * Hands this fragment to the view model, which runs the disable-account flow. Nothing else
     * happens here.
     */
    private void disableAccountClicked(View view) {
        dashboardViewModel.disableAccount(this);
    }

    private void openDeveloperAccess(View view) {
        startActivity(new Intent(activity, DeveloperAccessActivity.class));
    }

    /**
     * Its parameters match DialogInterface.OnClickListener.onClick, so it can be used as a method
     * reference that closes a dialog. The button id is ignored.
     */
    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Saves the edited name when a network is reported. Otherwise it shows a cancelable "No
     * Internet Connection" alert.
     */
    private void updateName(View view) {
        if (isInternet()) {
            // Hides the caret once a save starts, so the field no longer looks as if it is being
            // edited.
            binding.generalName.setCursorVisible(false);
            // Only a completely empty field is rejected. A name made only of spaces, for example "
            // ", has length 3 and is sent as is.
            if (binding.generalName.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
            } else {
                // The progress dialog opens before the request is queued and is handed to
                // UpdateProfileCallback together with this fragment. The callback therefore owns
                // the dialog from here on.
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setTitle("Updating Name");
                dialog.setMessage("Please wait...");
                dialog.show();
                // Sends the userId field that showUser stored, not a fresh read from loginManager,
                // together with the field's text at this moment. enqueue returns at once, so this
                // method ends while the dialog is still showing.
                ApiClient.getInstance(Appx.appContext).getApiService().changeName(userId, binding.generalName.getText().toString()).enqueue(new UpdateProfileCallback(this, dialog, 0));
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("No Internet Connection");
            builder.setCancelable(true).setPositiveButton("Ok", new CancelClickListener(8)).create().show();
        }
    }

    /**
     * Uses requireActivity() instead of the activity field. If the fragment is detached, this
     * throws IllegalStateException rather than passing a null context.
     */
    private void openReferrals(View view) {
        startActivity(new Intent(requireActivity(), ReferralActivity.class));
    }

    /**
     * Integer.parseInt throws NumberFormatException when the stored user id is null or not a
     * decimal integer. When offline, this stops the refresh indicator, hides the form and the save
     * button, and shows the no-internet panel instead.
     */
    private void loadLayout() {
        if (isInternet()) {
            // enqueue returns immediately and the reply arrives later on the main thread. That is
            // why showUser always runs after onViewCreated has finished its defaults and can
            // override the rows it hid. The user id is reparsed from loginManager on every load;
            // it is not taken from the userId field.
            ApiClient.getInstance(getContext()).getApiService().getUserDt(Integer.parseInt(loginManager.getUserId())).enqueue(new FragmentCallback(this, 2));
        } else {
            // The offline branch does the same view changes as showUser's failure case, except
            // that the no-internet panel is shown without any request being made.
            binding.swipeRefresh.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            binding.generalSave.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout and then checks that each required child exists, in a fixed order. The
     * first missing one stops the method with a NullPointerException naming that view. The
     * container parameter shadows the field of the same name and is not used.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // With a null parent, the root's layout_ attributes are not turned into layout params
        // here. The fragment manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_general, null, false);
        // i holds the id of the view reported as missing when a lookup fails
        int i = R.id.aadhar_layout;
        // Every lookup follows the same pattern: i is set to the id first, so if the lookup fails,
        // i names the view that was missing when the chain ends.
        LinearLayout layout = ViewBindings.findChildViewById(view, R.id.aadhar_layout);
        if (layout != null) {
            i = R.id.currency_icon;
            ImageView view1 = ViewBindings.findChildViewById(view, R.id.currency_icon);
            if (view1 != null) {
                i = R.id.currency_layout;
                RelativeLayout layout1 = ViewBindings.findChildViewById(view, R.id.currency_layout);
                if (layout1 != null) {
                    i = R.id.currency_spinner;
                    Spinner spinner = ViewBindings.findChildViewById(view, R.id.currency_spinner);
                    if (spinner != null) {
                        i = R.id.currency_text;
                        // Some lookups are only checked for existence: currency_text,
                        // district_text, the five formUser labels, info_one_text and
                        // info_two_text. These views must be in the layout, but they are not
                        // handed to the binding.
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.currency_text)) != null) {
                            i = R.id.developer_access;
                            TextView view2 = ViewBindings.findChildViewById(view, R.id.developer_access);
                            if (view2 != null) {
                                i = R.id.disable_profile;
                                TextView view3 = ViewBindings.findChildViewById(view, R.id.disable_profile);
                                if (view3 != null) {
                                    i = R.id.district;
                                    TextView view4 = ViewBindings.findChildViewById(view, R.id.district);
                                    if (view4 != null) {
                                        i = R.id.district_icon;
                                        ImageView view5 = ViewBindings.findChildViewById(view, R.id.district_icon);
                                        if (view5 != null) {
                                            i = R.id.district_layout;
                                            RelativeLayout layout2 = ViewBindings.findChildViewById(view, R.id.district_layout);
                                            if (layout2 != null) {
                                                i = R.id.district_text;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.district_text)) != null) {
                                                    i = R.id.email_layout;
                                                    RelativeLayout layout3 = ViewBindings.findChildViewById(view, R.id.email_layout);
                                                    if (layout3 != null) {
                                                        i = R.id.formUser;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.formUser)) != null) {
                                                            i = R.id.formUser2;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.formUser2)) != null) {
                                                                i = R.id.formUser3;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.formUser3)) != null) {
                                                                    i = R.id.formUser4;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.formUser4)) != null) {
                                                                        i = R.id.formUser5;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.formUser5)) != null) {
                                                                            i = R.id.general_email_id;
                                                                            TextView view6 = ViewBindings.findChildViewById(view, R.id.general_email_id);
                                                                            if (view6 != null) {
                                                                                i = R.id.general_layout;
                                                                                LinearLayout layout4 = ViewBindings.findChildViewById(view, R.id.general_layout);
                                                                                if (layout4 != null) {
                                                                                    i = R.id.general_mobile_no;
                                                                                    TextView view7 = ViewBindings.findChildViewById(view, R.id.general_mobile_no);
                                                                                    if (view7 != null) {
                                                                                        i = R.id.general_name;
                                                                                        TextView view8 = ViewBindings.findChildViewById(view, R.id.general_name);
                                                                                        if (view8 != null) {
                                                                                            i = R.id.general_no_internet;
                                                                                            RelativeLayout layout5 = ViewBindings.findChildViewById(view, R.id.general_no_internet);
                                                                                            if (layout5 != null) {
                                                                                                i = R.id.general_password;
                                                                                                TextInputEditText text = ViewBindings.findChildViewById(view, R.id.general_password);
                                                                                                if (text != null) {
                                                                                                    // The inflated root has to be a SwipeRefreshLayout.
                                                                                                    // If it is not, this cast throws ClassCastException
                                                                                                    // before the remaining lookups run.
                                                                                                    SwipeRefreshLayout layout6 = (SwipeRefreshLayout) view;
                                                                                                    i = R.id.general_save;
                                                                                                    Button button = ViewBindings.findChildViewById(view, R.id.general_save);
                                                                                                    if (button != null) {
                                                                                                        i = R.id.general_user_name;
                                                                                                        TextView view9 = ViewBindings.findChildViewById(view, R.id.general_user_name);
                                                                                                        if (view9 != null) {
                                                                                                            i = R.id.info_one;
                                                                                                            TextView view10 = ViewBindings.findChildViewById(view, R.id.info_one);
                                                                                                            if (view10 != null) {
                                                                                                                i = R.id.info_one_icon;
                                                                                                                ImageView view11 = ViewBindings.findChildViewById(view, R.id.info_one_icon);
                                                                                                                if (view11 != null) {
                                                                                                                    i = R.id.info_one_layout;
                                                                                                                    RelativeLayout layout7 = ViewBindings.findChildViewById(view, R.id.info_one_layout);
                                                                                                                    if (layout7 != null) {
                                                                                                                        i = R.id.info_one_text;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.info_one_text)) != null) {
                                                                                                                            i = R.id.info_two;
                                                                                                                            TextView view12 = ViewBindings.findChildViewById(view, R.id.info_two);
                                                                                                                            if (view12 != null) {
                                                                                                                                i = R.id.info_two_icon;
                                                                                                                                ImageView view13 = ViewBindings.findChildViewById(view, R.id.info_two_icon);
                                                                                                                                if (view13 != null) {
                                                                                                                                    i = R.id.info_two_layout;
                                                                                                                                    RelativeLayout layout8 = ViewBindings.findChildViewById(view, R.id.info_two_layout);
                                                                                                                                    if (layout8 != null) {
                                                                                                                                        i = R.id.info_two_text;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.info_two_text)) != null) {
                                                                                                                                            i = R.id.password_layout;
                                                                                                                                            RelativeLayout layout9 = ViewBindings.findChildViewById(view, R.id.password_layout);
                                                                                                                                            if (layout9 != null) {
                                                                                                                                                i = R.id.referrals;
                                                                                                                                                TextView view14 = ViewBindings.findChildViewById(view, R.id.referrals);
                                                                                                                                                if (view14 != null) {
                                                                                                                                                    i = R.id.setup_aadhar;
                                                                                                                                                    Button button1 = ViewBindings.findChildViewById(view, R.id.setup_aadhar);
                                                                                                                                                    if (button1 != null) {
                                                                                                                                                        i = R.id.status;
                                                                                                                                                        TextView view15 = ViewBindings.findChildViewById(view, R.id.status);
                                                                                                                                                        if (view15 != null) {
                                                                                                                                                            i = R.id.updatePassword;
                                                                                                                                                            TextView view16 = ViewBindings.findChildViewById(view, R.id.updatePassword);
                                                                                                                                                            if (view16 != null) {
                                                                                                                                                                i = R.id.update_profile;
                                                                                                                                                                TextView view17 = ViewBindings.findChildViewById(view, R.id.update_profile);
                                                                                                                                                                if (view17 != null) {
                                                                                                                                                                    i = R.id.userIcon;
                                                                                                                                                                    ImageView view18 = ViewBindings.findChildViewById(view, R.id.userIcon);
                                                                                                                                                                    if (view18 != null) {
                                                                                                                                                                        i = R.id.userIcon2;
                                                                                                                                                                        ImageView view19 = ViewBindings.findChildViewById(view, R.id.userIcon2);
                                                                                                                                                                        if (view19 != null) {
                                                                                                                                                                            i = R.id.userIcon3;
                                                                                                                                                                            ImageView view20 = ViewBindings.findChildViewById(view, R.id.userIcon3);
                                                                                                                                                                            if (view20 != null) {
                                                                                                                                                                                i = R.id.userIcon4;
                                                                                                                                                                                ImageView view21 = ViewBindings.findChildViewById(view, R.id.userIcon4);
                                                                                                                                                                                if (view21 != null) {
                                                                                                                                                                                    i = R.id.userIcon5;
                                                                                                                                                                                    ImageView view22 = ViewBindings.findChildViewById(view, R.id.userIcon5);
                                                                                                                                                                                    if (view22 != null) {
                                                                                                                                                                                        i = R.id.username_layout;
                                                                                                                                                                                        RelativeLayout layout10 = ViewBindings.findChildViewById(view, R.id.username_layout);
                                                                                                                                                                                        if (layout10 != null) {
                                                                                                                                                                                            // layout6, the root, appears twice in the argument
                                                                                                                                                                                            // list, first and eighteenth. Every other argument
                                                                                                                                                                                            // is a view that was just checked to be non-null.
                                                                                                                                                                                            binding = new GeneralFragmentBinding(layout6, layout, view1, layout1, spinner, view2, view3, view4, view5, layout2, layout3, view6, layout4, view7, view8, layout5, text, layout6, button, view9, view10, view11, layout7, view12, view13, layout8, layout9, view14, button1, view15, view16, view17, view18, view19, view20, view21, view22, layout10);
                                                                                                                                                                                            // Reached only when all lookups succeeded. It
                                                                                                                                                                                            // returns the same root that the binding was built
                                                                                                                                                                                            // from.
                                                                                                                                                                                            return layout6;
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
        // Reached only when some lookup returned null. i still holds that view's id, and
        // getResourceName turns it into a full name of the form package:id/entry for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The order of steps matters here. activity and container are set before anything can use
     * them, loadLayout starts the request, and the listeners and default visibilities are set
     * while the reply is still on its way.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        boolean z;
        super.onViewCreated(view, bundle);

        activity = getActivity();
        // requireArguments() throws IllegalStateException if the fragment has no arguments. getInt
        // returns 0 when the key is absent, so a missing "container" entry gives 0, not -1.
        container = requireArguments().getInt("container");
        loadLayout();
        curriences = dashboardViewModel.getCurrencies();
        selectedCurrency = dashboardViewModel.getCurrency();
        // Any exception while reading the flag is logged and treated as false, so the screen still
        // opens normally.
        try {
            z = getArguments().getBoolean("showPassword", false);
        } catch (Exception e) {
            e.printStackTrace();
            z = false;
        }
        if (z) {
            // The flag is cleared in the arguments bundle, which lives as long as the fragment.
            // Without this, recreating the view, for example on returning from the back stack,
            // would open the password screen again.
            requireArguments().putBoolean("showPassword", false);
            // Runs after container is set, so the security screen goes into the real container.
            addPasswordFragment();
        }
        binding.setupAadhar.setOnClickListener(new FragmentClickListener(this, 0));
        // When hidden, the link still gets its listener on the next line, but the user cannot see
        // it to tap it.
        binding.updateProfile.setVisibility(hideUpdateProfile ? View.GONE : View.VISIBLE);
        binding.updateProfile.setOnClickListener(new FragmentSecondaryClickListener(this, 2));
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 25));
        binding.updatePassword.setOnClickListener(new FragmentClickListener(this, 1));
        // Each link label gets an UnderlineSpan from index 0 to its length with flags 0. For
        // "Update Password", that covers characters 0 to 15.
        SpannableString spanString = new SpannableString("Update Password");
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        binding.updatePassword.setText(spanString);
        // Reads the string through the activity field assigned a few lines earlier.
        SpannableString spanString2 = new SpannableString(activity.getResources().getString(R.string.developer_access));
        spanString2.setSpan(new UnderlineSpan(), 0, spanString2.length(), 0);
        binding.developerAccess.setText(spanString2);
        SpannableString spanString3 = new SpannableString(AppUtils.getString(R.string.update_profile_text));
        spanString3.setSpan(new UnderlineSpan(), 0, spanString3.length(), 0);
        binding.updateProfile.setText(spanString3);
        SpannableString spanString4 = new SpannableString("Disable Account");
        spanString4.setSpan(new UnderlineSpan(), 0, spanString4.length(), 0);
        binding.disableProfile.setText(spanString4);
        SpannableString spanString5 = new SpannableString("Refer and Earn");
        spanString5.setSpan(new UnderlineSpan(), 0, spanString5.length(), 0);
        binding.referrals.setText(spanString5);

        binding.disableProfile.setOnClickListener(new FragmentClickListener(this, 2));
        binding.disableProfile.setVisibility(View.VISIBLE);
        // Shown only when the preference ACTIVATE_SCREENSHOT is true. An absent key falls back to
        // false and keeps the link hidden.
        binding.developerAccess.setVisibility(sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);
        binding.developerAccess.setOnClickListener(new FragmentClickListener(this, 3));
        // These optional rows start hidden. showUser later reveals the email, district, info-one
        // and info-two rows when their values are non-empty, while the username and password rows
        // stay hidden in this class.
        binding.usernameLayout.setVisibility(View.GONE);
        binding.emailLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);
        // This runs after loadLayout, so it only turns the indicator on when a request was sent,
        // and leaves it cleared after the offline branch.
        binding.swipeRefresh.setRefreshing(isInternet());
        // Kind 4 routes to updateName through onClick.
        binding.generalSave.setOnClickListener(new FragmentClickListener(this, 4));
        dashboardViewModel.getConfigurationModel();

        // The referrals link is hidden, but it still gets the kind 5 listener below, so showing it
        // later is enough to make it work.
        binding.referrals.setVisibility(View.GONE);
        binding.referrals.setOnClickListener(new FragmentClickListener(this, 5));

        // The currency row appears only when the list is non-empty and enableMultiCurrency is
        // true. Otherwise the row is hidden.
        if (!AppUtils.isEmpty(curriences) && enableMultiCurrency) {
            curriences.add(0, "Select Currency");
            binding.currencyLayout.setVisibility(View.VISIBLE);
            binding.currencySpinner.setAdapter(AppUtils.createSpinnerAdapter(context, curriences, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
            if (!AppUtils.isEmpty(selectedCurrency)) {
                // Because of the placeholder inserted at 0, indexOf finds the adapter position
                // directly. For example, with [INR, USD] and "USD" selected, the list becomes
                // [Select Currency, INR, USD] and indexOf returns 2.
                binding.currencySpinner.setSelection(curriences.indexOf(selectedCurrency));
            }
        } else {
            binding.currencyLayout.setVisibility(View.GONE);
        }
        // The selection listener is attached even when the currency row is hidden.
        binding.currencySpinner.setOnItemSelectedListener(new CurrencySelectionListener(this, 0));
    }

    /** The id of the view this screen and the ones it opens are placed in. */
    public static int containerOf(GeneralFragment fragment) {
        return fragment.container;
    }
    /** The screen's buttons (FragmentClickListener): 0 Aadhaar, 1 password, 2 disable account, 3 developer access, 4 save the name, 5 referrals. */
    static void onClick(GeneralFragment fragment, int kind, View view) {
        switch (kind) {
            case 0:
                fragment.openAadhaarActivity(view);
                break;
            case 1:
                fragment.showPasswordFragment(view);
                break;
            case 2:
                fragment.disableAccountClicked(view);
                break;
            case 3:
                fragment.openDeveloperAccess(view);
                break;
            case 4:
                fragment.updateName(view);
                break;
            case 5:
                fragment.openReferrals(view);
                break;
            default:
                // A kind outside 0 to 5 means a listener was built with a number that has no case
                // here. The exception names that number instead of ignoring the click.
                throw new IllegalArgumentException("GeneralFragment click kind " + kind);
        }
    }

    /**
     * The user's details (FragmentCallback kind 2): the form shows them, and the name is saved
     * under the user's id; null (a failed request) shows the server message instead of the form.
     */
    static void showUser(GeneralFragment fragment, com.tornevo.core.model.GeneralModel user) {
        GeneralFragmentBinding binding = fragment.binding;
        // The refresh indicator always stops first, whether the load succeeded or failed.
        binding.swipeRefresh.setRefreshing(false);
        // The three visibility calls come as a pair of opposites: null shows the no-internet panel
        // and hides the form and save button, and any user does the reverse.
        binding.generalNoInternet.setVisibility(user == null ? View.VISIBLE : View.GONE);
        binding.generalLayout.setVisibility(user == null ? View.GONE : View.VISIBLE);
        binding.generalSave.setVisibility(user == null ? View.GONE : View.VISIBLE);
        if (user == null) {
            return;
        }
        // userId is stored only on success, so updateName can send it only after at least one
        // successful load.
        fragment.userId = fragment.loginManager.getUserId();
        binding.generalName.setText(user.getName());
        binding.generalMobileNo.setText(user.getPhone());
        binding.generalEmailId.setText(user.getEmail());
        // Each optional row is shown only when its value is non-empty. The text is set even when
        // the row stays hidden.
        binding.emailLayout.setVisibility(AppUtils.isEmpty(user.getEmail()) ? View.GONE : View.VISIBLE);
        binding.district.setText(user.getDistrict());
        binding.districtLayout.setVisibility(AppUtils.isEmpty(user.getDistrict()) ? View.GONE : View.VISIBLE);
        binding.infoOne.setText(user.getInfoOne());
        binding.infoOneLayout.setVisibility(AppUtils.isEmpty(user.getInfoOne()) ? View.GONE : View.VISIBLE);
        binding.infoTwo.setText(user.getInfoTwo());
        binding.infoTwoLayout.setVisibility(AppUtils.isEmpty(user.getInfoTwo()) ? View.GONE : View.VISIBLE);
        // Aadhaar: the setup button while none is sent (status 0), else the verification status.
        boolean aadhaar = fragment.enableAadhar && user.getAadharImage() != null && user.getAadharStatus() != null;
        binding.aadharLayout.setVisibility(aadhaar ? View.VISIBLE : View.GONE);
        if (aadhaar) {
            // Both conditions must hold. An empty image with status 0 shows the setup button,
            // while a non-empty image with status 0 shows the status text instead.
            boolean notSent = AppUtils.isEmpty(user.getAadharImage()) && user.getAadharStatus() == 0;
            binding.setupAadhar.setVisibility(notSent ? View.VISIBLE : View.GONE);
            binding.status.setVisibility(notSent ? View.GONE : View.VISIBLE);
            // Only status 1 reads "Aadhaar Approved". Every other value, for example 0 or 2, reads
            // "Aadhaar Verification is in Progress". The text is also set while the status view is
            // hidden.
            binding.status.setText(user.getAadharStatus() == 1 ? "Aadhaar Approved" : "Aadhaar Verification is in Progress");
        }
    }
}
