/*
 * Function1 with three behaviours, fixed by the constructor that ran and stored in type. The
 * untyped fields source, target and extra change meaning with it. Type 0 receives the global
 * active survey id, queries the user's response under the item id held in key, and chains a type-1
 * handler through SuccessListenerAdapter mode 3. Type 1 receives that response snapshot and shows
 * the survey button with a throttled SurveyClickAction only when no response exists. Type 2
 * forwards a chat rooms snapshot to FolderCourseChatRoomViewModel.onChatRoomsFetched.
 */
package app.config;

import android.view.View;
import android.widget.Button;

import app.callback.ChatRoomsListView;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CustomViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

public final class SurveyTaskHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;
    public final CustomViewModel viewModel;
    public final String key;
    public final Object source;
    public final Object extra;

    /**
     * Type-1 constructor. Here key carries the scope passed to SurveyClickAction and extra carries
     * the item id.
     */
    public SurveyTaskHandler(Button target, CustomAppCompatActivity source, FirebaseViewModel viewModel, String key,
            String extra) {
        type = 1;
        this.target = target;
        this.viewModel = viewModel;
        this.key = key;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                {
                    CustomAppCompatActivity activity = (CustomAppCompatActivity) this.source;
                    FirebaseViewModel firebaseViewModel = (FirebaseViewModel) this.viewModel;
                    com.google.firebase.database.DatabaseReference database = (com.google.firebase.database.DatabaseReference) this.extra;
                    Button button = (Button) this.target;
                    // A missing value yields null, and then nothing is requested, so the button
                    // stays as it was.
                    Integer surveyId = (Integer) ((com.google.firebase.database.DataSnapshot) o).getValue(int.class);
                    if (surveyId != null) {
                        int id = surveyId;
                        String userId = LoginManager.getInstance(activity).getUserId();
                        if (userId != null) {
                            com.google.firebase.database.DatabaseReference surveyRef = database.child("survey_response").child(String.valueOf(id));
                            String key = this.key;
                            // Here key is the item id, because SurveyCheckAction passes itemId in
                            // this slot of the type-0 constructor.
                            Task task = surveyRef.child(key).child("user").child(userId).get();
                            // The chained handler gets "all" as its scope and the same item id as
                            // its extra.
                            SurveyTaskHandler handler = new SurveyTaskHandler(button, activity, firebaseViewModel, "all", key);
                            task.addOnSuccessListener(new SuccessListenerAdapter(handler, 3));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Button button = (Button) this.target;
                    FirebaseViewModel firebaseViewModel = (FirebaseViewModel) this.viewModel;
                    CustomAppCompatActivity activity = (CustomAppCompatActivity) this.source;
                    String itemId = (String) this.extra;
                    // show the survey button only while the user has not responded yet
                    if (!((com.google.firebase.database.DataSnapshot) o).exists()) {
                        button.setVisibility(View.VISIBLE);
                        // 2500 ms is passed as the throttle interval for taps on the survey
                        // button.
                        FragmentUtils.setThrottledClickListener(button, 2500L,
                                new SurveyClickAction(button, activity, firebaseViewModel, this.key, itemId));
                    } else {
                        button.setVisibility(View.GONE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // The ObjectRef in source is cast here; the forwarded call uses only the list,
                    // listener, key, view model and snapshot.
                    kotlin.jvm.internal.Ref.ObjectRef ref = (kotlin.jvm.internal.Ref.ObjectRef) this.source;
                    FolderCourseChatRoomViewModel chatRoomViewModel = (FolderCourseChatRoomViewModel) this.viewModel;
                    ChatRoomsListView listView = (ChatRoomsListView) this.extra;
                    ArrayList list = (ArrayList) this.target;
                    com.google.firebase.database.DataSnapshot snapshot = (com.google.firebase.database.DataSnapshot) o;
                    return FolderCourseChatRoomViewModel.onChatRoomsFetched(list, listView, this.key, chatRoomViewModel, snapshot);
                }
        }
    }

    /**
     * Type-0 constructor. extra holds the database root used to build the response path, and key
     * holds the item id.
     */
    public SurveyTaskHandler(CustomAppCompatActivity source, FirebaseViewModel viewModel, com.google.firebase.database.DatabaseReference extra, String key,
            Button target) {
        type = 0;
        this.source = source;
        this.viewModel = viewModel;
        this.extra = extra;
        this.key = key;
        this.target = target;
    }

    /**
     * Type-2 constructor. target holds the chat room list and extra holds the view that
     * onChatRoomsFetched reports to.
     */
    public SurveyTaskHandler(kotlin.jvm.internal.Ref.ObjectRef source, FolderCourseChatRoomViewModel viewModel, String key, ChatRoomsListView extra,
            ArrayList target) {
        type = 2;
        this.source = source;
        this.viewModel = viewModel;
        this.key = key;
        this.extra = extra;
        this.target = target;
    }
}
