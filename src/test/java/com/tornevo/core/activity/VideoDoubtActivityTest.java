package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.canhub.cropper.CropImage;
import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Video doubts (home tile): the student picks a photo of the doubt, crops it, sees it in the
 * preview and sends it on; that screen uploads the kept photo, asks the doubt and lists the questions found.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDoubtActivityTest {

    @Test
    public void croppedDoubtIsPreviewedAndSentToLiveDoubts() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        File cropped = File.createTempFile("doubt", ".png");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.parse("content://media/picker/0/photo/5");

        VideoDoubtActivity videoDoubt = Robolectric.buildActivity(VideoDoubtActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(videoDoubt);
        videoDoubt.findViewById(R.id.pick_from_gallery).performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertTrue(crop.getComponent().getClassName(), crop.getComponent().getClassName().endsWith("CropImageActivity"));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(picked, Uri.fromFile(cropped), null, new float[0], new android.graphics.Rect(), 0, new android.graphics.Rect(), 1)));
        assertEquals(View.VISIBLE, videoDoubt.findViewById(R.id.preview).getVisibility());
        assertEquals(View.GONE, videoDoubt.findViewById(R.id.options_layout).getVisibility());
        assertNotNull(AppUtils.getSharedPreferences(videoDoubt).getString("SAVED_IMAGE_BASE64", null));

        videoDoubt.findViewById(R.id.upload).performClick();
        Intent sent = shadow.getNextStartedActivity();
        assertEquals(CourseLiveDoubtsActivity.class.getName(), sent.getComponent().getClassName());
        assertTrue(sent.getBooleanExtra("isVideoDoubt", false));
        assertEquals(View.GONE, videoDoubt.findViewById(R.id.preview).getVisibility());

        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":{\"url\":\"" + server.url("/bucket/d.jpg?sig=1")
                + "\",\"fileUrl\":\"https://cdn.example/doubts/d.jpg\"}}"));
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"ok\",\"data\":[{\"question\":\"Find the area of the circle\"}]}"));
        CourseLiveDoubtsActivity ask = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, sent).setup().get();
        ListView found = (ListView) ((ViewGroup) ask.findViewById(android.R.id.content)).getChildAt(0);
        TestServer.await(() -> found.getAdapter().getCount() == 1);
        assertEquals("Find the area of the circle", found.getAdapter().getItem(0));
        assertEquals("/post/generateTencentPresignedUrl", server.takeRequest().getPath());
        assertEquals("PUT", server.takeRequest().getMethod());
        RecordedRequest asked = server.takeRequest();
        assertEquals("/post/doubtnut_ask", asked.getPath());
        assertEquals("image_url=https%3A%2F%2Fcdn.example%2Fdoubts%2Fd.jpg", asked.getBody().readUtf8());
    }
}
