package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfig;

/**
 * Course chat rooms: a bought course whose tabs come from the configuration shows its Groups tab,
 * listing the course's rooms kept in the realtime database; tapping a room opens its chat screen,
 * titled with the room's name, with its pinned message and earlier messages; a message written
 * there is sent to the room.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseChatRoomsTest {

    @After
    public void forgetConfiguration() {
        AppConfig.configuration = null;
    }

    @Test
    public void groupsTabListsTheRoomsAndOpensOne() throws Exception {
        TestServer.answerEmptyLists();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppConfig.configuration = null;
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"basic\":{},\"social\":{},\"test\":{},\"quiz\":{},\"testPass\":{},"
                        + "\"studyMaterial\":{},\"currentAffairs\":{},\"jobAlerts\":{},\"folderCourse\":{},\"authentication\":{},"
                        + "\"course\":{\"CONFIG_PAID_COURSE_TABS\":\"1\"},\"paidCourse\":{\"PC_LIVE_UPCOMING\":\"0\",\"PC_GROUPS\":\"1\"}}").commit();
        new CourseViewModel(RuntimeEnvironment.getApplication()).setSelectedCourse(new Gson().fromJson(
                "{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"courseSlug\":\"ssc\",\"enableTabsControl\":\"0\"}", CourseModel.class));
        Map<String, Object> room = new HashMap<>();
        room.put("room_id", "Maths Doubts");
        room.put("room_name", "Maths Doubts");
        FirebaseDatabase.getInstance().getReference().child("course_chat_rooms").child("7").child("r1").setValue(room);
        DatabaseReference talk = FirebaseDatabase.getInstance().getReference().child("chat_room_messages").child("7").child("Maths Doubts");
        talk.child("pinned_message").setValue(new FolderCourseChatModel("1", "Ravi Sir", "Mock test on Sunday", 1L));
        talk.child("messages").push().setValue(new FolderCourseChatModel("9", "Meena", "What is a prime?", 2L));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "7").putExtra("testid", "0").putExtra("isPurchased", "1");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, open).setup().get();
        TestServer.await(() -> course.findViewById(R.id.chat_rooms) != null
                && ((RecyclerView) course.findViewById(R.id.chat_rooms)).getAdapter().getItemCount() == 1);

        RecyclerView rooms = course.findViewById(R.id.chat_rooms);
        RecyclerView.ViewHolder row = TestServer.row(rooms, 0);
        row.itemView.performClick();
        Intent opened = shadowOf(course).getNextStartedActivity();
        assertEquals(FolderCourseChatActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(opened.getBooleanExtra("isFolder", true));

        FolderCourseChatActivity chat = Robolectric.buildActivity(FolderCourseChatActivity.class, opened).setup().get();
        assertEquals("Maths Doubts", chat.getTitle().toString());
        RecyclerView messages = TestServer.find(chat.getWindow().getDecorView(), RecyclerView.class);
        TestServer.await(() -> messages.getAdapter().getItemCount() == 1);
        assertTrue(TestServer.texts(chat.getWindow().getDecorView()).contains("Ravi Sir: Mock test on Sunday"));

        EditText input = TestServer.find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("A number with two factors");
        TestServer.find((View) input.getParent(), Button.class).performClick();
        TestServer.await(() -> messages.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter<RecyclerView.ViewHolder> talkAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) messages.getAdapter();
        RecyclerView.ViewHolder sent = talkAdapter.createViewHolder(messages, 0);
        talkAdapter.bindViewHolder(sent, 1);
        assertTrue(TestServer.texts(sent.itemView).containsAll(java.util.Arrays.asList("Asha", "A number with two factors")));
    }
}
