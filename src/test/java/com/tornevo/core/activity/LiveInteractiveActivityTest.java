package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.fragment.CourseInteractiveRequestingFragment;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Live interactive tutoring: the student picks a picture of the question, it is uploaded through a
 * presigned address, then a topic and a chapter are chosen, and the tutor request (user and picture)
 * goes out while the requesting screen counts down.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveInteractiveActivityTest {

    @Test
    public void pickedQuestionIsUploadedAndATutorIsRequested() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":{\"url\":\"" + server.url("/bucket/q.jpg?sig=1")
                + "\",\"fileUrl\":\"https://cdn.example/doubts/q.jpg\"}}"));
        server.enqueue(new MockResponse().setResponseCode(200));
        File picture = File.createTempFile("question", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        LiveInteractiveActivity activity = Robolectric.buildActivity(LiveInteractiveActivity.class).setup().get();
        activity.findViewById(R.id.select_image).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.topic_recycler) != null);
        RecordedRequest presign = server.takeRequest();
        assertEquals("/post/generateTencentPresignedUrl", presign.getPath());
        String body = presign.getBody().readUtf8();
        assertTrue(body, body.contains("\"folder\":\"doubts\""));
        assertEquals("PUT", server.takeRequest().getMethod());

        Dialog topics = ShadowDialog.getLatestDialog();
        assertEquals("Physics", tapRow(topics, 0));
        Dialog chapters = ShadowDialog.getLatestDialog();
        assertTrue(chapters != topics && chapters.isShowing());
        tapRow(chapters, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CourseInteractiveRequestingFragment);
        DataSnapshot requests = FirebaseDatabase.getInstance().getReference().child("tutor_requests").get().getResult();
        Map<?, ?> request = (Map<?, ?>) requests.getChildren().iterator().next().getValue();
        assertEquals("42", request.get("userId"));
        assertEquals("https://cdn.example/doubts/q.jpg", request.get("imageUrl"));
    }

    @Test
    public void cancelledCameraLeavesTheScreenAsItWas() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        LiveInteractiveActivity activity = Robolectric.buildActivity(LiveInteractiveActivity.class).setup().get();
        activity.findViewById(R.id.take_image).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(camera, Activity.RESULT_CANCELED, new Intent());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(android.view.View.GONE, activity.findViewById(R.id.preview).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void cameraDeniedForGoodIsNotAskedForAgainAndAgain() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        LiveInteractiveActivity activity = Robolectric.buildActivity(LiveInteractiveActivity.class).setup().get();
        activity.findViewById(R.id.take_image).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // "Don't ask again": the system answers at once with a denial and no rationale to show.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(shadowOf(activity).getLastRequestedPermission() == asked);
    }

    /** Taps the row at position in the dialog's list and returns the name it shows. */
    private static String tapRow(Dialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.topic_recycler);
        RecyclerView.ViewHolder row = TestServer.row(list, position);
        ((RowViewHolder) row).card.performClick();
        return ((RowViewHolder) row).title.getText().toString();
    }
}
