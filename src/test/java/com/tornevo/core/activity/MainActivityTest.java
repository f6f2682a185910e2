package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.classcast.studymantra.R;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The main shell after login, and logging out of it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void logoutForgetsTheUserAndStartsAgainFromTheLauncher() throws Exception {
        LoginManager loginManager = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        loginManager.saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        assertTrue(loginManager.isLoggedIn());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.findViewById(R.id.content));
        assertNotNull(main.findViewById(R.id.bottom_navigation));

        main.logout();
        assertFalse(loginManager.isLoggedIn());
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.tornevo.core.activity.SplashActivity", next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
