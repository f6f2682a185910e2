package com.tornevo.core.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.tornevo.core.utils.AppUtils;

import app.config.ReminderCountDownTimer;

/**
 * The water reminder: while it runs, a ReminderCountDownTimer checks every second whether a
 * reminder is due (every reminderIntervalMinutes inside the awake window the app preferences keep
 * as WAKE_HOUR/WAKE_MIN to SLEEP_HOUR) and shows it through NotificationService.
 */
public class TimerService extends Service {

    /** Minutes between two reminders, kept in the app preferences. */
    public static final String KEY_REMINDER_INTERVAL = "REMINDER_INTERVAL";
    public static final int DEFAULT_REMINDER_INTERVAL_MINUTES = 60;

    public SharedPreferences preferences;
    public int reminderIntervalMinutes;
    public int reminderIntervalMillis;
    private ReminderCountDownTimer timer;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = AppUtils.getSharedPreferences(this);
        reminderIntervalMinutes = preferences.getInt(KEY_REMINDER_INTERVAL, DEFAULT_REMINDER_INTERVAL_MINUTES);
        reminderIntervalMillis = reminderIntervalMinutes * 60 * 1000;
        timer = new ReminderCountDownTimer(this);
        timer.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
