package com.tornevo.core;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.api.ApiClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

/**
 * One local server for every test in the JVM: ApiClient is built once, so its base address
 * (the api.base.url setting) must stay the same.
 */
public final class TestServer {
    private static MockWebServer server;

    public static synchronized MockWebServer get() throws IOException {
        online();
        if (server == null) {
            server = new MockWebServer();
            server.start();
            System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url("/").toString());
        }
        try {
            // Requests an earlier test left unread, and replies it left unused, are dropped, so
            // each test reads its own.
            server.setDispatcher(new QueueDispatcher());
            while (server.takeRequest(0, TimeUnit.SECONDS) != null) {
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    /** Every request gets an empty list, so the screens load with nothing in them. */
    public static void answerEmptyLists() throws IOException {
        get().setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new okhttp3.mockwebserver.MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
    }

    /**
     * Each test has its own Application; the view models' shared factory would keep the first
     * test's, with its preferences, so a test that makes view models through it drops it first.
     */
    public static void freshViewModelFactory() throws ReflectiveOperationException {
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** The device is online and has an id, as a phone has. */
    public static void online() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Runs the main looper until the condition holds (responses are handed over on it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for the given time, so every reply still in flight is handed over. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The first view under root (root included, depth first) of the type that matches, or null. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<T> match) {
        if (type.isInstance(root) && match.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root (root included, depth first) of the type, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, view -> true);
    }

    /** The texts of the TextViews under root that are VISIBLE themselves, depth first. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        find(root, TextView.class, view -> {
            if (view.getVisibility() == View.VISIBLE) {
                texts.add(view.getText().toString());
            }
            return false;
        });
        return texts;
    }

    /** The list's row at the position, created and bound by its adapter as the list would show it. */
    @SuppressWarnings("unchecked")
    public static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return (T) row;
    }
}
