package app.config;

import com.google.android.gms.tasks.OnSuccessListener;

import app.callback.UnreadCountView;

public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int mode;
    public final Object payload;

    public SuccessListenerAdapter(Object obj, int mode) {
        this.mode = mode;
        this.payload = obj;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The mode decides how payload is cast; a payload of the wrong type for its mode throws
        // ClassCastException only when success arrives.
        switch (this.mode) {
            case 0:
                ((SurveyResponseHandler) this.payload).invoke(obj);
                return;
            case 1:
                ((SurveyCheckAction) this.payload).invoke(obj);
                return;
            case 2:
                ((SurveyTaskHandler) this.payload).invoke(obj);
                return;
            // Modes 2 and 3 behave the same.
            case 3:
                ((SurveyTaskHandler) this.payload).invoke(obj);
                return;
            default:
                UnreadCountView unreadCountView = (UnreadCountView) this.payload;
                com.google.firebase.database.DataSnapshot firebaseResult = (com.google.firebase.database.DataSnapshot) obj;
                // The count is set only when the snapshot exists; otherwise the success is ignored.
                if (firebaseResult.exists()) {
                    unreadCountView.setUnReadCount((Long) firebaseResult.getValue());
                    return;
                }
                return;
        }
    }
}
