package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Shorts: the pager shows the server's short videos, a video already in the app's video cache
 * plays from the cached copy, and nearing the last page asks the server for the next ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortsActivityTest {

    @Test
    public void pagesPlayTheShortsAndCachedOnesFromTheCache() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        String cachedUrl = "https://cdn.example/short-1.mp4";
        File cached = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "video-cache"), md5(cachedUrl));
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[] {1, 2, 3});
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"videoUrl\":\"" + cachedUrl + "\"},"
                + "{\"videoUrl\":\"https://cdn.example/short-2.mp4\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[]}"));

        ShortsActivity shorts = Robolectric.buildActivity(ShortsActivity.class).setup().get();
        ViewPager2 pager = shorts.findViewById(R.id.pager);
        TestServer.await(() -> pager.getAdapter().getItemCount() == 2);
        assertEquals("/get/shorts?start=0", server.takeRequest().getPath());
        assertEquals(View.VISIBLE, pager.getVisibility());

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) pager.getAdapter();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder first = adapter.createViewHolder(pages, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        assertEquals(Uri.fromFile(cached).toString(), shadowOf((VideoView) first.itemView).getVideoURIString());
        RecyclerView.ViewHolder second = adapter.createViewHolder(pages, adapter.getItemViewType(1));
        adapter.bindViewHolder(second, 1);
        assertEquals("https://cdn.example/short-2.mp4", shadowOf((VideoView) second.itemView).getVideoURIString());

        pager.setCurrentItem(1, false);
        TestServer.await(() -> server.getRequestCount() == 2);
        assertEquals("/get/shorts?start=2", server.takeRequest().getPath());
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
