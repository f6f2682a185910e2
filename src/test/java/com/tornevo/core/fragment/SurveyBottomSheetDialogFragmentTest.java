package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import session.ActiveSurveyHolder;

/**
 * Survey: for a survey active for everyone that the user has not answered, a feed post's survey
 * button shows; its tap opens the survey sheet with each question and its options, and the
 * submitted answer counts in the survey's responses.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyBottomSheetDialogFragmentTest {

    @Test
    public void answeredSurveyCountsTheAnswer() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("question_id", 1);
        question.put("question", "Was this post useful?");
        question.put("option_1", "Very useful");
        question.put("option_2", "Not useful");
        Map<String, Object> survey = new LinkedHashMap<>();
        survey.put("survey_id", 7);
        survey.put("questions", java.util.Collections.singletonMap("q1", question));
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        database.child("active_survey").child("all").setValue(survey);
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("0".equals(request.getRequestUrl().queryParameter("start"))
                        ? "{\"status\":200,\"data\":[{\"id\":\"11\",\"itemType\":\"0\",\"title\":\"Exam dates out\"}]}"
                        : "{\"status\":200,\"data\":[]}");
            }
        });

        // The feed's post 11 has no survey of its own, so the survey active for all is offered.
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        RecyclerView list = feed.findViewById(R.id.feedRecycler);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) instanceof RowViewHolder);
        Button surveyButton = ((RowViewHolder) list.findViewHolderForAdapterPosition(0)).primaryButton;
        TestServer.await(() -> surveyButton.getVisibility() == View.VISIBLE);

        surveyButton.performClick();
        TestServer.await(() -> sheetView() != null
                && TestServer.find(sheetView(), TextView.class, t -> "Very useful".contentEquals(t.getText())) != null);
        View sheet = sheetView();
        assertTrue(TestServer.find(sheet, TextView.class, t -> "Was this post useful?".contentEquals(t.getText())) != null);
        ((CheckBox) TestServer.find(sheet, TextView.class, t -> "Very useful".contentEquals(t.getText()))).setChecked(true);
        sheet.findViewById(R.id.survey_submit).performClick();

        DatabaseReference response = database.child("survey_response").child("7").child("post_11");
        TestServer.await(() -> surveyButton.getVisibility() == View.GONE);
        assertEquals(1L, read(response.child("response").child("1").child("option_1")));
        assertEquals(1L, read(response.child("response").child("1").child("total_count")));
        assertEquals(true, read(response.child("user").child("42")));
        assertTrue(read(response.child("response").child("1").child("option_2")) == null);
    }

    private static Object read(DatabaseReference ref) {
        return ref.get().getResult().getValue();
    }

    /** The view of the survey sheet on screen, if one is. */
    private static View sheetView() {
        SurveyBottomSheetDialogFragment current = ActiveSurveyHolder.current;
        return current == null ? null : current.getView();
    }
}
