package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.TestServer;
import com.tornevo.core.fragment.ProfileWithImageFragment;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import app.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Settings: the user renames themselves on the profile tab, or changes the password on the
 * security tab; the app posts the form to the server and shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    private static MockWebServer serve() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\",\"phone\":\"9876543210\"}", "token-1");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/get_user_dt")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"name\":\"Asha Rao\","
                            + "\"phone\":\"9876543210\",\"password\":\"Old#pass1\"}}");
                }
                if (request.getPath().startsWith("/get/sendotpv2")) {
                    return new MockResponse().setBody("{\"status\":200,\"message\":\"OTP sent\"}");
                }
                if (request.getPath().startsWith("/get/otpverifywithoutuser")) {
                    return new MockResponse().setBody("{\"status\":200,\"message\":\"verified\"}");
                }
                if (request.getPath().equals("/post/update_profile")) {
                    return new MockResponse().setBody("{\"status\":1,\"message\":\"Profile updated\","
                            + "\"data\":[{\"name\":\"Asha Devi\",\"phone\":\"9876543210\"}]}");
                }
                return new MockResponse().setBody("{\"status\":1,\"message\":\"Profile updated\"}");
            }
        });
        return server;
    }

    /** The main screen with a Profile bottom tab, on that tab. */
    private static MainActivity openProfileTab() throws Exception {
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"bottomNav\":[{\"position\":0,\"title\":\"Profile\",\"type\":\"PROFILE\"}]}").commit();
        AppConfig.configuration = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The posted form of the first request to the path, skipping the others; the screen runs meanwhile. */
    private static String posted(MockWebServer server, String path) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().equals(path)) {
                return request.getBody().readUtf8();
            }
        }
        throw new AssertionError("nothing posted to " + path);
    }

    @Test
    public void savedNameIsPostedForTheUser() throws Exception {
        MockWebServer server = serve();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.general_name);
        TestServer.await(() -> "Asha Rao".contentEquals(name.getText()));

        name.setText("Asha R. Rao");
        activity.findViewById(R.id.general_save).performClick();
        assertEquals("userid=42&name=Asha%20R.%20Rao", posted(server, "/post/changename"));
        TestServer.await(() -> "Profile updated".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** A name saved on the profile tab closes its "Updating Name" dialog once the server has answered. */
    @Test
    public void nameSavedOnTheProfileTabClosesItsDialogOnTheAnswer() throws Exception {
        MockWebServer server = serve();
        MainActivity main = openProfileTab();
        TextView name = main.findViewById(R.id.general_name);
        TestServer.await(() -> "Asha Rao".contentEquals(name.getText()));

        name.setText("Asha R. Rao");
        main.findViewById(R.id.general_save).performClick();
        Dialog updating = ShadowDialog.getLatestDialog();
        assertTrue(updating.isShowing());
        assertEquals("userid=42&name=Asha%20R.%20Rao", posted(server, "/post/changename"));
        TestServer.await(() -> "Profile updated".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(updating.isShowing());
        AppConfig.configuration = null;
    }

    @Test
    public void newPasswordIsPostedWithTheCurrentOne() throws Exception {
        MockWebServer server = serve();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestServer.await(() -> "Asha Rao".contentEquals(((TextView) activity.findViewById(R.id.general_name)).getText()));

        ((EditText) activity.findViewById(R.id.security_current_password)).setText("Old#pass1");
        ((EditText) activity.findViewById(R.id.security_new_password)).setText("New#pass2");
        ((EditText) activity.findViewById(R.id.security_confirm_password)).setText("New#pass2");
        activity.findViewById(R.id.security_change_btn).performClick();
        assertEquals("userid=42&newpassword=New%23pass2&currentpassword=Old%23pass1&confirmpassword=New%23pass2",
                posted(server, "/post/changesecurity"));
        TestServer.await(() -> "Profile updated".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void updatedProfileIsPostedAndTheProfileShowsIt() throws Exception {
        MockWebServer server = serve();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.update_profile).performClick();
        TestServer.await(() -> activity.findViewById(R.id.submit) != null);

        EditText name = activity.findViewById(R.id.general_name);
        assertEquals("Asha", name.getText().toString());
        name.setText("Asha Devi");
        activity.findViewById(R.id.submit).performClick();
        String form = posted(server, "/post/update_profile");
        assertTrue(form, form.contains("userid=42") && form.contains("name=Asha%20Devi")
                && form.contains("phone=9876543210") && form.contains("update_type=PROFILE_UPDATE"));
        TestServer.await(() -> activity.findViewById(R.id.user_name) != null
                && "Asha Devi".contentEquals(((TextView) activity.findViewById(R.id.user_name)).getText()));
        assertEquals("Account Updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Devi", LoginManager.getInstance(activity).getName());
    }

    @Test
    public void newNumberIsCheckedByOtpBeforeTheProfileIsSaved() throws Exception {
        MockWebServer server = serve();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.general_mobile_no)).setText("9123456789");
        activity.findViewById(R.id.submit).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp_view) != null);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/get/sendotpv2?phone=9123456789"));

        Dialog otp = ShadowDialog.getLatestDialog();
        ViewGroup boxes = otp.findViewById(R.id.otp_view);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        otp.findViewById(R.id.submit).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath()
                .startsWith("/get/otpverifywithoutuser?phone=9123456789&otp=1234"));
        String form = posted(server, "/post/update_profile");
        assertTrue(form, form.contains("phone=9123456789") && form.contains("name=Asha"));
        TestServer.await(() -> activity.findViewById(R.id.user_name) != null);
        assertEquals("Account Updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedLanguageIsKeptAndTheAppRestartsOnTheMainScreen() throws Exception {
        serve();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.pref_lang_spinner)).setSelection(1);
        activity.findViewById(R.id.pref_lang_save).performClick();

        Intent restart = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("Hindi", ((Spinner) Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.pref_lang_spinner)).getSelectedItem());

        // The restarted main screen is in Hindi: its home's first tab reads "Home" in Hindi.
        TestServer.answerEmptyLists();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("होम", ((TextView) main.findViewById(R.id.tabText)).getText().toString());
    }

    /** A new photo that could not be sent to the server is told to the user. */
    @Test
    public void photoTheServerDidNotTakeIsToldOnTheProfileTab() throws Exception {
        MockWebServer server = serve();
        MainActivity main = openProfileTab();
        ProfileWithImageFragment profile = (ProfileWithImageFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });
        ShadowToast.reset();

        profile.uploadedSuccessfully("profile/new.jpg");
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        AppConfig.configuration = null;
    }

    /** A date of birth on the profile tab reads the same on a device set to French. */
    @Test
    public void birthDateOnTheProfileTabReadsTheSameOnAFrenchDevice() throws Exception {
        MockWebServer server = serve();
        Dispatcher served = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().startsWith("/get/get_user_dt")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"name\":\"Asha Rao\","
                            + "\"phone\":\"9876543210\",\"dob\":\"2000-01-05\"}}");
                }
                return served.dispatch(request);
            }
        });
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            MainActivity main = openProfileTab();
            TextView dob = main.findViewById(R.id.dob);
            TestServer.await(() -> "5 Jan 2000".contentEquals(dob.getText()));
        } finally {
            Locale.setDefault(device);
            AppConfig.configuration = null;
        }
    }
}
