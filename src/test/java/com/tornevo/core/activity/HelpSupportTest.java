package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Help & support (the home's help button opens UploadImageActivity): the form comes filled with
 * the signed-in user's details; the issue and problem typed in are posted with them, and once the
 * server takes them the problem is cleared for the next issue. Attaching a screenshot opens the
 * photo picker, and the picked image is shown for upload.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpSupportTest {

    @Test
    public void issueIsPostedWithTheUsersDetails() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"ok\"}"));
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin(
                "{\"id\":\"42\",\"name\":\"Asha\",\"email\":\"asha@example.com\",\"phone\":\"9876543210\"}", "token-1");

        UploadImageActivity help = Robolectric.buildActivity(UploadImageActivity.class).setup().get();
        assertEquals("Asha", ((EditText) help.findViewById(R.id.name)).getText().toString());
        EditText problem = help.findViewById(R.id.problem);
        problem.setText("Video does not play");
        ((Spinner) help.findViewById(R.id.issue_spinner)).setSelection(2);
        help.findViewById(R.id.submit_issue).performClick();

        TestServer.await(() -> problem.getText().length() == 0);
        RecordedRequest posted = server.takeRequest();
        assertEquals("/post/help", posted.getPath());
        String body = posted.getBody().readUtf8();
        assertTrue(body, body.contains("email=asha%40example.com"));
        assertTrue(body, body.contains("reason=Video%20does%20not%20play") || body.contains("reason=Video+does+not+play"));
        assertTrue(body, body.contains("phone=9876543210"));
        assertTrue(body, body.contains("issue=Issue%20list%202") || body.contains("issue=Issue+list+2"));
        assertTrue(body, body.contains("username=Asha"));
    }

    @Test
    public void attachingAScreenshotOpensThePhotoPickerAndShowsThePickedImage() throws Exception {
        TestServer.answerEmptyLists();
        UploadImageActivity help = Robolectric.buildActivity(UploadImageActivity.class).setup().get();
        help.findViewById(R.id.upload_image).performClick();

        Intent picker = shadowOf(help).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        shadowOf(help).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/picker/0/1")));
        assertEquals(View.VISIBLE, help.findViewById(R.id.new_image).getVisibility());
    }
}
