package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.TestServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Saved questions: the bookmarks screen lists the questions the server holds as saved; a tapped one
 * opens on its own screen with its options, answer and solution.
 */
@RunWith(RobolectricTestRunner.class)
public class BookMarkTestActivityTest {

    @Test
    public void savedQuestionOpensWithItsSolution() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"77\",\"question\":\"Capital of Peru?\","
                + "\"option1\":\"Lima\",\"option2\":\"Quito\",\"answer\":\"1\",\"solutionText\":\"Lima is the capital.\"}]}"));
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        BookMarkTestActivity bookmarks = Robolectric.buildActivity(BookMarkTestActivity.class).setup().get();
        RecyclerView list = bookmarks.binding.recycler;
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(server.takeRequest().getPath().startsWith("/Test_Series/getSavedQuestions?start=0"));
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();
        Intent opened = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(SavedTestActivity.class.getName(), opened.getComponent().getClassName());

        SavedTestActivity saved = Robolectric.buildActivity(SavedTestActivity.class, opened).setup().get();
        List<String> shown = new ArrayList<>();
        texts(saved.findViewById(android.R.id.content), shown);
        assertEquals(List.of("Capital of Peru?", "1. Lima", "2. Quito", "Answer: 1", "Lima is the capital."), shown);
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && !(view instanceof android.widget.Button)) {
            out.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
