package com.tornevo.core.activity;

import android.widget.Toast;

import app.callback.ResultCallbackView;

/**
 * The server's answer to a saved question's toggle on BookMarkTestActivity (kind 5): saved tells
 * whether the question is saved afterwards; the answer is shown to the user.
 */
public final class QuestionSaveCallback implements ResultCallbackView {
    private final int kind;
    private final BookMarkTestActivity activity;
    private final boolean saved;

    public QuestionSaveCallback(int kind, BookMarkTestActivity activity, String questionId, boolean saved) {
        this.kind = kind;
        this.activity = activity;
        this.saved = saved;
    }

    @Override
    public void onSuccess(String msg, int resId, boolean isError) {
        if (kind == 5) {
            Toast.makeText(activity, msg != null && !msg.isEmpty() ? msg
                    : saved ? "Question saved" : "Question removed from saved", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
