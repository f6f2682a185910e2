package com.tornevo.core.fragment;

import android.os.CountDownTimer;

/**
 * Quiz countdown that ticks once per second. kind picks the owner: 1 drives QuizMainFragment's
 * timer, 2 QuizVerticalFragment's. Each tick stores the time left and redraws the timer text; the
 * end of the time opens the owner's end-of-quiz dialog.
 */
public final class CountDownTimerFactory extends CountDownTimer {
    public final int kind;
    public final Object owner;

    public CountDownTimerFactory(Object owner, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (kind == 1) {
            QuizMainFragment fragment = (QuizMainFragment) owner;
            fragment.timerLength = millisUntilFinished;
            fragment.updateTimer();
        } else {
            QuizVerticalFragment fragment = (QuizVerticalFragment) owner;
            fragment.timerLength = millisUntilFinished;
            fragment.updateTimer();
        }
    }

    @Override
    public void onFinish() {
        if (kind == 1) {
            ((QuizMainFragment) owner).showEndDialog();
        } else {
            ((QuizVerticalFragment) owner).showEndDialog();
        }
    }
}
