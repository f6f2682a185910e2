/*
 * Bundles unrelated callbacks into one class. A timeout queue is kept as a linked list behind a
 * sentinel head, sorted by time left. scheduleTimeout inserts into it under AsyncTimeout.LOCK and
 * wakes the waiting watchdog. awaitTimeout waits on CONDITION, so its caller must hold that lock,
 * and it hands back the next expired entry. getInstance builds a Retrofit client with a Gson
 * converter once and keeps it in static fields, while the remaining methods serve chart, pager,
 * Facebook error-report, Dagger and Dynamite callbacks, and the Retrofit callbacks only log.
 */
package app.api;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;


import be.h0_2;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentUtility;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.gson.Gson;

import fb.m_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;


import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callback interfaces; kind picks what toString returns, and most
 * other callbacks ignore it.
 */
public final class AppCallbacks implements h0_2, ViewPager.PageTransformer, retrofit2.Callback, com.github.mikephil.charting.listener.OnChartValueSelectedListener, com.google.android.gms.dynamite.DynamiteModule.VersionPolicy, f9.e_2, ho.l_2, FeatureManager.Callback, javax.inject.Provider {
    /**
     * Created lazily by getInstance under the class lock and stays null until the first call.
     */
    public static AppCallbacks instance;
    public static retrofit2.Retrofit apiClient;
    public static AppCallbacks fallbackInstance;
    /**
     * Only the value 2 changes behavior, in toString; the v9.l_2 constructor fixes it at 19.
     */
    public final int kind;

    public AppCallbacks(final int kind) {
        this.kind = kind;
    }

    /**
     * The source argument is not read; only kind is set.
     */
    public AppCallbacks(final v9.l_2 source) {
        this.kind = 19;
    }

    // Inserts the timeout into the queue ordered by remaining time and wakes the watchdog when it becomes the first entry.
    public static void scheduleTimeout(final or.AsyncTimeout element, final long nanos, final boolean hasDeadline) {
        final ReentrantLock lock = or.AsyncTimeout.LOCK;
        lock.lock();
        try {
        // The head is a sentinel with no timeout of its own; creating it the first time also
        // starts the watchdog thread, made a daemon so it does not keep the JVM alive.
        if (or.AsyncTimeout.head == null) {
            or.AsyncTimeout.head = new or.AsyncTimeout();
            final df.TimeoutWatchdog watchdogThread = new df.TimeoutWatchdog("Okio Watchdog");
            watchdogThread.setDaemon(true);
            watchdogThread.start();
        }
        final long nanoTime = System.nanoTime();
        if (nanos != 0L && hasDeadline) {
            // With both a timeout and a deadline, the earlier one wins: a 5 s timeout with a
            // deadline 3 s away sets timeoutAt to now + 3 s.
            element.timeoutAt = nanoTime + Math.min(nanos, element.deadlineNanos() - nanoTime);
        } else if (nanos != 0L) {
            element.timeoutAt = nanoTime + nanos;
        } else {
            // Having neither a timeout nor a deadline means the entry should not have been
            // scheduled, so this fails fast.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            // With a deadline only, the absolute deadline is used as is.
            element.timeoutAt = element.deadlineNanos();
        }
        // Entries are compared by time left from one nanoTime reading, not by raw timeoutAt
        // values, because only differences of System.nanoTime are meaningful.
        final long remainingNanos = element.timeoutAt - nanoTime;
        or.AsyncTimeout previous = or.AsyncTimeout.head;
        Intrinsics.checkNotNull(previous);
        or.AsyncTimeout next;
        // Walks from the head to the first entry with strictly more time left, so the new entry
        // goes after any with equal time and insertion order is kept. Example: with 2 s and 5 s
        // queued, a 3 s entry lands between them.
        while (true) {
            next = previous.next;
            if (next == null || remainingNanos < next.timeoutAt - nanoTime) {
                break;
            }
            Intrinsics.checkNotNull(next);
            previous = next;
        }
        element.next = next;
        previous.next = element;
        // Only an entry placed right after the head changes the next wake-up time, so the watchdog
        // needs waking only then.
        if (previous == or.AsyncTimeout.head) {
            or.AsyncTimeout.CONDITION.signal();
        }
        } finally {
            lock.unlock();
        }
    }

