/*
 * Runs three countdowns from one CountDownTimer subclass, chosen by caseId. Case 0 shows a live
 * poll's remaining time as mm:ss in the portrait binding and the optional landscape binding, and
 * hides it when time runs out. Case 1, owned by a TimerService, checks once a second whether a
 * water reminder is due and restarts itself at the end of each day. Any other id shows a toast one
 * minute before an Appx screenshot timer ends. owner is cast in each case, so its type must match
 * caseId.
 */
package app.config;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.service.NotificationService;
import com.tornevo.core.service.TimerService;
import com.classcast.studymantra.R;

import java.util.Calendar;

import app.binding.PollBinding;
import logging.DebugLog;

public final class ReminderCountDownTimer extends CountDownTimer {
    public final int caseId;
    public final Object owner;

    /**
     * Ticks once a second for millisInFuture ms.
     */
    public ReminderCountDownTimer(Object owner, long millisInFuture, int caseId) {
        super(millisInFuture, 1000L);
        this.caseId = caseId;
        this.owner = owner;
    }

    /**
     * Fixed to case 1 with a one-day span of 86,400,000 ms, which fits in an int. Because onFinish
     * restarts it, the checks go on until the timer is cancelled.
     */
    public ReminderCountDownTimer(TimerService service) {
        super(86400 * 1000, 1000);
        this.caseId = 1;
        this.owner = service;
    }

