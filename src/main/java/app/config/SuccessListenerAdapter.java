/*
 * Routes a Play services task success to one of several handlers chosen by mode. Modes 0 and 1 and
 * modes 2 or 3 forward the result to the matching survey handler's invoke. Any other mode treats
 * the result as a Firebase DataSnapshot that holds an unread count. The payload must have the type
 * its mode expects, or the cast throws ClassCastException.
 */
package app.config;

import com.google.android.gms.tasks.OnSuccessListener;

import app.callback.UnreadCountView;

public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int mode;
    public final Object payload;

    public SuccessListenerAdapter(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                ((SurveyResponseHandler) this.payload).invoke(result);
                return;
            case 1:
                ((SurveyCheckAction) this.payload).invoke(result);
                return;
            case 2:
                ((SurveyTaskHandler) this.payload).invoke(result);
                return;
            case 3:
                ((SurveyTaskHandler) this.payload).invoke(result);
                return;
            default:
                UnreadCountView unreadCountView = (UnreadCountView) this.payload;
                com.google.firebase.database.DataSnapshot firebaseResult = (com.google.firebase.database.DataSnapshot) result;
                // The count is set only when the snapshot exists; otherwise the success is ignored.
                if (firebaseResult.exists()) {
                    // The stored value is cast to Long, which matches how Firebase returns whole
                    // numbers; a non-integer value would fail the cast.
                    unreadCountView.setUnReadCount((Long) firebaseResult.getValue());
                    return;
                }
                return;
        }
    }
}
