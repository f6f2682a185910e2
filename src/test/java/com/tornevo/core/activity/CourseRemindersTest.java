package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.tornevo.core.TestServer;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Reminders: once the user's courses are loaded, a bought course's expiry reminders are set; once a
 * course list is loaded, the kept marketing reminders follow the latest courses and are set when the
 * configuration allows them. Each reminder, when due, shows its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseRemindersTest {

    /** The configuration's other sections, which the course screens read, left at the server's defaults. */
    private static final String SECTIONS = "\"authentication\":{},\"course\":{},\"currentAffairs\":{},\"jobAlerts\":{},"
            + "\"testPass\":{},\"quiz\":{},\"social\":{},\"studyMaterial\":{},\"test\":{},\"filterKey\":{},"
            + "\"paidCourse\":{},\"folderCourse\":{},\"sections\":{},\"apiVersions\":{}";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signedInWithExactAlarmsAllowed() throws Exception {
        // A phone has one Application; each test here has its own, with its own alarms and preferences.
        TestServer.freshViewModelFactory();
        AppConfig.configuration = null;
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        LoginManager.getInstance(app).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
    }

    private static void answer(String pathStart, String data) throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"status\":200,\"data\":"
                        + (request.getPath().startsWith(pathStart) ? data : "[]") + "}");
            }
        });
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Fires the next alarm and returns the notification it shows. */
    private Notification fireNext() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int shown = shadowOf(manager).getAllNotifications().size();
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(shown + 1, all.size());
        return all.get(all.size() - 1);
    }

    @Test
    public void boughtCoursesExpiryReminderIsSetWhenMyCoursesLoad() throws Exception {
        long now = System.currentTimeMillis();
        String expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now + TimeUnit.DAYS.toMillis(10));
        answer("/get/mycoursev2", "[{\"id\":\"7\",\"courseName\":\"SSC Foundation\",\"price\":\"499\","
                + "\"folderWiseCourse\":\"0\",\"expiryDate\":\"" + expiry + "\"}]");

        Robolectric.buildActivity(ZoneActivity.class).setup();
        TestServer.await(() -> !alarms().getScheduledAlarms().isEmpty());
        ShadowAlarmManager.ScheduledAlarm next = alarms().peekNextScheduledAlarm();
        assertTrue(next.getTriggerAtMs() > now && next.getTriggerAtMs() < now + TimeUnit.DAYS.toMillis(11));

        Notification reminder = fireNext();
        assertEquals("SSC Foundation", reminder.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void marketingRemindersFollowTheCourseListAndAreSetWhenConfigured() throws Exception {
        long now = System.currentTimeMillis();
        AppUtils.getSharedPreferences(app).edit()
                .putString("CONFIGURATION_MODEL", "{\"configurationUpdated\":\"1\",\"basic\":{\"MARKETING_NOTIFICATIONS\":\"1\","
                        + "\"MARKETING_NOTIFICATIONS_FREQUENCY\":\"3\",\"MARKETING_NOTIFICATIONS_DELAY_IN_MINS\":\"60\"}," + SECTIONS + "}")
                .putString("MARKETING_NOTIFICATIONS", "[{\"id\":\"7\",\"type\":\"Course\",\"title\":\"SSC\",\"expiryOn\":"
                        + (now + TimeUnit.DAYS.toMillis(5)) + ",\"notifyWhen\":" + (now + TimeUnit.HOURS.toMillis(1)) + "},"
                        + "{\"id\":\"8\",\"type\":\"Course\",\"title\":\"IBPS\",\"expiryOn\":" + (now + TimeUnit.DAYS.toMillis(5))
                        + ",\"notifyWhen\":" + (now + TimeUnit.HOURS.toMillis(2)) + "}]")
                .commit();
        answer("/get/courselist", "[{\"id\":\"7\",\"courseName\":\"SSC Foundation\",\"price\":\"499\",\"mrp\":\"999\",\"folderWiseCourse\":\"0\"},"
                + "{\"id\":\"8\",\"courseName\":\"IBPS PO\",\"price\":\"-1\",\"folderWiseCourse\":\"0\"}]");

        Robolectric.buildActivity(CourseActivity.class).setup();
        TestServer.await(() -> !alarms().getScheduledAlarms().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The bought course (price -1) has dropped out: only the other one is set.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(now + TimeUnit.HOURS.toMillis(1), alarms().peekNextScheduledAlarm().getTriggerAtMs());

        Notification reminder = fireNext();
        assertEquals("SSC Foundation", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Now at \u20b9499 (MRP \u20b9999)", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
