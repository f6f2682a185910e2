/*
 * Gathers unrelated helpers behind one object whose four Object slots change meaning with the
 * constructor or factory that filled them. Every method casts the slots it reads, so it only works
 * on an instance built for its role. Static binders look up required child views and fail with the
 * missing view's resource name. Media callbacks first remap window and period through
 * updateLoadState, then dispatch. HTTP callbacks fill shared lists and count down a latch. The
 * navigation constructor must run before destinations are added and the deep-link stack is built.
 */
package app.api;

import navigation.ContextSequences;
import navigation.GraphIterator;
import navigation.NavigationController;
import navigation.NavigationGraph;
import navigation.NavigationNode;
import navigation.StateSpinnerAdapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import motion.SplineDecaySpec;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

import com.tornevo.core.fragment.SequenceFilter;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.SecureSocketFactory;
import com.classcast.studymantra.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.SnackbarRecord;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import drm.DrmDispatcher;
import drm.SearchTextWatcher;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Callback;

import httpresponse.ResponseParser;

import okhttp3.logging.HttpLoggingInterceptor;

import mediasource.CompositeSource;
import mediasource.LoadData;
import mediasource.LoadInfo;
import mediasource.MediaPeriodKey;
import mediasource.PhoneTextWatcher;
import mediasource.SourceEventListener;

import com.google.android.exoplayer2.util.Util;

import motion.FlingMath;

import physics.FlingInfo;
import physics.SplineConstants;
import physics.SplineCurve;

import registry.AppConfig;
import registry.ChatFooterView;
import registry.CourseLoadTask;
import registry.LegacyParser;
import registry.LegacySerializer;
import registry.LiteSerialization;
import registry.LiteSerializer;
import registry.RegistrySnapshot;
import registry.SerializerKey;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import text.ClassNameUtils;

import vector.AnimVector;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

/**
 * Shared holder with four untyped slots; each role (view binding, snackbar queue,
 * media event forwarding, serialization registry, deep links, HTTP callback, fling math)
 * interprets the slots in its own way. (The reCAPTCHA retry wrapper, a copy of Firebase Auth's
 * private internals that nothing creates, is left out.)
 */
public final class AppCoordinator implements Callback, SourceEventListener, SearchTextWatcher {
    public static AppCoordinator sDefaultInstance;
    /**
     * Filled on first use by getDefaultInstance with a snackbar-queue instance.
     */
    public static AppCoordinator sInstance;
    /**
     * Slot meanings by role for primary: the root or first view for binders, the queue lock for
     * snackbars, the child source id for media forwarding, legacy serializers for the registry,
     * the error list for HTTP callbacks, the launch intent for deep links, the SplineDecaySpec for
     * fling math, and the Retrofit instance after the Context constructor.
     */
    public Object primary;
    /**
     * Holds the snackbar timeout Handler, the current load-event dispatcher for media, the legacy
     * parser map, the CountDownLatch for HTTP callbacks, the navigation graph for deep links, or
     * the cached SecureSocketFactory for createApiClient.
     */
    public Object handler;
    /**
     * Holds the current SnackbarRecord, the DRM event dispatcher, the lite serializer map, the
     * source string for HTTP parsing, the Context for deep links, the velocity vector for fling
     * math, or the application context.
     */
    public Object owner;
    /**
     * Holds the next queued SnackbarRecord, the CompositeSource for media, the lite parser map,
     * the HTTP results list, the deep-link destination list, the fling target vector, or the
     * LoginManager.
     */
    public Object store;

    public AppCoordinator(Object primary, Object handler, Object owner, Object store) {
        this.primary = primary;
        this.handler = handler;
        this.owner = owner;
        this.store = store;
    }

