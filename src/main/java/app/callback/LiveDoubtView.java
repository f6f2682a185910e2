/*
 * Adds to BaseView live doubt callbacks: an exam data model, raw subject and topic lists, a change
 * callback taking a doubt model, and a posted flag.
 */
package app.callback;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

import java.util.List;

public interface LiveDoubtView extends BaseView {
    void setLiveDoubtExams(CourseLiveDoubtDataModel model);

    void setLiveDoubtSubjects(List arrayList);

    void setLiveDoubtTopics(List arrayList);

    void onLiveDoubtChange(FirebaseLiveDoubtModel model);

    void liveDoubtPosted(boolean isPosted);
}
