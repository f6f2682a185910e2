package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A bought folder course: the folder courses tile lists the server's courses of its exam; tapping
 * a bought one opens its contents, which asks the server for the course's top folder, goes into
 * it and lists the videos, PDFs, tests and sub-folders the server gives for that folder. A tapped
 * PDF shows its options; a tapped sub-folder opens on its own screen, which lists that folder.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseContentsTest {

    @Test
    public void boughtFolderCourseListsAndOpensItsFolderContents() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String folder = request.getRequestUrl().queryParameter("parent_id");
                if (path.startsWith("/get/courselistnewv2")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"31\",\"courseName\":\"UPSC Prelims\","
                            + "\"price\":\"999\",\"isPaid\":\"1\",\"folderWiseCourse\":\"1\"}]}");
                }
                if (path.startsWith("/get/folder_contentsv3") && "-1".equals(folder)) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"300\",\"title\":\"UPSC Prelims\","
                            + "\"parentId\":\"-1\"}]}");
                }
                if (path.startsWith("/get/folder_contentsv3") && "300".equals(folder)
                        && "0".equals(request.getRequestUrl().queryParameter("start"))) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":["
                            + "{\"id\":\"301\",\"title\":\"Lecture 1: Constitution\",\"parentId\":\"300\",\"fileLink\":\"v1.m3u8\"},"
                            + "{\"id\":\"302\",\"title\":\"Notes: Constitution\",\"parentId\":\"300\",\"pdfLink\":\"n1.pdf\"},"
                            + "{\"id\":\"303\",\"title\":\"Test: Constitution\",\"parentId\":\"300\",\"testTitleId\":\"77\"},"
                            + "{\"id\":\"304\",\"title\":\"Chapter 2: Polity\",\"parentId\":\"300\"}]}");
                }
                if (path.startsWith("/get/folder_contentsv3") && "304".equals(folder)
                        && "0".equals(request.getRequestUrl().queryParameter("start"))) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":["
                            + "{\"id\":\"305\",\"title\":\"Lecture 2: Parliament\",\"parentId\":\"304\",\"fileLink\":\"v2.m3u8\"}]}");
                }
                // Later pages of the folder are empty.
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        // The tile stores its exam before it opens the list.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("NEW_COURSE_FILTER", "5").commit();

        FolderCoursesActivity courses = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        ViewGroup content = courses.findViewById(android.R.id.content);
        RecyclerView list = (RecyclerView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("/get/courselistnewv2?start=0&exam_id=5", server.takeRequest().getPath());
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();
        Intent opened = Shadows.shadowOf(courses).getNextStartedActivity();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), opened.getComponent().getClassName());

        FolderCourseTabContentsActivity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, opened)
                .setup().get();
        RecyclerView records = contents.findViewById(R.id.recorded_recycler);
        TestServer.await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 4);
        assertEquals("UPSC Prelims", ((TextView) contents.findViewById(R.id.title)).getText().toString());
        List<String> folders = new ArrayList<>();
        RecordedRequest request;
        while ((request = server.takeRequest(1, TimeUnit.SECONDS)) != null) {
            if (request.getPath().startsWith("/get/folder_contentsv3")) {
                assertTrue(request.getPath(), request.getPath().contains("course_id=31"));
                folders.add(request.getRequestUrl().queryParameter("parent_id"));
            }
        }
        assertEquals(Arrays.asList("-1", "300"), folders.subList(0, 2));
        RecyclerView.Adapter<RecyclerView.ViewHolder> recordAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) records.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recordAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = recordAdapter.createViewHolder(records, recordAdapter.getItemViewType(i));
            recordAdapter.bindViewHolder(holder, i);
            titles.add(((RowViewHolder) holder).title.getText().toString());
        }
        assertEquals(Arrays.asList("Lecture 1: Constitution", "Notes: Constitution", "Test: Constitution", "Chapter 2: Polity"), titles);

        // The PDF shows its two-PDF options.
        RecyclerView.ViewHolder pdf = recordAdapter.createViewHolder(records, recordAdapter.getItemViewType(1));
        recordAdapter.bindViewHolder(pdf, 1);
        ((RowViewHolder) pdf).card.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.pdf1_btn));

        // The video (an HLS link) opens the player, which plays it; the view is counted; the
        // bought course offers no "Buy Now".
        assertEquals(android.view.View.GONE, contents.findViewById(R.id.floating_buy).getVisibility());
        RecyclerView.ViewHolder video = recordAdapter.createViewHolder(records, recordAdapter.getItemViewType(0));
        recordAdapter.bindViewHolder(video, 0);
        ((RowViewHolder) video).card.performClick();
        Intent play = Shadows.shadowOf(contents).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), play.getComponent().getClassName());
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, play).setup().get();
        assertFalse(player.isFinishing());
        assertEquals("v1.m3u8", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        RecordedRequest views;
        do {
            views = server.takeRequest(5, TimeUnit.SECONDS);
        } while (views != null && !views.getPath().startsWith("/post/update_video_views_watch_time"));
        assertNotNull(views);
        String viewed = views.getBody().readUtf8();
        assertTrue(viewed, viewed.contains("video_id=301") && viewed.contains("user_id=42"));

        // The sub-folder opens on its own screen, which lists that folder's contents.
        RecyclerView.ViewHolder folderRow = recordAdapter.createViewHolder(records, recordAdapter.getItemViewType(3));
        recordAdapter.bindViewHolder(folderRow, 3);
        ((RowViewHolder) folderRow).card.performClick();
        Intent sub = Shadows.shadowOf(contents).getNextStartedActivity();
        assertEquals(FolderCoursesContentsActivity.class.getName(), sub.getComponent().getClassName());
        FolderCoursesContentsActivity subFolder = Robolectric.buildActivity(FolderCoursesContentsActivity.class, sub).setup().get();
        RecyclerView subRecords = subFolder.findViewById(R.id.recorded_recycler);
        TestServer.await(() -> subRecords.getAdapter() != null && subRecords.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder lecture = TestServer.row(subRecords, 0);
        assertEquals("Lecture 2: Parliament", ((RowViewHolder) lecture).title.getText().toString());
    }
}