    /**
     * Inflates without attaching to parent, which only supplies layout params. ll_container must
     * exist but is not kept; the card root fills both primary and handler, with title in owner and
     * subtitle in store.
     */
    public static AppCoordinator inflateCategoryItem(LayoutInflater layoutInflater, ViewGroup parent) {
        View inflated = layoutInflater.inflate(R.layout.items_test_series_categories, parent, false);
        MaterialCardView root = (MaterialCardView) inflated;
        // id holds the ID being looked up at each step, so the exception at the end names the
        // first missing view; if tv_series is absent, id is R.id.tv_series when the throw is
        // reached.
        int id;
        id = R.id.ll_container;
        if ((LinearLayout) ViewBindings.findChildViewById(inflated, R.id.ll_container) != null) {
            id = R.id.tv_exam_title;
            TextView title = ViewBindings.findChildViewById(inflated, R.id.tv_exam_title);
            if (title != null) {
                id = R.id.tv_series;
                TextView subtitle = ViewBindings.findChildViewById(inflated, R.id.tv_series);
                if (subtitle != null) {
                    return new AppCoordinator(root, root, title, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    /**
     * Binds an already inflated root that must be a LinearLayout; the timer view must exist but is
     * not stored. The slots become root, options list, question text and image.
     */
    public static AppCoordinator bindQuestionView(View rootView) {
        int id;
        id = R.id.options;
        RecyclerView options = ViewBindings.findChildViewById(rootView, R.id.options);
        if (options != null) {
            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(rootView, R.id.question_text);
            if (questionText != null) {
                id = R.id.timer;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.timer) != null) {
                    id = R.id.view;
                    ImageView icon = ViewBindings.findChildViewById(rootView, R.id.view);
                    if (icon != null) {
                        return new AppCoordinator((LinearLayout) rootView, options, questionText, icon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The root must be a RelativeLayout or the cast throws ClassCastException; the slots become
     * root, clickable area, options list and question number.
     */
    public static AppCoordinator bindClickableArea(View rootView) {
        int id;
        id = R.id.clickable_area;
        View clickable = ViewBindings.findChildViewById(rootView, R.id.clickable_area);
        if (clickable != null) {
            id = R.id.options;
            RecyclerView options = ViewBindings.findChildViewById(rootView, R.id.options);
            if (options != null) {
                id = R.id.question_no;
                TextView questionNumber = ViewBindings.findChildViewById(rootView, R.id.question_no);
                if (questionNumber != null) {
                    return new AppCoordinator((RelativeLayout) rootView, clickable, options, questionNumber);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The CardView root goes into both primary and owner, the image into handler and the title
     * into store; home_layout is required but not kept.
     */
    public static AppCoordinator bindHomeCard(View rootView) {
        int id;
        id = R.id.home_layout;
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.home_layout) != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                CardView root = (CardView) rootView;
                TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    return new AppCoordinator(root, image, root, title);
                }
                // Set after the failed lookup rather than before it, with the same effect as in
                // the other binders: the exception names title.
                id = R.id.title;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Reads four colour extras as boxed Integers; an absent key leaves null in its slot, and a
     * value of another type makes the cast throw.
     */
    public static AppCoordinator fromCustomTabsBundle(Bundle bundle) {
        if (bundle == null) {
            // A null bundle is treated as empty, which gives four null slots.
            bundle = new Bundle(0);
        }
        return new AppCoordinator((Integer) bundle.get("android.support.customtabs.extra.TOOLBAR_COLOR"), (Integer) bundle.get("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR"), (Integer) bundle.get("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR"), (Integer) bundle.get("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR"));
    }

    /**
     * Mode 3 falls into the default branch of the int constructor, so the shared instance is a
     * snackbar queue with nothing showing.
     */
    public static AppCoordinator getDefaultInstance() {
        if (AppCoordinator.sInstance == null) {
            AppCoordinator.sInstance = new AppCoordinator(3);
        }
        return AppCoordinator.sInstance;
    }

    /**
     * Inflates with no parent and expects a LinearLayout root; the slots become root, header,
     * language spinner and start button.
     */
    public static AppCoordinator inflateLanguageDialog(LayoutInflater layoutInflater) {
        View inflated = layoutInflater.inflate(R.layout.test_language_spinner_dialog, null, false);
        int id;
        id = R.id.header;
        View header = ViewBindings.findChildViewById(inflated, R.id.header);
        if (header != null) {
            id = R.id.language_spinner;
            Spinner languageSpinner = ViewBindings.findChildViewById(inflated, R.id.language_spinner);
            if (languageSpinner != null) {
                id = R.id.start;
                Button start = ViewBindings.findChildViewById(inflated, R.id.start);
                if (start != null) {
                    return new AppCoordinator((LinearLayout) inflated, header, languageSpinner, start);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    /**
     * Compares by identity with the weakly held callback of the current record. Returns false when
     * nothing is showing, when callback is null, or when the referenced callback has been
     * collected and get() returns null.
     */
    public boolean isCurrentSnackbar(com.google.android.material.snackbar.SnackbarCallback callback) {
        SnackbarRecord current = (SnackbarRecord) this.owner;
        if (current == null || callback == null) {
            return false;
        }
        return current.callback.get() == callback;
    }

    /**
     * Translates a child's window index and period id into the composite's terms, then makes
     * handler and owner hold dispatchers addressed to that pair. Both slots must already hold
     * dispatchers. Returns false only when a non-null period id cannot be resolved, and callers
     * then drop the event; a null id stays null and the event goes through.
     */
    public boolean updateLoadState(int windowIndex, MediaPeriodKey mediaPeriodId) {
        Object source = this.primary;
        CompositeSource composite = (CompositeSource) this.store;
        MediaPeriodKey resolvedId = null;
        if(mediaPeriodId != null) {
            resolvedId = composite.resolvePeriodId(source, mediaPeriodId);
            if(resolvedId == null) {
                return false;
            }
        }

        int resolvedIndex = composite.resolveWindowIndex(windowIndex, source);
        PhoneTextWatcher eventDispatcher = (PhoneTextWatcher)this.handler;
        // A dispatcher is rebuilt only when the window or period changes, reusing the composite's
        // listener list, so repeated events for the same period allocate nothing.
        if(eventDispatcher.windowIndex != resolvedIndex || !Util.areEqual(eventDispatcher.mediaPeriodId, resolvedId)) {
            PhoneTextWatcher sourceDispatcher = composite.sourceDispatcher;
            this.handler = new PhoneTextWatcher(sourceDispatcher.listeners, resolvedIndex, resolvedId, 0L);
        }

        DrmDispatcher drmEvents = (DrmDispatcher)this.owner;
        if(drmEvents.windowIndex != resolvedIndex || !Util.areEqual(drmEvents.mediaPeriodId, resolvedId)) {
            DrmDispatcher drmDispatcher = composite.drmDispatcher;
            this.owner = new DrmDispatcher(drmDispatcher.listeners, resolvedIndex, resolvedId);
        }

        return true;
    }

    /**
     * Converts both times through the composite. When neither changes, the original object is
     * returned; otherwise a copy carries the other five fields over. For example, 0 and 5000
     * mapped to 0 and 5000 return the same instance, while 0 and 5000 mapped to 1000 and 6000
     * return a new LoadData.
     */
    public LoadData adjustLoadTimes(LoadData loadEventInfo) {
        CompositeSource composite = (CompositeSource) this.store;
        Object source = this.primary;
        long startTime = composite.resolveTime(source, loadEventInfo.startTime);
        long endTime = composite.resolveTime(source, loadEventInfo.endTime);
        return startTime == loadEventInfo.startTime && endTime == loadEventInfo.endTime ? loadEventInfo : new LoadData(loadEventInfo.dataType, loadEventInfo.trackType, loadEventInfo.trackFormat, loadEventInfo.selectionReason, loadEventInfo.selectionData, startTime, endTime);
    }

    public void pauseTimeout(com.google.android.material.snackbar.SnackbarCallback callback) {
        // Pause and resume take the same lock, so they run one at a time on the current record.
        synchronized(this.primary) {
            if(this.isCurrentSnackbar(callback)) {
                SnackbarRecord current = (SnackbarRecord)this.owner;
                // Pausing twice does nothing. Removing messages tagged with the record cancels its
                // pending timeout until resumeTimeout schedules it again.
                if(!current.paused) {
                    current.paused = true;
                    ((Handler)this.handler).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * Adds a parser to the map in handler, keyed by ChatFooterView.class and the parser's
     * identifier. A second registration is accepted only if it is equal in both directions;
     * checking both ways stops an asymmetric equals from passing. Any other duplicate throws
     * GeneralSecurityException and leaves the existing entry in place.
     */
    public void registerLegacyParser(LegacyParser factory) throws GeneralSecurityException {
        // Throws NullPointerException on a null factory before the map is touched.
        factory.getClass();
        AppConfig index = new AppConfig(ChatFooterView.class, factory.identifier);
        HashMap<AppConfig, LegacyParser> parsers = (HashMap)this.handler;
        if(!parsers.containsKey(index)) {
            parsers.put(index, factory);
            return;
        }

        LegacyParser existing = (LegacyParser)parsers.get(index);
        if(!existing.equals(factory) || !factory.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + index);
        }

    }

    /**
     * Follows the rules of registerLegacyParser, but is keyed by the serializer's key class and
     * ChatFooterView.class in the map held in primary. A null serializer fails on the field read.
     */
    public void registerLegacySerializer(LegacySerializer serializer) throws GeneralSecurityException {
        SerializerKey index = new SerializerKey(serializer.keyClass, ChatFooterView.class);
        HashMap<SerializerKey, LegacySerializer> serializers = (HashMap)this.primary;
        if(!serializers.containsKey(index)) {
            serializers.put(index, serializer);
            return;
        }

        LegacySerializer existing = (LegacySerializer)serializers.get(index);
        if(!existing.equals(serializer) || !serializer.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + index);
        }

    }

    /**
     * Lite counterpart of registerLegacyParser: keyed by LiteSerialization.class and the
     * identifier, stored in the map held in store.
     */
    public void registerLiteParser(CourseLoadTask factory) throws GeneralSecurityException {
        factory.getClass();
        AppConfig index = new AppConfig(LiteSerialization.class, factory.identifier);
        HashMap<AppConfig, CourseLoadTask> parsers = (HashMap)this.store;
        if(!parsers.containsKey(index)) {
            parsers.put(index, factory);
            return;
        }

        CourseLoadTask existing = (CourseLoadTask)parsers.get(index);
        if(!existing.equals(factory) || !factory.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + index);
        }

    }

    /**
     * Lite counterpart of registerLegacySerializer: keyed by key class and
     * LiteSerialization.class, stored in the map held in owner.
     */
    public void registerLiteSerializer(LiteSerializer serializer) throws GeneralSecurityException {

        SerializerKey index = new SerializerKey(serializer.keyClass, LiteSerialization.class);
        HashMap<SerializerKey, LiteSerializer> serializers = (HashMap)this.owner;
        if(!serializers.containsKey(index)) {
            serializers.put(index, serializer);
            return;
        }

        LiteSerializer existing = (LiteSerializer)serializers.get(index);
        if(!existing.equals(serializer) || !serializer.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + index);
        }

    }

    /**
     * Resuming restarts the full timeout from the record's duration, not from the time left when
     * it was paused.
     */
    public void resumeTimeout(com.google.android.material.snackbar.SnackbarCallback callback) {
        synchronized(this.primary) {
            if(this.isCurrentSnackbar(callback)) {
                SnackbarRecord current = (SnackbarRecord)this.owner;
                if(current.paused) {
                    current.paused = false;
                    this.scheduleTimeout(current);
                }
            }
        }
    }

    /**
     * Works out the delay in milliseconds from the record's duration: -2 schedules nothing, -1
     * gives 1500, any other value at or below zero gives 2750, and a positive value is used as is,
     * so 4000 waits 4000 ms. The message carries what 0 and the record as its object.
     */
    public void scheduleTimeout(SnackbarRecord record) {
        Handler timeoutHandler = (Handler)this.handler;
        int delay;
        int duration = record.duration;
        if(duration == -2) {
            // Returns before the clearing step, so a message already pending for the record is
            // left as it is.
            return;
        }

        if(duration <= 0) {
            if(duration == -1) {
                delay = 0x5DC;
            }
            else {
                delay = 2750;
            }
        }
        else {
            delay = duration;
        }

        // Clearing first keeps at most one pending timeout per record, so a reschedule replaces
        // the old one instead of stacking.
        timeoutHandler.removeCallbacksAndMessages(record);
        timeoutHandler.sendMessageDelayed(Message.obtain(timeoutHandler, 0, record), ((long)delay));
    }

    /**
     * Moves the queued record from store to current in owner and asks BottomBar's handler, with
     * message 0, to show its bar. If the queued callback has been collected, current is cleared
     * again and nothing is shown; with no queued record nothing changes.
     */
    public void showNextSnackbar() {
        SnackbarRecord next = (SnackbarRecord)this.store;
        if(next != null) {
            this.owner = next;
            this.store = null;
            com.google.android.material.snackbar.SnackbarCallback callback = (com.google.android.material.snackbar.SnackbarCallback)next.callback.get();
            if(callback != null) {
                com.google.android.material.snackbar.BottomBar.handler.sendMessage(com.google.android.material.snackbar.BottomBar.handler.obtainMessage(0, callback.bar));
                return;
            }

            this.owner = null;
        }
    }

    /**
     * Checks each destination added so far against the graph in handler and throws
     * IllegalArgumentException, with a readable name, for the first one findDestination cannot
     * reach.
     */
    public void validateDestinations() {
        for(Object entry: ((ArrayList)this.store)) {
            int destinationId = ((StateSpinnerAdapter)entry).destinationId;
            if(this.findDestination(destinationId) == null) {
                int companionId = NavigationNode.companionId;
                String displayName = android.support.v4.media.session.DestinationNames.displayName(((Context)this.owner), destinationId);
                throw new IllegalArgumentException(ClassNameUtils.concat("Navigation destination ", displayName, " cannot be found in the navigation graph ").append((NavigationGraph)this.handler).toString());
            }
        }
    }

    /**
     * The media callbacks share one shape: updateLoadState remaps and may veto the event. Events
     * carrying LoadData then go to the dispatcher in handler after adjustLoadTimes, and the others
     * go to the dispatcher in owner.
     */
    @Override
    public void onDrmSessionAcquired(int windowIndex, MediaPeriodKey mediaPeriodId, int state) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((DrmDispatcher)this.owner).dispatchSessionAcquired(state);
    }

    /**
     * When updateLoadState returns false, the event is dropped here before any dispatcher is
     * touched.
     */
    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadData loadEventInfo) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((PhoneTextWatcher)this.handler).dispatchLoadStarted(this.adjustLoadTimes(loadEventInfo));
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, MediaPeriodKey mediaPeriodId) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((DrmDispatcher)this.owner).dispatchSessionReleased();
    }

    /**
     * Handles one completion in an HTTP batch. Parsed items are appended to the shared results,
     * and any exception from ResponseParser is recorded in the error list instead of propagating.
     * The latch counts down on both paths, so a waiter on a latch of N calls wakes once all N have
     * finished.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String source = (String)this.owner;
        ArrayList results = (ArrayList)this.store;
        ArrayList errors = (ArrayList)this.primary;
        try {
            ArrayList parsed = ResponseParser.parse(source, response);
            // The lists are locked because callbacks for different calls can run at the same time
            // on the HTTP client's threads.
            synchronized(results) {
                results.addAll(parsed);
            }
        }
        catch(Exception exception) {
            synchronized(errors) {
                errors.add(exception);
            }
        }

        ((CountDownLatch)this.handler).countDown();
    }

    @Override
    public void onUpstreamStarted(int windowIndex, MediaPeriodKey mediaPeriodId) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((DrmDispatcher)this.owner).dispatchUpstreamStarted();
    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaPeriodKey mediaPeriodId) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((DrmDispatcher)this.owner).dispatchMediaPeriodCreated();
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((PhoneTextWatcher)this.handler).dispatchLoadCompleted(loadEventInfo, this.adjustLoadTimes(mediaLoadData));
    }

    /**
     * The error and the canceled flag pass through unchanged; only the times in the load data are
     * remapped.
     */
    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((PhoneTextWatcher)this.handler).dispatchLoadCanceled(loadEventInfo, this.adjustLoadTimes(mediaLoadData), error, wasCanceled);
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((PhoneTextWatcher)this.handler).dispatchLoadError(loadEventInfo, this.adjustLoadTimes(mediaLoadData));
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey mediaPeriodId, LoadData mediaLoadData) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((PhoneTextWatcher)this.handler).dispatchDownstreamFormatChanged(this.adjustLoadTimes(mediaLoadData));
    }

    @Override
    public void onLoadFinished(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((PhoneTextWatcher)this.handler).dispatchLoadFinished(loadEventInfo, this.adjustLoadTimes(mediaLoadData));
    }

    /**
     * Transport failures go into the same error list as parse failures, and the latch still counts
     * down once for this call.
     */
    @Override
    public void onFailure(Call call, IOException error) {
        synchronized(((ArrayList)this.primary)) {
            ((ArrayList)this.primary).add(error);
        }

        ((CountDownLatch)this.handler).countDown();
    }

    /**
     * The socket factory is created on the first call and reused afterwards. If construction
     * fails, the exception is printed and the client keeps OkHttp's default TLS sockets.
     */
    public Retrofit createApiClient(String baseUrl) {
        // Added after the auth interceptor, so it sees each request as that interceptor left it.
        HttpLoggingInterceptor extraInterceptor = new HttpLoggingInterceptor();
        try {
            if(((SecureSocketFactory)this.handler) == null) {
                this.handler = new SecureSocketFactory();
            }
        }
        catch(KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        SecureSocketFactory socketFactory = (SecureSocketFactory)this.handler;
        if(socketFactory != null) {
            // The trust manager at index 0 must be an X509TrustManager or the cast throws; OkHttp
            // takes the factory and the trust manager as a pair.
            clientBuilder.sslSocketFactory(socketFactory, (X509TrustManager)socketFactory.trustManagers[0]);
        }
        clientBuilder.interceptors().add(new AuthHeaderInterceptor(this, 3));
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(10L, unit);
        clientBuilder.writeTimeout(10L, unit);
        clientBuilder.readTimeout(10L, unit);
        clientBuilder.interceptors().add(extraInterceptor);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        apiBuilder.baseUrl(baseUrl);
        apiBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        apiBuilder.client(client);
        return apiBuilder.build();
    }

    /**
     * Ends a snackbar: cancels its pending timeout and posts message 1 to BottomBar's handler,
     * with the event code as arg1. If the callback has been collected, returns false, posts
     * nothing and leaves timeouts in place.
     */
    public boolean postSnackbarMessage(SnackbarRecord record, int callbackEvent) {
        com.google.android.material.snackbar.SnackbarCallback callback = (com.google.android.material.snackbar.SnackbarCallback)record.callback.get();
        if(callback != null) {
            ((Handler)this.handler).removeCallbacksAndMessages(record);
            com.google.android.material.snackbar.BottomBar.handler.sendMessage(com.google.android.material.snackbar.BottomBar.handler.obtainMessage(1, callbackEvent, 0, callback.bar));
            return true;
        }

        return false;
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, MediaPeriodKey mediaPeriodId) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((DrmDispatcher)this.owner).dispatchKeysRestored();
    }

    @Override
    public void onLoadFailed(int windowIndex, MediaPeriodKey mediaPeriodId, Exception error) {
        if(!this.updateLoadState(windowIndex, mediaPeriodId)) {
            return;
        }

        ((DrmDispatcher)this.owner).dispatchLoadFailed(error);
    }

    /**
     * Builds the back stack for a deep link into the destinations queued in store. Needs the graph
     * in handler and at least one destination. Each destination expands into the IDs node.buildIds
     * returns relative to the previous destination. Its argument bundle is repeated once per ID so
     * both lists stay the same length; three IDs for a destination give three copies of its
     * bundle.
     */
    public TaskStackBuilder createDeepLinkTaskStack() {
        NavigationNode node;
        int[] ids;
        Context context = (Context)this.owner;
        ArrayList destinations = (ArrayList)this.store;
        Intent intent = (Intent)this.primary;
        NavigationGraph graph = (NavigationGraph)this.handler;
        if(graph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
        }

        if(destinations.isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
        }

        ArrayList idList = new ArrayList();
        ArrayList argumentList = new ArrayList();
        NavigationNode previous = null;
        for(Object entry: destinations) {
            int destinationId = ((StateSpinnerAdapter)entry).destinationId;
            Bundle arguments = ((StateSpinnerAdapter)entry).arguments;
            node = this.findDestination(destinationId);
            if(node == null) {
                int companionId = NavigationNode.companionId;
                throw new IllegalArgumentException("Navigation destination " + android.support.v4.media.session.DestinationNames.displayName(context, destinationId) + " cannot be found in the navigation graph " + graph);
            }

            ids = node.buildIds(previous);
            for(int i = 0; i < ids.length; ++i) {
                idList.add(ids[i]);
                argumentList.add(arguments);
            }

            previous = node;
        }

        // The extras are written to the shared intent before it is copied below, so the launch
        // copy carries the IDs and arguments as well.
        intent.putExtra("android-support-nav:controller:deepLinkIds", CollectionsKt.toIntArray(idList));
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", argumentList);
        TaskStackBuilder taskStack = TaskStackBuilder.create(context);
        Intent launchIntent = new Intent(intent);
        ComponentName component = launchIntent.getComponent();
        // With no explicit component, the intent is resolved through the package manager. If that
        // also fails, no parent stack is added and only the launch intent is pushed.
        if(component == null) {
            component = launchIntent.resolveActivity(context.getPackageManager());
        }

        if(component != null) {
            taskStack.addParentStack(component);
        }

        taskStack.addNextIntent(launchIntent);
        int size = taskStack.getIntentCount();
        // Each intent in the stack, parents included, gets the original intent as an extra; a null
        // from editIntentAt is skipped.
        for(int i = 0; i < size; ++i) {
            Object item = taskStack.editIntentAt(i);
            Intent stackIntent = (Intent)item;
            if(stackIntent != null) {
                stackIntent.putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }
        }

        return taskStack;
    }

    /**
     * Searches breadth-first from the graph root in handler, root included. Each graph's children
     * are queued behind the nodes already waiting, so the shallowest node with the id wins.
     * Returns null when nothing matches; a null graph fails the check below.
     */
    public NavigationNode findDestination(int destinationId) {
        ArrayDeque queue = new ArrayDeque();
        NavigationGraph graph = (NavigationGraph)this.handler;
        Intrinsics.checkNotNull(graph);
        queue.addLast(graph);
        while(!queue.isEmpty()) {
            NavigationNode node = (NavigationNode)queue.removeFirst();
            if(node.id == destinationId) {
                return node;
            }

            if(node instanceof NavigationGraph) {
                GraphIterator children = new GraphIterator(((NavigationGraph)node));
                while(children.hasNext()) {
                    Object child = children.next();
                    queue.addLast(((NavigationNode)child));
                }
            }
        }

        return null;
    }

    /**
     * Computes, for each dimension, where a fling that starts at value with the given velocity
     * comes to rest. The target vector is made on the first call and kept in store, so repeated
     * calls overwrite and return that same instance.
     */
    public AnimVector updateTargetVector(AnimVector value, AnimVector velocity) {
        if(((AnimVector)this.store) == null) {
            this.store = value.newVector();
        }

        AnimVector target = (AnimVector)this.store;
        if(target == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }

        int size = target.size();
        for(int i = 0; i < size; ++i) {
            AnimVector current = (AnimVector)this.store;
            if(current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }

            SplineDecaySpec binding = (SplineDecaySpec)this.primary;
            float start = value.get(i);
            float speed = velocity.get(i);
            FlingMath fling = (FlingMath)binding.spec;
            double deceleration = fling.deceleration(speed);
            // The exponent combines the spline deceleration rate with the speed-dependent
            // deceleration from FlingMath.
            double rate = SplineConstants.decelerationRate;
            float scale = fling.friction * fling.coefficient;
            // Total fling distance for the current velocity.
            float distance = (float)(Math.exp(rate / (rate - 1.0) * deceleration) * scale);
            // The signed distance is added to the start value; a speed of 0 gives signum 0, so the
            // target equals the start.
            current.set(Math.signum(speed) * distance + start, i);
        }

        AnimVector result = (AnimVector)this.store;
        if(result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }

        return result;
    }

    /**
     * Computes the velocity at playTimeNanos along the same fling, per dimension, in a vector kept
     * in owner and reused like the target vector. value only sizes that vector and is
     * null-checked; the result comes from velocity and play time.
     */
    public AnimVector updateVelocityVector(long playTimeNanos, AnimVector value, AnimVector velocity) {
        if(((AnimVector)this.owner) == null) {
            this.owner = value.newVector();
        }

        AnimVector velocities = (AnimVector)this.owner;
        if(velocities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }

        int size = velocities.size();
        for(int i = 0; i < size; ++i) {
            AnimVector current = (AnimVector)this.owner;
            if(current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }

            SplineDecaySpec binding = (SplineDecaySpec)this.primary;
            value.getClass();
            float speed = velocity.get(i);
            // For example, 150,000,000 ns becomes 150 ms, and with a fling duration of 300 ms the
            // curve is read at 0.5.
            long playTimeMillis = playTimeNanos / 1000000L;
            FlingInfo info = ((FlingMath)binding.spec).flingInfo(speed);
            long duration = info.duration;
            // A non-positive duration reads the curve at its end point, 1.0.
            float coefficient = SplineCurve.evaluate(duration > 0L ? (float)playTimeMillis / duration : 1.0F).velocityCoefficient;
            // Distance over duration is per millisecond; multiplying by 1000 gives units per
            // second. The result is scaled by the curve's velocity coefficient and takes the sign
            // of the initial velocity.
            current.set(Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0F, i);
        }

        AnimVector result = (AnimVector)this.owner;
        if(result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }

        return result;
    }

    // The first argument is not stored.
    public AppCoordinator(Object ignored, Object primary, Object handler, Object owner, Object store) {
        this.primary = primary;
        this.handler = handler;
        this.owner = owner;
        this.store = store;
    }

    /**
     * Keeps the application context rather than the one passed in. The Retrofit client is built
     * before store is set, with the base URL from ApiClient.getBaseUrl, and the socket factory it
     * creates stays cached in handler.
     */
    public AppCoordinator(Context context) {
        this.owner = context.getApplicationContext();
        this.primary = createApiClient(ApiClient.getBaseUrl());
        this.store = LoginManager.getInstance(context);
    }

    /**
     * Only 7 selects the registry layout. Any other value, including the 3 used by
     * getDefaultInstance, builds the snackbar queue with owner and store left null, meaning
     * nothing showing and nothing queued.
     */
    public AppCoordinator(int mode) {
        switch (mode) {
            case 7:
                // Serialization registry maps.
                this.primary = new HashMap<>();
                this.handler = new HashMap<>();
                this.owner = new HashMap<>();
                this.store = new HashMap<>();
                return;
            default:
                // Snackbar queue: lock object and main-thread timeout handler.
                this.primary = new Object();
                this.handler = new Handler(Looper.getMainLooper(), new com.google.android.material.snackbar.j(this, 0));
                return;
        }
    }

    /**
     * Each map is copied into a new HashMap, so later registrations on this instance leave the
     * snapshot's maps unchanged. The slot order matches the register methods.
     */
    public AppCoordinator(RegistrySnapshot snapshot) {
        this.primary = new HashMap<>(snapshot.legacySerializers);
        this.handler = new HashMap<>(snapshot.legacyParsers);
        this.owner = new HashMap<>(snapshot.liteSerializers);
        this.store = new HashMap<>(snapshot.liteParsers);
    }

    /**
     * Prepares deep-link building. It targets the class of the first Activity found in the context
     * sequence, then falls back to the package's launch intent, then to an empty intent, and adds
     * flags to whichever is chosen. Destinations are added to the empty list in store later, and
     * createDeepLinkTaskStack and validateDestinations read them together with the graph captured
     * here.
     */
    public AppCoordinator(NavigationController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Context context = navController.context;
        this.owner = context;
        Sequence contexts = SequencesKt.generateSequence(context, ContextSequences.next);
        ContextSequences mapper = ContextSequences.mapper;
        Sequence mapped = SequencesKt.map(contexts, mapper);
        SequenceFilter filter = new SequenceFilter(2);
        Sequence filtered = SequencesKt.filter(mapped, filter);
        Iterator iterator = filtered.iterator();
        // Only the first element left after mapping and filtering is used; if none remains,
        // activity stays null.
        Activity activity = (Activity) (!iterator.hasNext() ? null : iterator.next());
        Intent intent;
        if (activity != null) {
            intent = new Intent(context, activity.getClass());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        }
        intent.addFlags(268468224);
        this.primary = intent;
        this.store = new ArrayList<>();
        this.handler = navController.getGraph();
    }

    /**
     * Only the spec is set; owner and store start null and are created by the first
     * updateVelocityVector or updateTargetVector call.
     */
    public AppCoordinator(SplineDecaySpec binding) {
        this.primary = binding;
    }

    /**
     * Leaves every slot null; createApiClient can run on such an instance and fills handler with
     * the socket factory.
     */
    public AppCoordinator() {}
}
