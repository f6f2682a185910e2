package com.tornevo.core.fragment;

import android.os.CountDownTimer;

/**
 * Countdown that ticks once per second. kind picks the owner: 1 drives QuizMainFragment's timer,
 * 2 QuizVerticalFragment's: each tick stores the time left and redraws the timer text, and the end
 * of the time opens the owner's end-of-quiz dialog. 3 is the tutor request's wait
 * (CourseInteractiveRequestingFragment, 90 seconds): each tick fills the ring by the seconds gone,
 * and when no tutor has come by the end the screen is left.
 */
public final class CountDownTimerFactory extends CountDownTimer {
    public final int kind;
    public final Object owner;

    public CountDownTimerFactory(Object owner, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.owner = owner;
        this.kind = kind;
    }

    public CountDownTimerFactory(CourseInteractiveRequestingFragment owner) {
        this(owner, 90_000L, 3);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (kind == 3) {
            // A screen already left (back pressed while waiting) is not touched.
            if (((CourseInteractiveRequestingFragment) owner).isAdded()) {
                ((CourseInteractiveRequestingFragment) owner).getBinding().progressBar
                        .setProgress((90_000L - millisUntilFinished) / 1000f);
            }
        } else if (kind == 1) {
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
        if (kind == 3) {
            if (((CourseInteractiveRequestingFragment) owner).isAdded()) {
                com.bumptech.glide.BackNavigator.of(((CourseInteractiveRequestingFragment) owner).getBinding().getRoot()).navigateUp();
            }
        } else if (kind == 1) {
            ((QuizMainFragment) owner).showEndDialog();
        } else {
            ((QuizVerticalFragment) owner).showEndDialog();
        }
    }
}
