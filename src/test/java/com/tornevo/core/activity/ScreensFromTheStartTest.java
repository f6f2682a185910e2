package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.ScreenCheck;
import com.tornevo.core.TestServer;
import com.tornevo.core.fragment.HelpFragment;
import com.tornevo.core.fragment.MyCourseFragment;
import com.tornevo.core.fragment.NotificationFragment;
import com.tornevo.core.fragment.ProfileFragment;
import com.tornevo.core.fragment.ProfileWithImageFragment;
import com.tornevo.core.fragment.SecurityFragment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.api.ApiClient;
import standin.AppServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A new user's way in on a 360x740 dp phone, by touch only: onboarding, sign-in, OTP, the main
 * screen, each bottom tab, the profile's editor and password screens, and each home tile. Every screen reached has no control that is 0 px or
 * off the screen (pictures in target/screens/walk_*.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreensFromTheStartTest {

    @Test
    public void aNewUserReachesEveryTabAndTileByTouch() throws Exception {
        AppServerStandIn server = new AppServerStandIn(new File("stubs/standin/answers"));
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        TestServer.online();
        try {
            Activity splash = shown(RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.classcast.studymantra"), "splash");
            Activity onBoarding = shown(next(splash), "onboarding");
            ScreenCheck.tap(onBoarding.findViewById(R.id.login_button));
            Activity signIn = shown(next(onBoarding), "sign_in");
            TestServer.find(signIn.getWindow().getDecorView(), EditText.class).setText("9876543210");
            ScreenCheck.tap(TestServer.find(signIn.getWindow().getDecorView(), Button.class));
            Activity otp = shown(next(signIn), "otp");
            TestServer.find(otp.getWindow().getDecorView(), EditText.class).setText("1234");
            ScreenCheck.tap(TestServer.find(otp.getWindow().getDecorView(), Button.class));
            FragmentActivity main = (FragmentActivity) shown(next(otp), "main");
            assertEquals(MainActivity.class, main.getClass());

            BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
            List<Integer> items = Arrays.asList(R.id.navigation_my_courses, R.id.navigation_notifications,
                    R.id.navigation_help, R.id.navigation_profile);
            List<Class<?>> screens = Arrays.asList(MyCourseFragment.class, NotificationFragment.class,
                    HelpFragment.class, ProfileWithImageFragment.class);
            for (int i = 0; i < items.size(); i++) {
                ScreenCheck.tap(tabs.findViewById(items.get(i)));
                shows(main, screens.get(i), "tab_" + screens.get(i).getSimpleName());
            }
            // The profile's links open its editor and the password screen in its place.
            ScreenCheck.tap(main.findViewById(R.id.update_profile));
            shows(main, ProfileFragment.class, "profile_editor");
            main.getSupportFragmentManager().popBackStackImmediate();
            TestServer.settle(500);
            ScreenCheck.tap(main.findViewById(R.id.updatePassword));
            shows(main, SecurityFragment.class, "password");
            main.getSupportFragmentManager().popBackStackImmediate();
            ScreenCheck.tap(tabs.findViewById(R.id.navigation_home));
            TestServer.settle(1500);
            RecyclerView tiles = main.findViewById(R.id.tiles_recycler);
            assertTrue("the home's tiles are shown", tiles != null && tiles.isShown() && tiles.getChildCount() > 0);
            check(main, "home_again");
            List<Class<?>> tileScreens = Arrays.asList(CourseActivity.class, FreeClassActivity.class,
                    TestSeriesActivity.class, StudyMaterialActivity.class);
            for (int i = 0; i < tileScreens.size(); i++) {
                ScreenCheck.tap(tiles.getChildAt(i));
                assertEquals(tileScreens.get(i), shown(next(main), "tile_" + i).getClass());
            }
        } finally {
            server.stop();
        }
    }

    /** The activity the intent starts, once it has shown what the server sent, checked and pictured. */
    private static Activity shown(Intent intent, String name) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        TestServer.settle(1500);
        check(activity, name);
        return activity;
    }

    /** The main screen shows the screen in its content, checked and pictured. */
    private static void shows(FragmentActivity main, Class<?> screen, String name) throws InterruptedException {
        TestServer.settle(1000);
        assertEquals(screen, main.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
        check(main, name);
    }

    private static void check(Activity activity, String name) {
        View screen = activity.getWindow().getDecorView();
        ScreenCheck.shoot(screen, "walk_" + name);
        List<String> faults = ScreenCheck.faults(screen);
        assertTrue(name + ": " + faults, faults.isEmpty());
    }

    /** The next activity the touch on this one started (within TestServer.await's time). */
    private static Intent next(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        try {
            TestServer.await(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        } catch (AssertionError timedOut) {
            throw new AssertionError("the touch on " + from.getClass().getSimpleName() + " started no screen");
        }
        return next[0];
    }
}
