package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tornevo.core.TestScreen;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.StudyModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.callback.DataView;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Reading study material: a type's items reach the screen, an empty page tells it there is none. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialViewModelTest {

    static class Screen extends TestScreen implements DataView {
        List<StudyModel> data;
        boolean none;

        public void setData(List<StudyModel> items) { data = items; }
        public void noData() { none = true; }
    }

    @Test
    public void itemsOfATypeOrNoData() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody(
                "{\"status\":200,\"data\":[{\"title\":\"Polity notes\",\"pdfLink\":\"https://files/polity.pdf\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[]}"));
        StudyMaterialViewModel viewModel = new StudyMaterialViewModel(RuntimeEnvironment.getApplication());

        Screen notes = new Screen();
        viewModel.getStudyMaterialsByType("NOTES", notes, "0");
        TestServer.await(() -> notes.data != null);
        assertTrue(server.takeRequest().getPath().contains("type=NOTES"));
        assertEquals("Polity notes", notes.data.get(0).getTitle());

        Screen empty = new Screen();
        viewModel.getStudyMaterialsByType("EBOOK", empty, "10");
        TestServer.await(() -> empty.none);
    }
}