    @Override
    public final void onFinish() {
        switch (this.caseId) {
            case 0:
                LivePollPresenter presenter = (LivePollPresenter) this.owner;
                // Clears the presenter's timing fields before hiding the timer views. The
                // landscape binding and its text view may both be absent.
                presenter.pollStartTime = 0L;
                presenter.pollDuration = 0L;
                presenter.remainingTime = 0L;

                presenter.binding.timerText.setVisibility(View.INVISIBLE);

                PollBinding landscapeBinding = presenter.landscapeBinding;
                if (landscapeBinding != null) {
                    TextView tv = landscapeBinding.timerText;
                    if (tv != null) {
                        tv.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case 1:
                // Restarting turns the one-day span into a repeating once-a-second check.
                start();
                break;
            default:
                Appx appx = (Appx) this.owner;
                Appx.Companion companion = Appx.Companion;
                appx.onScreenshotTimerFinished();
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.caseId) {
            case 0:
                long seconds = millisUntilFinished / 1000;
                LivePollPresenter presenter = (LivePollPresenter) this.owner;
                presenter.pollStartTime = millisUntilFinished;

                PollBinding binding = presenter.binding;
                binding.timerText.setVisibility(View.VISIBLE);

                PollBinding landscapeBinding = presenter.landscapeBinding;
                if (landscapeBinding != null) {
                    landscapeBinding.timerText.setVisibility(View.VISIBLE);
                }

                TextView timerText = binding.timerText;
                // toIntExact throws ArithmeticException if the seconds exceed the int range. For
                // example, 125,400 ms left gives 125 s, which is 2 min 5 s and shows as 02:05.
                int sec = Math.toIntExact(seconds);
                int min = sec / 60;
                int s = sec % 60;
                timerText.setText(String.format("%02d:%02d", min, s));

                if (landscapeBinding != null) {
                    TextView ltv = landscapeBinding.timerText;
                    ltv.setText(String.format("%02d:%02d", min, s));
                }
                break;
            case 1:
                TimerService service = (TimerService) this.owner;
                // Wake and sleep times bound the awake window, with defaults of 11:00 and 23:00.
                // Until a reminder saves a start time, the saved start defaults to the wake time.
                int startH = service.preferences.getInt("WAKE_HOUR", 11);
                int startM = service.preferences.getInt("WAKE_MIN", 0);
                int endH = service.preferences.getInt("SLEEP_HOUR", 23);
                int endM = service.preferences.getInt("SLEEP_MIN", 0);
                int nextStartH = service.preferences.getInt("REMINDER_START_HR", startH);
                int nextStartM = service.preferences.getInt("REMINDER_START_MIN", startM);

                Calendar now = Calendar.getInstance();
                long cur = now.get(11);
                // cur is the current hour and curMinutes the minutes since midnight (Calendar fields 11
                // and 12 are HOUR_OF_DAY and MINUTE).
                long curMinutes = now.get(12) + (cur * 60);

                Calendar next = (Calendar) now.clone();
                next.set(11, nextStartH);
                next.set(12, nextStartM);

                long start = (startH * 60) + startM;
                long end = (endH * 60) + endM;

                long nowMillis = now.getTimeInMillis();
                long nextMillis = next.getTimeInMillis();

                // If today's saved start time is still ahead, a day is added to now, so diff
                // measures the time since its last occurrence. With start 14:00 and now 13:00,
                // diff is 23 hours.
                if (nowMillis < nextMillis) {
                    nowMillis += 86400000;
                }
                // Awake window crossing midnight
                if (endH < startH) {
                    // The window is judged by hours alone. Wake 22:00 and sleep 06:00 give start
                    // 1320 and end 360 + 1440 = 1800.
                    end += 1440;
                }
                // Hours before the wake hour count as the next day. With wake 11:00, 08:00 becomes
                // 1920 and falls outside 660 to 1380. With wake 22:00, 02:00 becomes 1560 and
                // falls inside 1320 to 1800.
                if (cur < startH) {
                    curMinutes += 1440;
                }

                long diff = nowMillis - nextMillis;
                int interval = service.reminderIntervalMillis;

                // This is the due band, from one interval up to 600,000 ms past it. Inside the
                // window a reminder is sent and the start moves on by reminderIntervalMinutes,
                // which lowers diff on later ticks. Example: start 14:00, now 15:05 and a
                // 3,600,000 interval give diff 3,900,000, so the reminder fires.
                if (interval <= diff && diff < interval + 600000) {
                    if (start < curMinutes && curMinutes < end) {
                        Intent intent = new Intent(service.getApplicationContext(), NotificationService.class);
                        intent.putExtra("TEXT", service.getApplicationContext().getString(R.string.this_your_water_reminder));
                        service.getApplicationContext().startService(intent);

                        next.add(12, service.reminderIntervalMinutes);
                        // add may roll past midnight, but only the hour and minute are saved, in
                        // two separate edits.
                        service.preferences.edit().putInt("REMINDER_START_HR", next.get(11)).apply();
                        service.preferences.edit().putInt("REMINDER_START_MIN", next.get(12)).apply();
                    } else {
                        next.set(11, startH);
                        next.set(12, startM);
                        service.preferences.edit().putInt("REMINDER_START_HR", next.get(11)).apply();
                        service.preferences.edit().putInt("REMINDER_START_MIN", next.get(12)).apply();
                    }
                } else if (diff > interval + 600000) {
                    if (start < curMinutes && curMinutes < end) {
                        Intent intent = new Intent(service.getApplicationContext(), NotificationService.class);
                        intent.putExtra("TEXT", service.getApplicationContext().getString(R.string.this_your_water_reminder));
                        service.getApplicationContext().startService(intent);
                        service.preferences.edit().putInt("REMINDER_START_HR", now.get(11)).apply();
                        service.preferences.edit().putInt("REMINDER_START_MIN", now.get(12)).apply();
                    } else {
                        next.set(11, startH);
                        next.set(12, startM);
                        service.preferences.edit().putInt("REMINDER_START_HR", next.get(11)).apply();
                        service.preferences.edit().putInt("REMINDER_START_MIN", next.get(12)).apply();
                    }
                }

                String.valueOf(millisUntilFinished / 1000);
                break;
            default:
                long secondsLeft = millisUntilFinished / 1000;
                DebugLog.debug();
                // A tick with 60,900 ms left truncates to 60 seconds and shows the toast.
                if (secondsLeft == 60) {
                    Toast.makeText(((Appx) this.owner).getApplicationContext(), "1 min left for disabling screenshot", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
