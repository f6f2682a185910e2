package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.fragment.ClassNotesFragment;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Reading an e-book: the e-books tile lists the server's e-books; a free one opens in the PDF
 * reader, which fetches the book's file from its link.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialActivityTest {

    @Test
    public void freeEBookOpensInTheReader() throws Exception {
        MockWebServer server = TestServer.get();
        String pdf = server.url("/files/polity.pdf").toString();
        List<String> paths = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/get/studymaterialbytype?type=1&start=0&")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"3\",\"title\":\"Polity Notes\","
                            + "\"freeStatus\":\"1\",\"pdfLink\":\"" + pdf + "\",\"saveFlag\":\"0\"}]}");
                }
                if (request.getPath().equals("/files/polity.pdf")) {
                    return new MockResponse().setBody("%PDF-1.4\n%%EOF\n");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        StudyMaterialActivity books = Robolectric.buildActivity(StudyMaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class).putExtra("isEBook", true)).setup().get();
        RecyclerView list = books.findViewById(R.id.eBook_rcv);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();
        Intent opened = shadowOf(books).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Polity Notes", opened.getStringExtra("title"));

        PdfViewerActivity reader = Robolectric.buildActivity(PdfViewerActivity.class, opened).setup().get();
        TestServer.await(() -> paths.contains("/files/polity.pdf"));
        assertEquals("Polity Notes", reader.getTitle().toString());
    }

    /** The notes tab of a series with no notes says there is no data instead of asking to wait. */
    @Test
    public void notesTabWithNoNotesSaysThereIsNoData() throws Exception {
        TestServer.answerEmptyLists();
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        StudyMaterialActivity study = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
        ClassNotesFragment[] notes = {null};
        TestServer.await(() -> {
            for (Fragment tab : study.getSupportFragmentManager().findFragmentById(R.id.content).getChildFragmentManager().getFragments()) {
                if (tab instanceof ClassNotesFragment && tab.getView() != null) {
                    notes[0] = (ClassNotesFragment) tab;
                }
            }
            return notes[0] != null && !notes[0].isLoading;
        });
        assertEquals(View.VISIBLE, notes[0].binding.noDataLayout.root.getVisibility());
        assertEquals(study.getString(R.string.no_data_available), notes[0].binding.noDataLayout.message.getText().toString());
    }
}
