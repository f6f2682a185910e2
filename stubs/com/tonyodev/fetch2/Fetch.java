// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by Maven): the downloader. It downloads with
// OkHttp, one download at a time over one connection, resumes a file from where it stopped (HTTP Range),
// keeps its records in a JSON file of the app's files folder and reports to its listeners on the main thread.
package com.tonyodev.fetch2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Fetch {
    private static final long PROGRESS_INTERVAL_MS = 500;
    private static final Gson GSON = new Gson();

    private final Context context;
    private final File store;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    private final CopyOnWriteArraySet<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private volatile NetworkType networkType = NetworkType.ALL;

    public Fetch(Context context) {
        this.context = context.getApplicationContext();
        store = new File(this.context.getFilesDir(), "fetch-downloads.json");
        if (store.exists()) {
            try {
                List<DownloadInfo> saved = GSON.fromJson(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8),
                        new TypeToken<List<DownloadInfo>>() { }.getType());
                if (saved != null) for (DownloadInfo info : saved) downloads.put(info.getId(), info);
            } catch (IOException | RuntimeException e) {
                // An unreadable file starts an empty list; the next change replaces it.
            }
        }
        // A download that was running when the app stopped goes on from where its file ends.
        for (DownloadInfo info : downloads.values()) {
            if (info.getStatus() == Status.DOWNLOADING) info.setStatus(Status.QUEUED);
            if (info.getStatus() == Status.QUEUED) submit(info);
        }
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                startWaiting();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Queues the request; enqueueing the same url and file again restarts a download that is not running. */
    public void enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError) {
        if (HttpUrl.parse(request.getUrl()) == null) {
            main.post(() -> onError.call(Error.REQUEST_NOT_SUCCESSFUL));
            return;
        }
        DownloadInfo info;
        synchronized (downloads) {
            info = downloads.get(request.getId());
            boolean running = info != null && (info.getStatus() == Status.QUEUED || info.getStatus() == Status.DOWNLOADING);
            if (info == null) {
                info = new DownloadInfo(request);
                downloads.put(info.getId(), info);
            }
            if (!running) {
                info.setStatus(Status.QUEUED);
                info.setError(Error.NONE);
                save();
                submit(info);
            }
        }
        DownloadInfo queued = info;
        main.post(() -> onEnqueued.call(request));
        notifyListeners(l -> l.onQueued(false, queued));
    }

    public void pause(int id) {
        DownloadInfo info = change(id, Status.PAUSED, Status.QUEUED, Status.DOWNLOADING);
        // The running download sees its new status at its next read and stops there; listeners hear
        // the paused download as progress with no speed and no remaining time.
        if (info != null) notifyListeners(l -> l.onProgress(info, -1, 0));
    }

    public void resume(int id) {
        requeue(change(id, Status.QUEUED, Status.PAUSED));
    }

    public void retry(int id) {
        requeue(change(id, Status.QUEUED, Status.FAILED));
    }

    /** Forgets the download (stopping it if it runs); its file stays. */
    public void remove(int id) {
        synchronized (downloads) {
            if (downloads.remove(id) != null) save();
        }
    }

    public void getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        List<Download> group = new ArrayList<>();
        synchronized (downloads) {
            for (DownloadInfo info : downloads.values()) if (info.getGroup() == groupId) group.add(info);
        }
        main.post(() -> func.call(group));
    }

    public void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    public void setGlobalNetworkType(NetworkType networkType) {
        this.networkType = networkType;
        startWaiting();
    }

    private DownloadInfo change(int id, Status to, Status... from) {
        synchronized (downloads) {
            DownloadInfo info = downloads.get(id);
            if (info == null) return null;
            for (Status s : from) {
                if (info.getStatus() == s) {
                    info.setStatus(to);
                    info.setError(Error.NONE);
                    save();
                    return info;
                }
            }
            return null;
        }
    }

    private void requeue(DownloadInfo info) {
        if (info == null) return;
        submit(info);
        notifyListeners(l -> l.onQueued(false, info));
    }

    /** Starts again the downloads that wait for an allowed connection. */
    private void startWaiting() {
        synchronized (downloads) {
            for (DownloadInfo info : downloads.values()) {
                if (info.getStatus() == Status.QUEUED && info.getError() == Error.NO_NETWORK_CONNECTION) submit(info);
            }
        }
    }

    private void submit(DownloadInfo info) {
        worker.execute(() -> download(info));
    }

    private boolean networkAllowed() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) return false;
        return networkType == NetworkType.ALL || active.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** True while the download is still listed and in the given status. */
    private boolean still(DownloadInfo info, Status status) {
        synchronized (downloads) {
            return downloads.get(info.getId()) == info && info.getStatus() == status;
        }
    }

    private void download(DownloadInfo info) {
        if (!still(info, Status.QUEUED)) return;
        if (!networkAllowed()) {
            synchronized (downloads) {
                info.setError(Error.NO_NETWORK_CONNECTION);
                save();
            }
            notifyListeners(l -> l.onQueued(true, info));
            return;
        }
        synchronized (downloads) {
            info.setStatus(Status.DOWNLOADING);
            info.setError(Error.NONE);
            save();
        }
        notifyListeners(l -> l.onStarted(info, Collections.emptyList(), 0));
        File file = new File(info.getFile());
        long have = file.exists() ? file.length() : 0;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(info.getUrl());
        for (Map.Entry<String, String> h : info.getHeaders().entrySet()) builder.header(h.getKey(), h.getValue());
        if (have > 0) builder.header("Range", "bytes=" + have + "-");
        try (Response response = client.newCall(builder.build()).execute()) {
            if (have > 0 && response.code() == 416 && info.getTotal() == have) {
                complete(info);
                return;
            }
            if (!response.isSuccessful()) {
                fail(info, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + response.code() + " for " + info.getUrl()));
                return;
            }
            boolean append = have > 0 && response.code() == 206;
            if (!append) have = 0;
            ResponseBody body = response.body();
            long length = body.contentLength();
            info.setDownloaded(have);
            info.setTotal(length < 0 ? -1 : have + length);
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            long started = SystemClock.elapsedRealtime();
            long startBytes = have;
            long lastReport = started;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    info.setDownloaded(info.getDownloaded() + n);
                    if (!still(info, Status.DOWNLOADING)) {
                        synchronized (downloads) {
                            save();
                        }
                        return;
                    }
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        long bytesPerSecond = (info.getDownloaded() - startBytes) * 1000 / Math.max(1, now - started);
                        long eta = info.getTotal() < 0 || bytesPerSecond == 0 ? -1
                                : (info.getTotal() - info.getDownloaded()) * 1000 / bytesPerSecond;
                        notifyListeners(l -> l.onProgress(info, eta, bytesPerSecond));
                    }
                }
            }
            complete(info);
        } catch (IOException | RuntimeException e) {
            fail(info, networkAllowed() ? Error.UNKNOWN_IO_ERROR : Error.NO_NETWORK_CONNECTION, e);
        }
    }

    private void complete(DownloadInfo info) {
        synchronized (downloads) {
            if (downloads.get(info.getId()) != info) return;
            info.setTotal(info.getDownloaded());
            info.setStatus(Status.COMPLETED);
            save();
        }
        notifyListeners(l -> l.onCompleted(info));
    }

    private void fail(DownloadInfo info, Error error, Throwable throwable) {
        synchronized (downloads) {
            if (downloads.get(info.getId()) != info) return;
            info.setStatus(Status.FAILED);
            info.setError(error);
            save();
        }
        notifyListeners(l -> l.onError(info, error, throwable));
    }

    /** Called holding the downloads lock. */
    private void save() {
        try {
            Files.write(store.toPath(), GSON.toJson(new ArrayList<>(downloads.values())).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save " + store + ": " + e.getMessage(), e);
        }
    }

    private interface Event {
        void deliver(FetchListener listener);
    }

    private void notifyListeners(Event event) {
        main.post(() -> {
            for (FetchListener l : listeners) event.deliver(l);
        });
    }
}
