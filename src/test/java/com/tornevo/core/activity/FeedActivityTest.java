package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Feed: the posts come from the server, each with its like count and the post's poll from the
 * realtime database; liking a post raises its count and records the user's like.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest {

    @Test
    public void postsShowLikesAndPollAndALikeCounts() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        database.child("feed_likes").child("counts").child("11").setValue(4L);
        Map<String, Object> poll = new LinkedHashMap<>();
        poll.put("question", "Which exam next?");
        poll.put("options", Arrays.asList("SSC", "Bank"));
        poll.put("type", "single_correct");
        database.child("feed_polls").child("post_11").child("activePollData").setValue(poll);
        MockWebServer server = TestServer.get();
        List<String> paths = Collections.synchronizedList(new ArrayList<>());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // The first page holds the two posts; the pages after it are empty.
                return new MockResponse().setBody(!"0".equals(request.getRequestUrl().queryParameter("start"))
                        ? "{\"status\":200,\"data\":[]}"
                        : "{\"status\":200,\"data\":[{\"id\":\"11\",\"itemType\":\"0\",\"title\":\"Exam dates out\"},"
                        + "{\"id\":\"12\",\"itemType\":\"0\",\"title\":\"Study tips\"}]}");
            }
        });

        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        RecyclerView list = feed.findViewById(R.id.feedRecycler);
        // Past the last post the next page may be asked for; it is empty, and no loading row stays.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2 && list.getAdapter().getItemViewType(1) == 0);
        String path = paths.get(0);
        assertTrue(path, path.startsWith("/get/getposts?") && path.contains("userid=42") && path.contains("courseid=-1")
                && path.contains("start=0"));

        RowViewHolder post = TestServer.row(list, 0);
        LinearLayout likeRow = (LinearLayout) post.column.getChildAt(post.column.getChildCount() - 1);
        LinearLayout pollContainer = (LinearLayout) post.column.getChildAt(post.column.getChildCount() - 2);
        TestServer.await(() -> pollContainer.getVisibility() == View.VISIBLE && TestServer.find(pollContainer, TextView.class, t -> "Which exam next?".contentEquals(t.getText())) != null);
        assertEquals("Exam dates out", post.title.getText().toString());
        assertEquals("4", ((TextView) likeRow.getChildAt(1)).getText().toString());
        RecyclerView options = pollContainer.findViewById(R.id.options);
        assertEquals(2, options.getAdapter().getItemCount());

        likeRow.performClick();
        assertEquals("5", ((TextView) likeRow.getChildAt(1)).getText().toString());
        TestServer.await(() -> Long.valueOf(5L).equals(read(database.child("feed_likes").child("counts").child("11"))));
        assertEquals(true, read(database.child("feed_likes").child("users").child("42").child("11")));
    }

    @Test
    public void aLikeAddsToLikesMadeSinceTheFeedLoaded() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"43\",\"name\":\"Ravi\"}", "token-1");
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        database.child("feed_likes").child("counts").child("11").setValue(4L);
        database.child("feed_likes").child("users").child("43").child("11").setValue(null);
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(!"0".equals(request.getRequestUrl().queryParameter("start"))
                        ? "{\"status\":200,\"data\":[]}"
                        : "{\"status\":200,\"data\":[{\"id\":\"11\",\"itemType\":\"0\",\"title\":\"Exam dates out\"}]}");
            }
        });

        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        RecyclerView list = feed.findViewById(R.id.feedRecycler);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0);
        RowViewHolder post = TestServer.row(list, 0);
        LinearLayout likeRow = (LinearLayout) post.column.getChildAt(post.column.getChildCount() - 1);
        TestServer.await(() -> "4".equals(((TextView) likeRow.getChildAt(1)).getText().toString()));

        // Another user likes the post after the feed has read its count.
        database.child("feed_likes").child("counts").child("11").setValue(5L);
        likeRow.performClick();
        TestServer.await(() -> Long.valueOf(6L).equals(read(database.child("feed_likes").child("counts").child("11"))));
    }

    private static Object read(DatabaseReference ref) {
        return ref.get().getResult().getValue();
    }
}
