package app.config;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.fragment.SurveyBottomSheetDialogFragment;
import com.tornevo.core.model.Survey;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import session.ActiveSurveyHolder;

/**
 * Tap on an item's survey button: reads the survey active for the scope (active_survey/<scope>)
 * and opens it in the survey sheet for the item; the sheet hides the button once submitted.
 */
public final class SurveyClickAction implements View.OnClickListener {
    public final Button button;
    public final CustomAppCompatActivity activity;
    public final FirebaseViewModel firebaseViewModel;
    public final String scope;
    public final String itemId;

    public SurveyClickAction(Button button, CustomAppCompatActivity activity, FirebaseViewModel firebaseViewModel, String scope,
            String itemId) {
        this.button = button;
        this.activity = activity;
        this.firebaseViewModel = firebaseViewModel;
        this.scope = scope;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        firebaseViewModel.getSurveyDbRef().child("active_survey").child(scope).get()
                .addOnSuccessListener(new SuccessListenerAdapter(new SurveyResponseHandler(survey -> {
                    showSurvey((Survey) survey);
                    return kotlin.Unit.INSTANCE;
                }, 0), 0));
    }

    /** A missing survey opens nothing; a finishing screen gets no sheet. */
    private void showSurvey(Survey survey) {
        if (survey == null || activity.isFinishing()) {
            return;
        }
        SurveyBottomSheetDialogFragment sheet = new SurveyBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        args.putString("videoId", itemId);
        sheet.setArguments(args);
        sheet.setRelatedSurveyButton(button);
        ActiveSurveyHolder.current = sheet;
        sheet.show(activity.getSupportFragmentManager(), "SurveyBottomSheetDialogFragment");
    }
}
