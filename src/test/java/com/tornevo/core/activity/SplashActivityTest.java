package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.fragment.HelpFragment;
import com.tornevo.core.fragment.MainHomeFragment;
import com.tornevo.core.fragment.MainHomeTabFragment;
import com.tornevo.core.fragment.MyCourseFragment;
import com.tornevo.core.fragment.NotificationFragment;
import com.tornevo.core.fragment.ProfileWithImageFragment;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockWebServer;

/** The start: it keeps the server's configuration and tiles; the launcher sends a new user through the onboarding pages to sign-in, a signed-in user to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The screens build the API client as they start: it is pointed at the local server first. */
    @Before
    public void localServer() throws Exception {
        TestServer.get();
        // A configuration kept by an earlier test is read again from this test's storage.
        app.config.AppConfig.configuration = null;
    }

    private static String next(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void newUserSeesTheOnboardingPagesAndLoginOpensSignIn() throws Exception {
        TestServer.answerEmptyLists();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NewOnBoardingActivity.class.getName(), awaitNext(splash).getComponent().getClassName());

        NewOnBoardingActivity onboarding = Robolectric.buildActivity(NewOnBoardingActivity.class).setup().get();
        assertEquals(3, ((ViewPager) onboarding.findViewById(R.id.view_pager)).getAdapter().getCount());
        onboarding.findViewById(R.id.register_button).performClick();
        assertEquals(OpeningActivity.class.getName(), next(onboarding));
    }

    @Test
    public void signedInUserGoesToTheMainScreen() throws Exception {
        TestServer.answerEmptyLists();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"7\"}", "token-7");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
    }

    /**
     * A new user on a clean install: the start keeps the server's configuration (which leaves out
     * most keys) and tiles, sign-in by OTP leads to the tabbed home with the server's tiles, a tile
     * opens its screen (the main tile the user's courses), and each tab of the configuration's list shows its screen.
     */
    @Test
    public void newUserSignsInToTheTabbedHomeWithTheServersTilesAndTabs() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/get/configuration")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"configurationUpdated\":\"1\",\"basic\":{\"MAIN_TILE_IN_HOME\":\"1\"},\"bottomNav\":["
                            + "{\"position\":0,\"title\":\"My Courses\",\"type\":\"MY_COURSES\"},"
                            + "{\"position\":1,\"title\":\"Alerts\",\"type\":\"NOTIFICATIONS\"},"
                            + "{\"position\":2,\"title\":\"Help\",\"type\":\"HELP\"},"
                            + "{\"position\":3,\"title\":\"Profile\",\"type\":\"PROFILE\"}]}}");
                } else if (path.equals("/get/appsettings")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"isActive\":1,\"tileSpan\":\"2\",\"theme\":\"1\",\"tiles\":["
                            + "{\"id\":\"1\",\"title\":\"Mock Tests\",\"type\":\"TEST_SERIES\"},"
                            + "{\"id\":\"2\",\"title\":\"Daily Quiz\",\"type\":\"DAILY_QUIZ\"}]}]}");
                } else if (path.equals("/get/sendotp")) {
                    return new MockResponse().setBody("{\"status\":200,\"message\":\"sent\"}");
                } else if (path.equals("/get/otpverify")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"id\":\"9\",\"name\":\"Ravi\",\"token\":\"t-9\"}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.classcast.studymantra");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent toOnboarding = awaitNext(splash);
        NewOnBoardingActivity onboarding = Robolectric.buildActivity(NewOnBoardingActivity.class, toOnboarding).setup().get();
        onboarding.findViewById(R.id.login_button).performClick();
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class, Shadows.shadowOf(onboarding).getNextStartedActivity()).setup().get();
        TestServer.find(opening.getWindow().getDecorView(), EditText.class).setText("9876543210");
        TestServer.find(opening.getWindow().getDecorView(), Button.class).performClick();
        OTPAuthenticationActivity otp = Robolectric.buildActivity(OTPAuthenticationActivity.class, awaitNext(opening)).setup().get();
        TestServer.find(otp.getWindow().getDecorView(), EditText.class).setText("1234");
        TestServer.find(otp.getWindow().getDecorView(), Button.class).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitNext(otp)).setup().get();

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MainHomeTabFragment);
        View[] home = new View[1];
        TestServer.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainHomeFragment && (home[0] = f.getView()) != null
                        && ((RecyclerView) home[0].findViewById(R.id.tiles_recycler)).getChildCount() == 2));
        RecyclerView tiles = home[0].findViewById(R.id.tiles_recycler);
        assertEquals("Mock Tests", TestServer.find(tiles.getChildAt(0), TextView.class).getText().toString());
        tiles.getChildAt(0).performClick();
        assertEquals(TestSeriesActivity.class.getName(), next(main));
        // The main tile opens the user's courses on a screen of their own.
        home[0].findViewById(R.id.card_main).performClick();
        Intent myCourses = Shadows.shadowOf(main).getNextStartedActivity();
        BottomMyCourseActivity courses = Robolectric.buildActivity(BottomMyCourseActivity.class, myCourses).setup().get();
        assertTrue(courses.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MyCourseFragment);

        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
        Class<?>[] screens = {MyCourseFragment.class, NotificationFragment.class, HelpFragment.class, ProfileWithImageFragment.class};
        for (int i = 0; i < screens.length; i++) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i + 1).getItemId());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(String.valueOf(main.getSupportFragmentManager().findFragmentById(R.id.content)),
                    screens[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.content)));
        }
    }

    @Test
    public void otpSignInKeepsTheUserOnlyWhenTheOtpIsAccepted() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager loginManager = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        loginManager.preferences.edit().clear().commit();

        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        TestServer.find(opening.getWindow().getDecorView(), EditText.class).setText("9876543210");
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"sent\"}"));
        TestServer.find(opening.getWindow().getDecorView(), Button.class).performClick();
        Intent toOtp = awaitNext(opening);
        assertEquals(OTPAuthenticationActivity.class.getName(), toOtp.getComponent().getClassName());

        OTPAuthenticationActivity otp = Robolectric.buildActivity(OTPAuthenticationActivity.class, toOtp).setup().get();
        View root = otp.getWindow().getDecorView();
        TestServer.find(root, EditText.class).setText("1234");
        server.enqueue(new MockResponse().setBody("{\"status\":400,\"message\":\"wrong otp\"}"));
        TestServer.find(root, Button.class).performClick();
        TestServer.await(() -> server.getRequestCount() >= 2 && TestServer.find(root, Button.class).isEnabled());
        assertNull(Shadows.shadowOf(otp).getNextStartedActivity());
        assertFalse(loginManager.isLoggedIn());

        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":{\"id\":\"9\",\"name\":\"Ravi\",\"token\":\"t-9\"}}"));
        TestServer.find(root, Button.class).performClick();
        assertEquals(MainActivity.class.getName(), awaitNext(otp).getComponent().getClassName());
        assertEquals("9", loginManager.getUserId());
        assertEquals("t-9", loginManager.getToken());
        assertEquals("9876543210", server.takeRequest().getRequestUrl().queryParameterValues("phone").get(0));
    }

    private static Intent awaitNext(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
