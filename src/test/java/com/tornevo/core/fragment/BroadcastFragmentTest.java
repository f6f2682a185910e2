package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The broadcast tab: a message posted to the channel shows its sender, its text and its time. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastFragmentTest {

    @Test
    public void incomingMessageShowsSenderTextAndTime() throws Exception {
        TestServer.answerEmptyLists();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        BroadcastModel posted = new BroadcastModel();
        posted.setUserId("7");
        posted.setUserName("Admin");
        posted.setUserComment("Class at 5 today");
        posted.setPostedAt(1700000000000L);
        FirebaseDatabase.getInstance().getReference().child("broadcast").push().setValue(posted);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, new BroadcastFragment()).commitNow();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.messages_list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder message = null;
        for (int i = 0; i < adapter.getItemCount() && message == null; i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            if (row instanceof BroadcastCustomIncomingMessageViewHolder) {
                adapter.bindViewHolder(row, i);
                message = row;
            }
        }
        assertNotNull(message);
        assertEquals("Admin", ((TextView) message.itemView.findViewById(R.id.messageUser)).getText().toString());
        assertEquals("Class at 5 today", ((TextView) message.itemView.findViewById(R.id.message)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("hh:mm a").format(new java.util.Date(1700000000000L)),
                ((TextView) message.itemView.findViewById(R.id.time)).getText().toString());
    }
}
