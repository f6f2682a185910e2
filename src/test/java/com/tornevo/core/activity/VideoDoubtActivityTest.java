package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.canhub.cropper.CropImage;
import com.classcast.studymantra.R;
import com.tornevo.core.fragment.CourseLiveDoubtsFragment;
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

/**
 * Video doubts (home tile): the student picks a photo of the doubt, crops it, sees it in the
 * preview and sends it on to the live doubts screen, whose own list button opens that screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDoubtActivityTest {

    @Test
    public void croppedDoubtIsPreviewedAndSentToLiveDoubts() throws Exception {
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

        CourseLiveDoubtsActivity liveDoubts = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, sent).setup().get();
        assertEquals(View.GONE, liveDoubts.findViewById(R.id.lock).getVisibility());
        liveDoubts.findViewById(R.id.upload).performClick();
        Intent list = shadowOf(liveDoubts).getNextStartedActivity();
        assertEquals(CourseLiveDoubtsActivity.class.getName(), list.getComponent().getClassName());
        CourseLiveDoubtsActivity again = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, list).setup().get();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CourseLiveDoubtsFragment);
        assertFalse(again.isFinishing());
    }
}
