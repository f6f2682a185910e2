package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.TileType;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Doubts: the screen lists the doubts the server has; a typed doubt is posted with the chosen
 * exam, the box is cleared and the list is fetched again with the new doubt in it; a doubt's
 * "view" opens its comments, fetched for that doubt. The "my doubts" tile lists only the student's own,
 * still after the screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtActivityTest {

    private static final String DOUBT = "{\"id\":\"%s\",\"doubt\":\"%s\",\"examId\":\"3\",\"userName\":\"Asha\"}";

    @Test
    public void postedDoubtIsSentAndListed() throws Exception {
        MockWebServer server = TestServer.get();
        final boolean[] posted = {false};
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/doubt/get_doubt_exams")) {
                    return json("[{\"id\":\"3\",\"examName\":\"SSC\"}]");
                } else if (path.startsWith("/doubt/add_doubt")) {
                    posted[0] = true;
                    return json("[]");
                } else if (path.startsWith("/doubt/get_doubt_comments?start=0&doubt_id=2")) {
                    return json("[{\"id\":\"5\",\"doubtId\":\"2\",\"comment\":\"Rayleigh scattering\",\"userName\":\"Ravi Sir\"}]");
                } else if (path.startsWith("/doubt/get_doubt_list")) {
                    String first = String.format(DOUBT, "1", "What is a prime?");
                    return json(posted[0] ? "[" + first + "," + String.format(DOUBT, "2", "Why is the sky blue?") + "]" : "[" + first + "]");
                }
                return json("[]");
            }
        });
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        EditText question = activity.findViewById(R.id.ask_question);
        question.setText("Why is the sky blue?");
        activity.findViewById(R.id.post_doubt).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("", question.getText().toString());

        RecordedRequest add = null;
        for (RecordedRequest r; (r = server.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().startsWith("/doubt/add_doubt")) {
                add = r;
            }
        }
        String form = add.getBody().readUtf8();
        assertTrue(form, form.contains("doubt=Why%20is%20the%20sky%20blue%3F") && form.contains("exam_id=3"));

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        ((com.tornevo.core.adapter.RowViewHolder) row).primaryButton.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        DoubtCommentActivity comments = Robolectric.buildActivity(DoubtCommentActivity.class, opened).setup().get();
        RecyclerView commentList = comments.findViewById(R.id.comments_recycler);
        TestServer.await(() -> commentList.getAdapter() != null && commentList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void myDoubtsTileListsOnlyTheStudentsDoubts() throws Exception {
        Intent tile = myDoubtsTile();
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class, tile).setup().get();
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void myDoubtsStayTheStudentsWhenTheScreenIsRecreated() throws Exception {
        Intent tile = myDoubtsTile();
        ActivityController<DoubtActivity> controller = Robolectric.buildActivity(DoubtActivity.class, tile).setup();
        TestServer.await(() -> ((RecyclerView) controller.get().findViewById(R.id.doubt_recycler)).getAdapter() != null);

        // A turned phone recreates the screen, and the doubts' fragment with it.
        controller.recreate();
        RecyclerView list = controller.get().findViewById(R.id.doubt_recycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** The MY_DOUBT tile's screen for a signed-in student whose own doubt list holds one doubt. */
    private static Intent myDoubtsTile() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/doubt/get_doubt_list?start=0&user_id=42&course_id=-1")) {
                    return json("[" + String.format(DOUBT, "1", "What is a prime?") + "]");
                }
                return json("[]");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        Intent tile = TileType.INSTANCE.getTileActivity(RuntimeEnvironment.getApplication(), "MY_DOUBT");
        return tile;
    }

    private static MockResponse json(String data) {
        return new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":" + data + "}");
    }
}
