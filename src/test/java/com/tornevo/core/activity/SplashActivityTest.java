package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The start: the launcher sends a new user through the onboarding pages to sign-in, a signed-in user to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The screens build the API client as they start: it is pointed at the local server first. */
    @Before
    public void localServer() throws Exception {
        TestServer.get();
    }

    private static String next(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void newUserSeesTheOnboardingPagesAndLoginOpensSignIn() {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NewOnBoardingActivity.class.getName(), next(splash));

        NewOnBoardingActivity onboarding = Robolectric.buildActivity(NewOnBoardingActivity.class).setup().get();
        assertEquals(3, ((ViewPager) onboarding.findViewById(R.id.view_pager)).getAdapter().getCount());
        onboarding.findViewById(R.id.register_button).performClick();
        assertEquals(OpeningActivity.class.getName(), next(onboarding));
    }

    @Test
    public void signedInUserGoesToTheMainScreen() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"7\"}", "token-7");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void otpSignInKeepsTheUserOnlyWhenTheOtpIsAccepted() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager loginManager = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        loginManager.preferences.edit().clear().commit();

        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        first(opening.getWindow().getDecorView(), EditText.class).setText("9876543210");
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"sent\"}"));
        first(opening.getWindow().getDecorView(), Button.class).performClick();
        Intent toOtp = awaitNext(opening);
        assertEquals(OTPAuthenticationActivity.class.getName(), toOtp.getComponent().getClassName());

        OTPAuthenticationActivity otp = Robolectric.buildActivity(OTPAuthenticationActivity.class, toOtp).setup().get();
        View root = otp.getWindow().getDecorView();
        first(root, EditText.class).setText("1234");
        server.enqueue(new MockResponse().setBody("{\"status\":400,\"message\":\"wrong otp\"}"));
        first(root, Button.class).performClick();
        TestServer.await(() -> server.getRequestCount() >= 2 && first(root, Button.class).isEnabled());
        assertNull(Shadows.shadowOf(otp).getNextStartedActivity());
        assertFalse(loginManager.isLoggedIn());

        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":{\"id\":\"9\",\"name\":\"Ravi\",\"token\":\"t-9\"}}"));
        first(root, Button.class).performClick();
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

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
