package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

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
}
