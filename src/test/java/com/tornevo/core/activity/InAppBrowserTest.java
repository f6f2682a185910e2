package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.classcast.studymantra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-app browser: a web page link loads in the screen's WebView with the player's Referer
 * header, and back (goBack) just closes it; a Telegram link is handed to the app that opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserTest {

    @Test
    public void pageLoadsInsideAndTelegramGoesOut() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivityCustomized.class)
                .putExtra("url", "https://example.com/notice").putExtra("goBack", true);
        WebViewActivityCustomized page = Robolectric.buildActivity(WebViewActivityCustomized.class, open).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://example.com/notice", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://player.example/", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());

        Intent telegram = new Intent(RuntimeEnvironment.getApplication(), WebViewActivityCustomized.class)
                .putExtra("url", "https://t.me/studygroup");
        WebViewActivityCustomized handoff = Robolectric.buildActivity(WebViewActivityCustomized.class, telegram).setup().get();
        Intent out = shadowOf(handoff).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("https://t.me/studygroup"), out.getData());
    }

    @Test
    public void archiveGoesOutWithoutLoadingInside() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivityCustomized.class)
                .putExtra("url", "https://example.com/notes.zip");
        WebViewActivityCustomized page = Robolectric.buildActivity(WebViewActivityCustomized.class, open).setup().get();
        assertEquals(Uri.parse("https://example.com/notes.zip"), shadowOf(page).getNextStartedActivity().getData());
        assertTrue(page.isFinishing());
        assertNull(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
