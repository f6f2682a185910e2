package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.config.SuccessListenerAdapter;
import app.config.SurveyCheckAction;
import session.ActiveSurveyHolder;

/**
 * Survey: for a survey active for everyone that the user has not answered, the item's survey
 * button shows; its tap opens the survey sheet with the questions' options, and the submitted
 * answer counts in the survey's responses.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyBottomSheetDialogFragmentTest {

    @Test
    public void answeredSurveyCountsTheAnswer() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("question_id", 1);
        question.put("option_1", "Very useful");
        question.put("option_2", "Not useful");
        Map<String, Object> survey = new LinkedHashMap<>();
        survey.put("survey_id", 7);
        survey.put("questions", java.util.Collections.singletonMap("q1", question));
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        database.child("active_survey").child("all").setValue(survey);

        CustomAppCompatActivity activity = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        Button surveyButton = new Button(activity);
        surveyButton.setVisibility(View.GONE);
        activity.setContentView(surveyButton);
        FirebaseViewModel viewModel = new ViewModelProvider(activity).get(FirebaseViewModel.class);
        // An item with no survey of its own ("class-9") falls back to the survey active for all.
        database.child("active_survey").child("class-9").child("survey_id").get().addOnSuccessListener(
                new SuccessListenerAdapter(new SurveyCheckAction(activity, viewModel, database, "class-9", "class-9", surveyButton), 1));
        TestServer.await(() -> surveyButton.getVisibility() == View.VISIBLE);

        surveyButton.performClick();
        TestServer.await(() -> sheetView() != null
                && find(sheetView(), "Very useful") != null);
        View sheet = sheetView();
        ((CheckBox) find(sheet, "Very useful")).setChecked(true);
        sheet.findViewById(R.id.survey_submit).performClick();

        DatabaseReference response = database.child("survey_response").child("7").child("class-9");
        TestServer.await(() -> surveyButton.getVisibility() == View.GONE);
        assertEquals(1L, read(response.child("response").child("1").child("option_1")));
        assertEquals(1L, read(response.child("response").child("1").child("total_count")));
        assertEquals(true, read(response.child("user").child("42")));
        assertTrue(read(response.child("response").child("1").child("option_2")) == null);
    }

    private static Object read(DatabaseReference ref) {
        return ref.get().getResult().getValue();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the survey sheet on screen, if one is. */
    private static View sheetView() {
        SurveyBottomSheetDialogFragment current = ActiveSurveyHolder.current;
        return current == null ? null : current.getView();
    }
}
