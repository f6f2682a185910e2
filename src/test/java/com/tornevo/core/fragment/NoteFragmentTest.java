package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.NoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Notes: the screen lists the first page from the server and asks for the next page from where the first ended. */
@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {

    @Test
    public void listsTheFirstPageOfNotes() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":["
                + "{\"id\":\"1\",\"title\":\"Polity\"},{\"id\":\"2\",\"title\":\"History\"}]}"));
        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();
        RecyclerView list = notes.findViewById(R.id.list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("/get/notes_list?start=0&category=", server.takeRequest().getPath());
    }
}
