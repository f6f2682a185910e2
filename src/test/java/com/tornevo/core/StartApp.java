package com.tornevo.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.activity.NewOnBoardingActivity;

import java.io.File;

import app.api.ApiClient;
import standin.AppServerStandIn;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric, as a phone would: the Application is created, the
 * launcher activity is launched, and each activity it starts is launched in turn. The app's
 * server is the stand-in in stubs/standin (its answers in stubs/standin/answers), which
 * api.base.url points at: a new user goes through the onboarding pages to sign-in, gives a phone
 * number and the OTP, and reaches the main screen. Prints each activity started, the one reached
 * and the texts its screen shows. Run: mvn -q test -Dtest=StartApp (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServerStandIn server = new AppServerStandIn(new File("stubs/standin/answers"));
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        TestServer.online();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.classcast.studymantra");
        Activity activity = follow(launch);
        if (activity instanceof NewOnBoardingActivity) {
            activity.findViewById(R.id.login_button).performClick();
            activity = signIn(follow(Shadows.shadowOf(activity).getNextStartedActivity()));
        }
        // The home loads what it shows from the server.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        System.out.println("Reached: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        View tabs = activity.findViewById(R.id.bottom_navigation);
        if (tabs instanceof BottomNavigationView) {
            StringBuilder titles = new StringBuilder("Bottom tabs:");
            for (int i = 0; i < ((BottomNavigationView) tabs).getMenu().size(); i++) {
                titles.append(" [").append(((BottomNavigationView) tabs).getMenu().getItem(i).getTitle()).append(']');
            }
            System.out.println(titles);
        }
        server.stop();
    }

    /**
     * Launches the intent's activity, then every activity it starts (within two seconds, as the
     * server answers), and returns the last.
     */
    static Activity follow(Intent intent) throws InterruptedException {
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> type = activityClass(intent);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            activity = controller.get();
            System.out.println("Started: " + type.getName());
            intent = awaitNext(activity, 2000);
        }
        return activity;
    }

    private static Intent awaitNext(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return next;
    }

    /** Sign-in by OTP: the phone number, then the OTP the server sent; returns the screen reached. */
    private static Activity signIn(Activity opening) throws InterruptedException {
        TestServer.find(opening.getWindow().getDecorView(), EditText.class).setText("9876543210");
        TestServer.find(opening.getWindow().getDecorView(), Button.class).performClick();
        Activity otp = follow(awaitNext(opening, 10_000));
        TestServer.find(otp.getWindow().getDecorView(), EditText.class).setText("1234");
        TestServer.find(otp.getWindow().getDecorView(), Button.class).performClick();
        return follow(awaitNext(otp, 10_000));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(intent.getComponent().getClassName()
                    + " is not in the build yet (not-yet-built.txt)", e);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
