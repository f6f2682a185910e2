package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.fragment.WebViewFragment;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Blog: the screen lists the server's blog posts; a tapped post opens its page in the blog screen. */
@RunWith(RobolectricTestRunner.class)
public class BlogActivityTest {

    @Test
    public void tappedPostOpensItsPage() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"title\":\"How to crack SSC\","
                + "\"contentUrl\":\"https://blog.example/ssc\",\"examId\":\"3\"}]}"));

        BlogActivity blog = Robolectric.buildActivity(BlogActivity.class).setup().get();
        RecyclerView list = blog.findViewById(R.id.daily_rcv);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("/get/blogsv2?start=-1", server.takeRequest().getPath());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, blog.findViewById(R.id.dailyNoData).getVisibility());

        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        assertEquals("How to crack SSC", ((RowViewHolder) row).title.getText().toString());
        row.itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Fragment shown = blog.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof WebViewFragment);
        WebView page = TestServer.find(shown.getView(), WebView.class);
        assertEquals("https://blog.example/ssc", shadowOf(page).getLastLoadedUrl());
    }
}