    // Removes and returns the first expired timeout, the queue head when it stayed idle too long, or null after waiting.
    public static or.AsyncTimeout awaitTimeout() throws InterruptedException {
        // The caller must hold AsyncTimeout.LOCK, since await on CONDITION requires it, and the
        // head must already exist.
        or.AsyncTimeout next = or.AsyncTimeout.head;
        Intrinsics.checkNotNull(next);
        final or.AsyncTimeout timeout = next.next;
        long nanos;
        if (timeout == null) {
            final long nanoTime = System.nanoTime();
            // An empty queue waits IDLE_TIMEOUT_MILLIS in milliseconds, while IDLE_TIMEOUT_NANOS is
            // compared against elapsed nanoseconds.
            or.AsyncTimeout.CONDITION.await(or.AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            next = or.AsyncTimeout.head;
            Intrinsics.checkNotNull(next);
            // The queue is read again after waking because scheduleTimeout may have inserted while
            // await released the lock.
            if (next.next == null) {
                nanos = System.nanoTime();
                if (nanos - nanoTime >= or.AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    // The head itself is returned to mean the queue stayed empty for at least
                    // IDLE_TIMEOUT_NANOS nanoseconds.
                    return or.AsyncTimeout.head;
                }
            }
            // Null reports that nothing has expired on this pass.
            return null;
        }
        final long currentNanos = System.nanoTime();
        final long remainingNanos = timeout.timeoutAt - currentNanos;
        // The first entry is not due yet, so this sleeps for its remaining time and returns null
        // rather than removing it, because during the wait it may be removed or an earlier entry
        // inserted.
        if (remainingNanos > 0L) {
            nanos = remainingNanos;
            or.AsyncTimeout.CONDITION.await(nanos, TimeUnit.NANOSECONDS);
            return null;
        }
        next = or.AsyncTimeout.head;
        Intrinsics.checkNotNull(next);
        // The expired first entry is unlinked and its own next is cleared, so it no longer points
        // into the queue.
        next.next = timeout.next;
        timeout.next = null;
        timeout.state = 2;
        return timeout;
    }

    /**
     * Picks a y value from the provider's chart bounds: 0 when dataSet.k is positive and dataSet.l
     * negative. Otherwise, if dataSet.l is at least 0, it returns the chart minimum, replaced by 0
     * when lineData.b is negative; if not, it returns the chart maximum, replaced by 0 when
     * lineData.a is positive. Example: chart range -5 to 10, dataSet.k 0, dataSet.l 2 and
     * lineData.b 3 give -5.
     */
    public static float fillLinePosition(final m_2 dataSet, final ib.g_2 dataProvider) {
        final float yChartMax = dataProvider.getYChartMax();
        final float yChartMin = dataProvider.getYChartMin();
        final fb.h_2 lineData = dataProvider.getLineData();
        float position;
        if (dataSet.k > 0.0f && dataSet.l < 0.0f) {
            position = 0.0f;
        } else {
            float max = yChartMax;
            if (lineData.a > 0.0f) {
                max = 0.0f;
            }
            float min = yChartMin;
            if (lineData.b < 0.0f) {
                min = 0.0f;
            }
            if (dataSet.l >= 0.0f) {
                position = min;
            } else {
                position = max;
            }
        }
        return position;
    }

    /**
     * Synchronized so concurrent first calls build only one client; apiClient is written before
     * instance, so a non-null instance comes with a client.
     */
    public static synchronized AppCallbacks getInstance() {
        if (AppCallbacks.instance == null) {
            final AppCallbacks callbacks = new AppCallbacks(0);
            final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(new Gson()));
            // Retrofit requires a base URL ending in a slash, and relative service paths resolve
            // against it.
            builder.baseUrl("https://www.googleapis.com/youtube/v3/");
            AppCallbacks.apiClient = builder.build();
            AppCallbacks.instance = callbacks;
        }
        return AppCallbacks.instance;
    }

