/*
 * Function adapter whose mode selects its behavior. Mode 0 turns a Firebase snapshot into a Survey
 * and passes it to the wrapped callback, or passes null when the snapshot is absent. Any other
 * mode passes the argument to the callback, folds the returned value into shared state under a
 * lock, and returns that value.
 */
package app.config;

import com.tornevo.core.model.Question;
import com.tornevo.core.model.Survey;
import com.google.firebase.database.DataSnapshot;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SurveyResponseHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;

    public SurveyResponseHandler(kotlin.jvm.functions.Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DataSnapshot firebaseResult = (DataSnapshot) obj;
                if (firebaseResult.exists()) {
                    Integer surveyId = firebaseResult.child("survey_id").getValue(Integer.TYPE);
                    // A missing survey_id reads as null and becomes 0.
                    int intValue = surveyId != null ? surveyId.intValue() : 0;
                    // LinkedHashMap keeps the questions in the order Firebase returns the
                    // children.
                    Map<String, Question> questions = new LinkedHashMap<>();
                    Iterator iterator = firebaseResult.child("questions").getChildren().iterator();
                    while (iterator.hasNext()) {
                        DataSnapshot child = (DataSnapshot) iterator.next();
                        Question question = child.getValue(Question.class);
                        // Children that do not map to a Question, or that have no key, are skipped
                        // instead of failing the whole survey.
                        if (question != null && child.getKey() != null) {
                            String key = child.getKey();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(key);
                            questions.put(key, question);
                        }
                    }
                    this.callback.invoke(new Survey(intValue, questions));
                } else {
                    this.callback.invoke(null);
                }
                return kotlin.Unit.INSTANCE;
            default:
                c1.h_2 result = (c1.h_2) this.callback.invoke((c1.m_2) obj);
                // The read and the replace of c1.o_2.d both happen under the lock on c1.o_2.c, so
                // concurrent calls do not lose an update.
                synchronized (c1.o_2.c) {
                    c1.o_2.d = c1.o_2.d.o(result.g());
                }
                return result;
        }
    }
}
