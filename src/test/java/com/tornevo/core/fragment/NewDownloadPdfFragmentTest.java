package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import app.config.AppConfig;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Downloaded PDFs: a running download's Pause pauses that download and its Resume goes on with it;
 * the finished PDF opens in the reader with a tap, and Remove takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDownloadPdfFragmentTest {

    @Before
    public void freshViewModelFactory() throws Exception {
        TestServer.freshViewModelFactory();
    }

    @Test
    public void pauseResumeOpenAndRemoveTheRowsDownload() throws Exception {
        MockWebServer server = TestServer.get();
        AtomicInteger fetches = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse pdf = new MockResponse().setBody(new okio.Buffer().write(new byte[64 * 1024]));
                // The first fetch trickles, so it is still running when Pause is pressed.
                return fetches.incrementAndGet() == 1 ? pdf.throttleBody(1024, 1, TimeUnit.SECONDS) : pdf;
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "polity-notes.pdf");
        saved.createNewFile();
        new NewDownloadViewModel(RuntimeEnvironment.getApplication()).setLatestPdfDownloadModel(new Gson().fromJson(
                "{\"id\":\"3\",\"downloadLink\":\"" + server.url("/files/polity.pdf") + "\",\"savedPath\":\"" + saved.getPath()
                        + "\",\"courseId\":\"7\",\"encryption\":\"1\"}", NewDownloadModel.class));

        CustomAppCompatActivity host = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        NewDownloadPdfFragment pdfs = new NewDownloadPdfFragment("7");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pdfs).commitNow();
        RecyclerView list = pdfs.requireView().findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1 && status(list) == Status.DOWNLOADING);

        RowViewHolder running = row(list);
        assertEquals("Pause", running.primaryButton.getText().toString());
        running.primaryButton.performClick();
        TestServer.await(() -> status(list) == Status.PAUSED);
        RowViewHolder paused = row(list);
        assertEquals("Resume", paused.primaryButton.getText().toString());
        paused.primaryButton.performClick();
        TestServer.await(() -> status(list) == Status.COMPLETED);

        row(list).itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(saved.getPath(), opened.getStringExtra("url"));

        row(list).secondaryButton.performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, new NewDownloadViewModel(RuntimeEnvironment.getApplication()).getNewDownloadModelList("PDF_DOWNLOAD_LIST").size());
    }

    /** A PDF of a course the server reports deleted or disabled is not listed once the downloads screen has heard of it. */
    @Test
    public void pdfOfADeletedCourseIsNotListed() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/get_deleted_disabled_items")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"normal_courses\":[\"7\"],\"folder_wise_courses\":[]}]}");
                }
                return new MockResponse().setBody(new okio.Buffer().write(new byte[1024]));
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"basic\":{\"HRANKAR_TYPE_UI\":\"1\",\"PDF_IN_DOWNLOADS\":\"1\"}}").commit();
        AppConfig.configuration = null;
        try {
            ActivityController<CustomAppCompatActivity> downloads = openDownloads();
            TestServer.await(() -> AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication())
                    .contains(com.tornevo.core.viewmodel.DashboardViewModel.KEY_DELETED_DISABLED_ITEMS));
            downloads.pause().stop().destroy();
        } finally {
            AppConfig.configuration = null;
        }
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "deleted-course-notes.pdf");
        saved.createNewFile();
        new NewDownloadViewModel(RuntimeEnvironment.getApplication()).setLatestPdfDownloadModel(new Gson().fromJson(
                "{\"id\":\"3\",\"downloadLink\":\"" + server.url("/files/deleted.pdf") + "\",\"savedPath\":\"" + saved.getPath()
                        + "\",\"courseId\":\"7\"}", NewDownloadModel.class));

        CustomAppCompatActivity host = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        NewDownloadPdfFragment pdfs = new NewDownloadPdfFragment("7");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pdfs).commitNow();
        RecyclerView list = pdfs.requireView().findViewById(R.id.recyclerView);
        TestServer.await(() -> status(list) == Status.COMPLETED);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void storagePanelShowsItsFiguresAgainAfterComingBackFromAnotherScreen() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"basic\":{\"HRANKAR_TYPE_UI\":\"1\",\"PDF_IN_DOWNLOADS\":\"1\"}}").commit();
        AppConfig.configuration = null;

        CustomAppCompatActivity host = Robolectric.buildActivity(CustomAppCompatActivity.class).setup().get();
        NewDownloadFragment downloads = new NewDownloadFragment(0, "7");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, downloads).commitNow();
        TestServer.await(() -> usedStorage(downloads).startsWith("Used Storage: "));

        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new NewDownloadPdfFragment("7"))
                .addToBackStack(null).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        host.getSupportFragmentManager().popBackStackImmediate();
        TestServer.await(() -> usedStorage(downloads).startsWith("Used Storage: "));
        AppConfig.configuration = null;
    }

    @Test
    public void storagePanelKeepsRefreshingAfterTheAppComesBack() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"basic\":{\"HRANKAR_TYPE_UI\":\"1\",\"PDF_IN_DOWNLOADS\":\"1\"}}").commit();
        AppConfig.configuration = null;

        org.robolectric.android.controller.ActivityController<CustomAppCompatActivity> controller =
                Robolectric.buildActivity(CustomAppCompatActivity.class).setup();
        NewDownloadFragment downloads = new NewDownloadFragment(0, "7");
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, downloads).commitNow();
        TextView used = downloads.requireView().findViewById(R.id.tv_downloads_storage);
        TestServer.await(() -> used.getText().toString().equals("Used by Downloads: 0 B"));

        controller.pause().stop().restart().start().resume();
        File folder = new File(controller.get().getExternalFilesDir(null), "sm");
        folder.mkdirs();
        java.nio.file.Files.write(new File(folder, "lecture.mp4").toPath(), new byte[2048]);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        TestServer.await(() -> used.getText().toString().equals("Used by Downloads: 2.00 KB"));
        AppConfig.configuration = null;
    }

    @Test
    public void leavingWhileTheDownloadsAreStillMeasuredDoesNotCrashTheApp() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"basic\":{\"HRANKAR_TYPE_UI\":\"1\",\"PDF_IN_DOWNLOADS\":\"1\"}}").commit();
        AppConfig.configuration = null;
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler appCrash = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            ActivityController<CustomAppCompatActivity> firstVisit = openDownloads();
            TextView firstUsed = firstVisit.get().findViewById(R.id.tv_used_storage);
            TestServer.await(() -> firstUsed.getText().toString().startsWith("Used Storage: "));
            firstVisit.pause().stop().destroy();

            // A video downloaded since, kept as many segment files, so measuring the downloads takes a while.
            File video = new File(firstVisit.get().getExternalFilesDir(null), "sm/lecture");
            video.mkdirs();
            for (int i = 0; i < 40000; i++) {
                new File(video, i + ".ts").createNewFile();
            }
            ActivityController<CustomAppCompatActivity> visit = openDownloads();
            TextView used = visit.get().findViewById(R.id.tv_used_storage);
            visit.pause().stop().destroy();
            TestServer.await(() -> crash[0] != null || used.getText().toString().startsWith("Used Storage: "));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appCrash);
            AppConfig.configuration = null;
        }
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    /** The downloads screen, opened in an activity of its own. */
    private static ActivityController<CustomAppCompatActivity> openDownloads() {
        ActivityController<CustomAppCompatActivity> controller = Robolectric.buildActivity(CustomAppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewDownloadFragment(0, "7"))
                .commitNow();
        return controller;
    }

    private static String usedStorage(NewDownloadFragment downloads) {
        return ((TextView) downloads.requireView().findViewById(R.id.tv_used_storage)).getText().toString();
    }

    private static RowViewHolder row(RecyclerView list) {
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        return (RowViewHolder) row;
    }

    /** The row's download, as the downloader keeps it. */
    private static Status status(RecyclerView list) {
        Download[] found = {null};
        com.tornevo.core.Appx.fetch.getDownloadsInGroup(1590154417, downloads -> found[0] = downloads.isEmpty() ? null : downloads.get(0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return found[0] == null ? null : found[0].getStatus();
    }
}