    @Override
    public final void a() {
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void onFailure(final retrofit2.Call call, final Throwable t) {
        logging.DebugLog.c();
    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onResponse(final retrofit2.Call call, final retrofit2.Response response) {
        // Unsuccessful responses, such as error status codes, produce no log at all.
        if (response.isSuccessful()) {
            logging.DebugLog.c();
        }
    }

    @Override
    public final void onValueSelected(final com.github.mikephil.charting.data.Entry entry, final com.github.mikephil.charting.highlight.Highlight highlight) {
    }

    /**
     * Position is the page's offset from the centered page in page widths: 0 is centered, -1 is
     * one page to the left and 1 is one to the right.
     */
    public final void transformPage(final View view, final float position) {
        // Pages more than one width away are hidden.
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setTranslationX((float)view.getWidth() * -position);
            view.setTranslationY(position * view.getHeight());
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            view.setTranslationX((float)view.getWidth() * -position);
            final float scale = (1.0f - Math.abs(position)) * 0.25f + 0.75f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            view.setAlpha(0.0f);
        }
    }

    @Override
    public final void onCompleted(final boolean enabled) {
        // When the feature is enabled, auto app-event logging is on and data processing is not
        // restricted, error report files are read, filtered, sorted and uploaded in one batch.
        if (enabled) {
            final java.util.Set entries = com.facebook.FacebookSdk.getLoggingBehaviors();
            if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                final File directory = InstrumentUtility.getInstrumentReportDir();
                File[] listFiles;
                if (directory == null) {
                    // A missing report directory yields no files, and an empty array is still
                    // sent.
                    listFiles = new File[0];
                }
                else {
                    // Only files named by the report prefix, then digits, then .json are taken.
                    listFiles = directory.listFiles((dir, name) -> name.matches("^" + InstrumentUtility.ERROR_REPORT_PREFIX + "[0-9]+.json$"));
                }
                final ArrayList list = new ArrayList();
                for (int length = listFiles.length, fileIndex = 0; fileIndex < length; ++fileIndex) {
                    final la.ErrorReport report = new la.ErrorReport();
                    final File file = listFiles[fileIndex];
                    report.fileName = file.getName();
                    final JSONObject json = InstrumentUtility.readFile(report.fileName, true);
                    if (json != null) {
                        report.timestamp = json.optLong("timestamp", 0L);
                        report.errorMessage = json.optString("error_message", null);
                    }
                    // Files that could not be read as JSON or that lack an error_message are
                    // dropped.
                    if (report.errorMessage != null && report.timestamp != null) {
                        list.add(report);
                    }
                }
                Collections.sort(list, new androidx.coordinatorlayout.widget.ListOrdering(24));
                final JSONArray jsonArray = new JSONArray();
                // At most 1000 reports are sent, taken from the front of the sorted list; the
                // callback still receives the whole list.
                for (int reportIndex = 0; reportIndex < list.size() && reportIndex < 1000; ++reportIndex) {
                    jsonArray.put(list.get(reportIndex));
                }
                InstrumentUtility.sendReports("error_reports", jsonArray, new ja.ErrorReportsSentCallback(1, list));
            }
        }
    }

    @Override
    public final String toString() {
        // Kind 2 names itself EmptyConsumer; every other kind falls back to Object's
        // class-and-hash string.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: {
                return "EmptyConsumer";
            }
        }
    }

    @Override
    public final Object get() {
        // Serves as a Dagger provider for the shared RemoteConfigManager; checkNotNullFromProvides
        // throws if it is null instead of handing null to the graph.
        final RemoteConfigManager instance = RemoteConfigManager.getInstance();
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public final com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final String s, final com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions versions) throws com.google.android.gms.dynamite.DynamiteModule.LoadingException {
        final com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult result = new com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult();
        // Selection becomes 1 when zza returns nonzero; otherwise zzb is asked and selection
        // becomes -1 when that is nonzero. Example: zza 0 and zzb 4 give localVersion 4 and
        // selection -1.
        final int primary = versions.zza(context, s, true);
        result.remoteVersion = primary;
        // The secondary value is only read when the primary is 0; when both are 0, the selection keeps its
        // default.
        if (primary != 0) {
            result.selection = 1;
        }
        else {
            final int secondary = versions.zzb(context, s);
            result.localVersion = secondary;
            if (secondary != 0) {
                result.selection = -1;
            }
        }
        return result;
    }
}
