/*
 * Function1 that receives a Realtime Database snapshot meant to hold the survey id for one item.
 * With an id and a signed-in user, it reads survey_response/<id>/<itemId>/user/<userId> and passes
 * the result to a type-1 SurveyTaskHandler through SuccessListenerAdapter mode 3. Without an id,
 * it reads active_survey/all/survey_id and passes that to a type-0 handler through mode 2, which
 * repeats the response check.
 */
package app.config;

import android.widget.Button;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.google.android.gms.tasks.Task;

public final class SurveyCheckAction implements kotlin.jvm.functions.Function1 {
    public final CustomAppCompatActivity activity;
    public final FirebaseViewModel firebaseViewModel;
    public final com.google.firebase.database.DatabaseReference database;
    public final String scope;
    public final String itemId;
    public final Button surveyButton;

    public SurveyCheckAction(CustomAppCompatActivity activity, FirebaseViewModel firebaseViewModel, com.google.firebase.database.DatabaseReference database,
            String scope, String itemId, Button surveyButton) {
        this.activity = activity;
        this.firebaseViewModel = firebaseViewModel;
        this.database = database;
        this.scope = scope;
        this.itemId = itemId;
        this.surveyButton = surveyButton;
    }

    @Override
    public final Object invoke(Object o) {
        // getValue returns null when the node holds no value. That null is what selects the
        // fallback branch.
        Integer surveyId = (Integer) ((com.google.firebase.database.DataSnapshot) o).getValue(int.class);
        CustomAppCompatActivity activity = this.activity;
        FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
        com.google.firebase.database.DatabaseReference database = this.database;
        String itemId = this.itemId;
        Button surveyButton = this.surveyButton;
        if (surveyId != null) {
            int id = surveyId;
            String userId = LoginManager.getInstance(activity).getUserId();
            // Without a user id nothing is requested, and the survey button keeps its current
            // visibility.
            if (userId != null) {
                Task task = database.child("survey_response").child(String.valueOf(id)).child(itemId).child("user").child(userId).get();
                // The scope field becomes the handler's key, and itemId goes in its extra slot.
                SurveyTaskHandler handler = new SurveyTaskHandler(surveyButton, activity, firebaseViewModel, scope, itemId);
                task.addOnSuccessListener(new SuccessListenerAdapter(handler, 3));
            }
        } else {
            // no survey id for this item, fall back to the survey active for everyone
            Task task = database.child("active_survey").child("all").child("survey_id").get();
            // This argument order selects the type-0 constructor. The scope field is not passed,
            // and the chained check later uses "all" as its key instead.
            SurveyTaskHandler handler = new SurveyTaskHandler(activity, firebaseViewModel, database, itemId, surveyButton);
            task.addOnSuccessListener(new SuccessListenerAdapter(handler, 2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
