package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.firebase.messaging.RemoteMessage;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Notifications: each push message the app receives is shown on the device and kept; the
 * notifications screen then lists the kept ones, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void receivedPushesAreListedNewestFirst() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance(app).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("id", "1").addData("title", "New batch").addData("message", "SSC batch starts Monday").build());
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("id", "2").addData("title", "Live class").addData("message", "Polity at 6 pm").build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, Shadows.shadowOf(manager).getAllNotifications().size());

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.notification_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.no_item_layout).getVisibility());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RowViewHolder first = (RowViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        assertEquals("Live class", first.title.getText().toString());
        assertEquals("Polity at 6 pm", first.subtitle.getText().toString());
        RowViewHolder second = (RowViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(second, 1);
        assertTrue(second.title.getText().toString(), "New batch".contentEquals(second.title.getText()));
    }
}
