package app.adapters;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsClient;

import anim.AnimDefaults;
import anim.AnimVector;
import anim.AnimationsSource;
import anim.ArcSegment;
import anim.VectorAnimSpec;

import animation.DelegatingSpec;

import bundles.BundleFactory;

import java.util.Objects;

import com.google.android.exoplayer2.video.ColorInfo;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.firebase.perf.metrics.Trace;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import com.google.android.exoplayer2.util.ParsableByteArray;
import common.StoredLong;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;

import androidx.emoji2.text.EmojiCompat;

import engine.EngineDeps;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import fallback.BasicStore;

import fonts.FixedValueState;
import fonts.LoadCallback;

import imageio.ByteReader;

import javax.inject.Provider;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jobs.JobListener;
import jobs.LoadJob;

import legacy.LegacyHelper;

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

import logging.LogChannel;

import measurement.MeasurementComponent;
import measurement.MeasurementFlags;
import measurement.MeasurementPrefs;
import measurement.MeasurementRuntime;
import measurement.SessionTracker;
import measurement.WorkerThread;

import media.FloatAnimations;
import media.ManifestSource;
import media.SegmentIndex;

import metrics.Counter;

import mkv.MkvParser;
import mkv.MkvTrack;
import mkv.VarintReader;

import modern.Api28Helper;

import modules.ServiceModule;

import pdf.PdfSource;

import perfproto.SessionMessage;
import perfproto.TraceMessage;
import perfproto.TraceMessageBuilder;

import platform.Api24Store;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

import kotlin.coroutines.Continuation;

import services.ServiceBinding;

import sessions.SessionRecord;

import source.ErrorReporter;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

import util.Holder;


import wrapped.HolderModelLoader;

/**
 * Adapter that implements many unrelated interfaces over one untyped target. Each kind value
 * expects a specific target type, and every method casts target to the type it needs, so calling a
 * method that does not match the instance's kind fails with ClassCastException.
 */
public class DispatchWrapper implements ErrorReporter, SegmentIndex, Provider, Flow, zzv, FactoryPools.Factory, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, VectorAnimSpec, ValueEventListener, ByteReader, PdfSource {

    public final int kind;
    /**
     * Left null by the (int, boolean) constructor; set by every other constructor.
     */
    public Object target;

    public DispatchWrapper(Object target,int kind){
        this.target = target;
        this.kind=kind;
    }

    public DispatchWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 26. With a threshold vector, one spring part is built per element so each dimension
     * animates separately; with a null threshold, one float animation covers all of them.
     */
    public DispatchWrapper(float dampingRatio, float stiffness, AnimVector threshold) {
        this.kind=26;
        AnimationsSource animations;
        int[] defaults = AnimDefaults.a;
        if (threshold != null) {
            Holder holder = new Holder();
            int size = threshold.size();
            com.github.islamkhsh.g_2[] parts = new com.github.islamkhsh.g_2[size];
            for (int index = 0; index < size; index++) {
                parts[index] = new com.github.islamkhsh.g_2(dampingRatio, stiffness, threshold.get(index));
            }
            holder.items = parts;
            animations = holder;
        } else {
            animations = new FloatAnimations(dampingRatio, stiffness);
        }
        this.target = new DelegatingSpec(animations);
    }

    public DispatchWrapper(View view, TextView textView,int kind) {
        this.kind=kind;
        this.target=textView;

    }

    public DispatchWrapper(ByteBuffer byteBuffer) {
        this.kind=28;
        this.target=byteBuffer;
        // Sets the order on the caller's buffer itself, so the change is visible to anyone else
        // holding it. readUnsignedShort builds values byte by byte and does not rely on this
        // order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Kind 25. Builds one row of arc segments per interval between consecutive key times, so
     * times.length n gives n - 1 rows. values[i] holds interleaved x,y pairs for key i, and values
     * must have at least as many entries as times.
     */
    public DispatchWrapper(int[] modes, float[] times, float[][] values) {
        this.kind = 25;
        int segmentCount = times.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        // lastArcMode carries the direction used by the previous mode 1, 2 or 3 segment, so mode 3
        // can flip it.
        int lastArcMode = 1;
        int arcMode = 1;
        int next;
        // Mode mapping: 0 gives 3, 1 gives 1, 2 gives 2, 3 toggles between 1 and 2, 4 gives 4 and
        // 5 gives 5. Any other mode keeps the previous segment's arcMode.
        for (int index = 0; index < segmentCount; index = next) {
            int mode = modes[index];
            int fixedMode = 3;
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            fixedMode = 4;
                            if (mode != 4) {
                                fixedMode = 5;
                                if (mode == 5) {
                                    arcMode = fixedMode;
                                }
                            } else {
                                arcMode = fixedMode;
                            }
                        } else {
                            // mode 3 alternates between the two arc directions
                            if (lastArcMode != 1) {
                                lastArcMode = 1;
                            } else {
                                lastArcMode = 2;
                            }
                            arcMode = lastArcMode;
                        }
                    } else {
                        lastArcMode = 2;
                        arcMode = lastArcMode;
                    }
                } else {
                    lastArcMode = 1;
                    arcMode = lastArcMode;
                }
            } else {
                arcMode = fixedMode;
            }
            float[] startValues = values[index];
            next = index + 1;
            float[] endValues = values[next];
            float startTime = times[index];
            float endTime = times[next];
            // One segment per x,y pair. A 4-value key gives 2 segments.
            int half = startValues.length / 2;
            int pairCount = startValues.length % 2 + half;
            ArcSegment[] row = new ArcSegment[pairCount];
            for (int pair = 0; pair < pairCount; pair++) {
                int xIndex = pair * 2;
                int yIndex = xIndex + 1;
                row[pair] = new ArcSegment(startTime, endTime, startValues[xIndex], startValues[yIndex], endValues[xIndex], endValues[yIndex], arcMode);
            }
            segments[index] = row;
        }
        this.target = segments;
    }

    public DispatchWrapper(AnalyticsClient client) {
        this.kind=8;
        // Kind 8. Checked through Preconditions.checkNotNull before the client is stored.
        Preconditions.checkNotNull(client);
        this.target = client;
    }

    /**
     * Chooses the backing object by kind. Any kind not listed, for example 0, gets a ParsableByteArray
     * of size 10.
     */
    public DispatchWrapper(int type) {
        this.kind=type;
        switch (type){
            case 3:{
                if (Build.VERSION.SDK_INT >= 24) {
                    this.target = new Api24Store();
                }else {
                    this.target = new BasicStore(16);
                }
                break;
            }
            case 4: {
                this.target = new java.util.LinkedHashMap(5, 1.0F, false);
                break;
            }
            case 24: {
                this.target= new Holder(19);
                break;
            }
            case 12:{
                if (Build.VERSION.SDK_INT >= 28) {
                    this.target= new Api28Helper();
                } else {
                    this.target= new LegacyHelper(22);
                }
                break;
            }
            case 21:{
                this.target = new ModelCache(7);
                break;
            }
            default: {
                this.target= new ParsableByteArray(10);
                break;
            }
        }
    }


    /**
     * Advances at most the remaining bytes. With 10 remaining and count 25, the position moves by
     * 10 and 10 is returned.
     */
    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        int min = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public short readByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        if (byteBuffer.remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        // Masking with 255 keeps the value unsigned, so a stored byte of -1 is read as 255.
        return (short) (byteBuffer.get() & 255);
    }

    /**
     * Java evaluates the left operand first, so the first byte is the high byte. Bytes 0x12 then
     * 0x34 give 0x1234, which is 4660. An end-of-buffer error from either read propagates.
     */
    @Override
    public int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        return readByte() << 8 | readByte();
    }



    /**
     * Always returns the suspended marker, whatever the stream does, so the result must come back
     * through the continuation.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        ((Flow)target).collect(collector,continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Kinds 21, 22 and 23 have their own loaders. Every other kind needs a Holder target.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory generatorFactory) {
        switch (kind) {
            case 21:{
                return new HttpGlideUrlLoader((ModelCache)target);
            }
            case 22:{
                return new ResourceLoader((Resources)target,
                        generatorFactory.build(Uri.class, ParcelFileDescriptor.class));
            }
            case 23: {
                return new UriLoader(this);
            }
        }
        return new HolderModelLoader((Holder)target);
    }

    /**
     * Each call builds a new LoadJob from the executors, listeners and pool held by the EngineDeps
     * target.
     */
    @Override
    public Object create() {
        EngineDeps deps = (EngineDeps) target;
        return new LoadJob((GlideExecutor) deps.sourceExecutor, (GlideExecutor) deps.diskCacheExecutor,
                (GlideExecutor) deps.sourceUnlimitedExecutor, (GlideExecutor) deps.animationExecutor,
                (JobListener) deps.jobListener, (JobListener) deps.resourceListener, (Pools.Pool) deps.jobPool);
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    /**
     * Throws through Objects.requireNonNull when the module has no service bound.
     */
    @Override
    public Object get() {
        ServiceBinding binding = (ServiceBinding) ((ServiceModule) target).service;
        Objects.requireNonNull(binding);
        return binding;
    }




    @Override
    public long getSeekPosition(long position) {
        return 0;
    }

    /**
     * The four spec methods forward unchanged to the DelegatingSpec built by the kind 26
     * constructor.
     */
    @Override
    public AnimVector chooseTrack(
            long playTime,
            AnimVector loadedTrackBitrateEstimate,
            AnimVector playbackBitrateHistory,
            AnimVector qualityFormatSelection) {
        return ((DelegatingSpec) target).chooseTrack(
                playTime,
                loadedTrackBitrateEstimate,
                playbackBitrateHistory,
                qualityFormatSelection);
    }

    @Override
    public long chooseTrackFor(
            AnimVector loadedTrackBitrateEstimate,
            AnimVector bitrateCorrectionFactor,
            AnimVector qualityFormatSelection) {
        return ((DelegatingSpec) target).chooseTrackFor(
                loadedTrackBitrateEstimate,
                bitrateCorrectionFactor,
                qualityFormatSelection);
    }

    @Override
    public AnimVector choosePath(
            AnimVector loadedTrackBitrateEstimate,
            AnimVector bitrateCorrectionFactor,
            AnimVector qualityFormatSelection) {
        return ((DelegatingSpec) target).choosePath(
                loadedTrackBitrateEstimate,
                bitrateCorrectionFactor,
                qualityFormatSelection);
    }

    @Override
    public AnimVector selectTracks(
            long playTime,
            AnimVector loadedTrackBitrateEstimate,
            AnimVector bitrateCorrectionFactor,
            AnimVector qualityFormatSelection) {
        return ((DelegatingSpec) target).selectTracks(playTime,
                loadedTrackBitrateEstimate,
                bitrateCorrectionFactor,
                qualityFormatSelection
                );
    }


    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Returns the single target range whatever index is asked for.
     */
    @Override
    public RangedUri getSegment(long index) {
        return ((RangedUri) target);
    }

    @Override
    public long getDurationUs(long first, long second) {
        return 1;
    }

    @Override
    public long getTimeUs(long first, long second) {
        return 0;
    }

    @Override
    public long getLastSampleTime(long first, long second) {
        return 0;
    }

    /**
     * Long.MIN_VALUE + 1, the same value parseBlock assigns to blockDurationUs when a block
     * starts.
     */
    @Override
    public long getDefaultDuration(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public long getOffset(long first, long second) {
        return second;
    }

    /**
     * The loader's own error is thrown before a stale-manifest error is considered. Either one
     * leaves here unwrapped, checked or not.
     */
    @Override
    public void rethrowManifestError() {
        try {
            ManifestSource manifestSource = (ManifestSource) target;
            manifestSource.loader.maybeThrowError();
            DashManifestStaleException staleException = manifestSource.staleManifestException;
            if (staleException != null) {
                throw staleException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getPlaybackRate(long position) {
        return 1;
    }


    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        ((MutableLiveData) target).setValue(dataSnapshot);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    /**
     * ERROR and WARN each pick one of three channels: debug wins over loggable, and the third
     * channel is used when neither is set.
     */
    @Override
    public void zza(zzs level, String msg, List arguments, boolean debug, boolean loggable) {
        LogChannel channel;
        switch (level) {
            case DEBUG: {
                channel = ((MeasurementComponent)target).zzj().x;
                break;
            }
            case VERBOSE: {
                channel = ((MeasurementComponent)target).zzj().F;
                break;
            }
            case ERROR: {
                if (debug) {
                    channel = ((MeasurementComponent)target).zzj().g;
                } else if (loggable) {
                    channel = ((MeasurementComponent)target).zzj().f;
                } else {
                    channel = ((MeasurementComponent)target).zzj().h;
                }
                break;
            }
            case WARN: {
                if (debug) {
                    channel = ((MeasurementComponent)target).zzj().j;
                } else if (loggable) {
                    channel = ((MeasurementComponent)target).zzj().i;
                } else {
                    channel = ((MeasurementComponent)target).zzj().k;
                }
                break;
            }
            default:
                channel = ((MeasurementComponent)target).zzj().l;
                break;
        }
        // Only 1 to 3 arguments are forwarded. An empty list, or one with more than 3 entries,
        // logs the message alone and drops the arguments.
        int size = arguments.size();
        if (size == 1) {
            channel.logOne(msg, arguments.get(0));
        } else if (size == 2) {
            channel.logTwo(msg, arguments.get(0), arguments.get(1));
        } else if (size != 3) {
            channel.log(msg);
        } else {
            channel.logThree(msg, arguments.get(0), arguments.get(1), arguments.get(2));
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createDataFetcher(Uri model) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, model, 1);
    }

    /**
     * The document is opened from the byte array held as target; the context is not used.
     */
    @Override
    public PdfDocument openDocument(Context context, PdfiumCore pdfiumCore,String uri) throws java.io.IOException {
        return pdfiumCore.newDocument((byte[]) target, uri);
    }

    /**
     * True only when a screen time has been recorded and more than the screen-view timeout has
     * passed since. With the last screen at 1,000,000 ms, now at 1,400,000 ms and a timeout of
     * 300,000 ms, it returns true.
     */
    public boolean isSessionExpired() {
        MeasurementRuntime runtime = (MeasurementRuntime) target;
        if (hasSession()) {
            long currentTimeMillis = System.currentTimeMillis();
            MeasurementPrefs prefs = runtime.prefs;
            MeasurementRuntime.checkPrefs(prefs);
            if (currentTimeMillis - prefs.lastScreenTime.get() > runtime.config.getLong(null, MeasurementFlags.SCREEN_VIEW_TIMEOUT)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A lastScreenTime of 0 or less means no screen view has been stored yet.
     */
    public boolean hasSession() {
        MeasurementPrefs prefs = ((MeasurementRuntime) target).prefs;
        MeasurementRuntime.checkPrefs(prefs);
        return prefs.lastScreenTime.get() > 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Must run on the worker after the tracker is initialized. The timeout check reads the
     * preferences before lastActiveTime is overwritten with time.
     */
    public void checkSessionStart(long time) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorker();
        tracker.checkInitialized();
        if (tracker.getPrefs().isSessionTimedOut(time)) {
            tracker.getPrefs().newSessionPending.set(true);
            ((MeasurementRuntime) tracker.runtime).getRecorder().onSessionReset();
        }
        tracker.getPrefs().lastActiveTime.set(time);
        // A session still pending from an earlier call is started here even when this call found
        // no timeout.
        if (tracker.getPrefs().newSessionPending.get()) {
            startSession(time);
        }
    }

    /**
     * Does nothing unless the runtime is active, so the pending flag and last active time stay
     * unchanged in that case.
     */
    public void startSession(long time) {

        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorker();
        MeasurementRuntime runtime = (MeasurementRuntime) tracker.runtime;
        if (runtime.isActive()) {
            tracker.getPrefs().lastActiveTime.set(time);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            tracker.zzj().F.logOne("Session started, time", elapsedRealtime);
            // The session id is the start time in whole seconds. For example, 5,432,100 ms gives
            // 5,432.
            long sessionId = time / 1000;
            Long boxedSessionId = sessionId;
            // The id is written as the user property and preferences before the pending flag is
            // cleared and the start event is logged.
            tracker.getEventLogger().setUserProperty(time, boxedSessionId, "auto", "_sid");
            tracker.getPrefs().sessionId.set(sessionId);
            tracker.getPrefs().newSessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            tracker.getEventLogger().logEvent("auto", "_s", bundle, time);
            // The first-referrer event is sent only when a referrer was stored.
            String referrer = tracker.getPrefs().firstReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = BundleFactory.of("_ffr", referrer);
                tracker.getEventLogger().logEvent("auto", "_ssr", referrerBundle, time);
            }
        }
    }

    /**
     * Marks a session as pending on timeout, but starts it at once only if this process currently
     * has foreground importance. Otherwise the next checkSessionStart starts it.
     */
    public void checkForegroundStart() {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorker();
        MeasurementPrefs prefs = tracker.getPrefs();
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            tracker.getPrefs().newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (runningAppProcessInfo.importance == 100) {
                tracker.zzj().F.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }



    /**
     * Runs on the worker. It records only while the runtime is not active, and an empty bundle
     * stores nothing.
     */
    public void logScreenView(String screenName, Bundle bundle) {
        MeasurementRuntime runtime = (MeasurementRuntime) target;
        MeasurementPrefs prefs = runtime.prefs;
        WorkerThread worker = runtime.worker;
        MeasurementRuntime.checkWorker(worker);
        worker.checkOnWorker();
        if (!runtime.isActive()) {
            String screenUri = null;
            if (!bundle.isEmpty()) {
                String path = screenName;
                // An empty screen name becomes the path "auto". Each bundle key is added as a
                // query parameter read with getString.
                if (screenName.isEmpty()) {
                    path = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                screenUri = builder.build().toString();
            }
            // Screen and time are stored together, so hasSession and isSessionExpired see the time
            // of this screen.
            if (!TextUtils.isEmpty(screenUri)) {
                MeasurementRuntime.checkPrefs(prefs);
                prefs.lastScreen.set(screenUri);
                MeasurementRuntime.checkPrefs(prefs);
                StoredLong lastScreenTime = prefs.lastScreenTime;
                lastScreenTime.set(System.currentTimeMillis());
            }
        }
    }

    /**
     * If the loader is already in state 1, this returns a state that is already true. Otherwise
     * the state starts false and the registered callback updates it.
     */
    public q0.o2_2 initializeAsync() {
        EmojiCompat loader = EmojiCompat.getInstance();
        if (loader.getLoadState() == 1) {
            return new FixedValueState(true);
        }
        q0.c1_2 state = new q0.t0_2(Boolean.FALSE);
        loader.registerCallback(new LoadCallback(state,this));
        return state;
    }




    /**
     * Reads one binary element from a Matroska stream into the MkvParser target. Element ids not
     * listed throw ParserException.
     */
    public void parseBlock(int id,int contentSize,InputReader input) throws ParserException{
        MkvParser parser=(MkvParser)target;
        VarintReader varintReader = parser.varintReader;
        SparseArray tracks = parser.tracks;
        ParsableByteArray seekIdScratch = parser.seekIdScratch;
        ParsableByteArray blockScratch = parser.blockScratch;
        switch (id) {
            case 161:
            case 163: {
                // blockState runs 0, then 1, then 2. State 0 reads the track number, state 1 reads
                // the block header and lace sizes, and state 2 writes samples. Because each step
                // checks the state, a repeated call does not redo steps that are already done.
                if (parser.blockState == 0) {
                    parser.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                    parser.blockTrackNumberLength = varintReader.lastLength;
                    parser.blockDurationUs = -9223372036854775807L;
                    parser.blockState = 1;
                    blockScratch.reset(0);
                }
                MkvTrack track = (MkvTrack) tracks.get(parser.blockTrackNumber);
                // A block for a track not in the map is skipped whole, and the state returns to 0
                // for the next block.
                if (track == null) {
                    input.skipFully(contentSize - parser.blockTrackNumberLength);
                    parser.blockState = 0;
                    return;
                }
                Objects.requireNonNull(track.output);

                if (parser.blockState == 1) {
                    parser.readScratch(input, 3);
                    // Bits 1 and 2 of the flags byte hold the lacing type: 0 is none, 1 Xiph, 2
                    // fixed and 3 EBML. A flags byte of 0x06 gives 3.
                    int lacing = (blockScratch.getData()[2] & 6) >> 1;
                    if (lacing == 0) {
                        parser.blockSampleCount = 1;
                        int[] sizes = parser.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        parser.blockSampleSizes = sizes;
                        // Without lacing, the single sample is the rest of the block after the
                        // track number and the 3 header bytes (2 for the timecode, 1 for flags).
                        sizes[0] = (contentSize - parser.blockTrackNumberLength) - 3;
                    } else {
                        parser.readScratch(input, 4);
                        // The stored byte is the count minus one, so 0x03 means 4 samples. The
                        // sizes array is reused across blocks and only grows, to at least double
                        // its size.
                        int sampleCount = (blockScratch.getData()[3] & 255) + 1;
                        parser.blockSampleCount = sampleCount;
                        int[] sizes = parser.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        parser.blockSampleSizes = sizes;
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing: each size is a run of 255 bytes plus a final byte
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int headerSize = 4;
                                int lastIndex;
                                while (true) {
                                    lastIndex = parser.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    parser.blockSampleSizes[sampleIndex] = 0;
                                    int sizeByte;
                                    do {
                                        int nextHeaderSize = headerSize + 1;
                                        parser.readScratch(input, nextHeaderSize);
                                        // Each 255 byte adds to the size and continues it. Bytes
                                        // 255, 255, 10 give 520.
                                        sizeByte = blockScratch.getData()[headerSize] & 255;
                                        int[] sampleSizes = parser.blockSampleSizes;
                                        sampleSizes[sampleIndex] = sampleSizes[sampleIndex] + sizeByte;
                                        headerSize = nextHeaderSize;
                                    } while (sizeByte == 255);
                                    totalSize += parser.blockSampleSizes[sampleIndex];
                                    sampleIndex++;
                                }
                                // The last sample has no stored size and takes what remains. For
                                // example, content 1000, a 1-byte track number, a 7-byte header
                                // and earlier sizes totalling 520 give 472.
                                parser.blockSampleSizes[lastIndex] = ((contentSize - parser.blockTrackNumberLength) - headerSize) - totalSize;
                            } else if (lacing != 3) {
                                throw ParserException.a("Unexpected lacing value: " + lacing, null);
                            } else {
                                // EBML lacing: sizes are varints, later ones signed differences
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int headerSize = 4;
                                int lastIndex;
                                while (true) {
                                    lastIndex = parser.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    parser.blockSampleSizes[sampleIndex] = 0;
                                    int readPosition = headerSize + 1;
                                    parser.readScratch(input, readPosition);
                                    // A zero first byte has no length marker bit, so no varint
                                    // length can be read from it.
                                    if (blockScratch.getData()[headerSize] == 0) {
                                        throw ParserException.a("No valid varint length mask found", null);
                                    }
                                    long size = 0;
                                    int maskIndex = 0;
                                    int endPosition = readPosition;
                                    while (true) {
                                        if (maskIndex >= 8) {
                                            break;
                                        }
                                        // The position of the first set bit from the top gives the
                                        // varint length, maskIndex + 1 bytes. That marker bit is
                                        // then cleared from the value.
                                        int mask = 1 << (7 - maskIndex);
                                        if ((blockScratch.getData()[headerSize] & mask) != 0) {
                                            endPosition = readPosition + maskIndex;
                                            parser.readScratch(input, endPosition);
                                            size = ((long) (mask ^ (blockScratch.getData()[headerSize] & 255))) & 255;
                                            while (readPosition < endPosition) {
                                                size = (size << 8) | ((long) (blockScratch.getData()[readPosition] & 255));
                                                readPosition++;
                                            }
                                            if (sampleIndex > 0) {
                                                // After the first size, values are signed
                                                // differences from the previous size, stored with a
                                                // bias of 2^(7*len - 1) - 1. For a 1-byte value the
                                                // bias is 63: 0xC0 gives 64 - 63 = +1, and 0xBF
                                                // gives 0.
                                                size -= (1L << ((maskIndex * 7) + 6)) - 1L;
                                            }
                                            break;
                                        } else {
                                            maskIndex++;
                                        }
                                    }
                                    // Only sizes that fit in an int are accepted.
                                    if (size < -2147483648L || size > 2147483647L) {
                                        throw ParserException.a("EBML lacing sample size out of range.", null);
                                    }
                                    int sampleSize = (int) size;
                                    int[] sampleSizes = parser.blockSampleSizes;
                                    if (sampleIndex != 0) {
                                        sampleSize += sampleSizes[sampleIndex - 1];
                                    }
                                    sampleSizes[sampleIndex] = sampleSize;
                                    totalSize += sampleSize;
                                    sampleIndex++;
                                    headerSize = endPosition;
                                }
                                parser.blockSampleSizes[lastIndex] = ((contentSize - parser.blockTrackNumberLength) - headerSize) - totalSize;
                            }
                        } else {
                            // fixed-size lacing: all samples share the same size
                            int laceSize = (contentSize - parser.blockTrackNumberLength) - 4;
                            // The bytes after the 4 header bytes are split evenly. With 995 bytes
                            // and 5 samples, each gets 199, and a remainder from the integer
                            // division is dropped.
                            int count = parser.blockSampleCount;
                            Arrays.fill(sizes, 0, count, laceSize / count);
                        }
                    }
                    byte[] header = blockScratch.getData();
                    // header[0] is sign-extended, so the timecode is a signed 16-bit offset from
                    // the cluster time. Bytes 0xFF 0xFE give -2.
                    int timecode = (header[0] << 8) | (header[1] & 255);
                    long clusterTimecode = parser.clusterTimecodeUs;
                    parser.blockTimeUs = parser.scaleTimecodeToUs(timecode) + clusterTimecode;
                    // The flag is 1 for every sample of a type 2 track, or when id 163 has the top
                    // bit of the flags byte set.
                    parser.blockFlags = (track.type == 2 || (id == 163 && (blockScratch.getData()[2] & 128) == 128)) ? 1 : 0;
                    parser.blockState = 2;
                    parser.blockSampleIndex = 0;
                }

                // Id 163 commits each sample as it is written and resets the state to 0. Id 161
                // only records the written sizes and leaves the state at 2, which lets case 165
                // read block additions for the same block.
                if (id == 163) {
                    while (true) {
                        int sampleIndex = parser.blockSampleIndex;
                        if (sampleIndex >= parser.blockSampleCount) {
                            parser.blockState = 0;
                            return;
                        }
                        int[] sizes = parser.blockSampleSizes;
                        int written = parser.writeSampleData(input, track, sizes[sampleIndex], false);
                        long blockTime = parser.blockTimeUs;
                        // Later laced samples are spaced by the track's default duration in ns
                        // converted to µs. Index 2 at 20,000,000 ns is 40,000 µs after
                        // blockTimeUs.
                        parser.commitSample(track, parser.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime, parser.blockFlags, written, 0);
                        parser.blockSampleIndex++;
                    }
                } else {
                    while (true) {
                        int sampleIndex = parser.blockSampleIndex;
                        if (sampleIndex >= parser.blockSampleCount) {
                            return;
                        }
                        int[] sizes = parser.blockSampleSizes;
                        sizes[sampleIndex] = parser.writeSampleData(input, track, sizes[sampleIndex], true);
                        parser.blockSampleIndex++;
                    }
                }
            }
            // Block additions are read only after a block header (state 2). Only additional id 4
            // on a V_VP9 track is kept; everything else is skipped.
            case 165: {
                if (parser.blockState == 2) {
                    MkvTrack track = (MkvTrack) tracks.get(parser.blockTrackNumber);
                    int additionalId = parser.blockAdditionalId;

                    ParsableByteArray additionalData = parser.blockAdditionalData;
                    if (additionalId == 4 && "V_VP9".equals(track.codecId)) {
                        additionalData.reset(contentSize);
                        input.readFully(additionalData.data, 0, contentSize);
                        return;
                    } else {
                        input.skipFully(contentSize);
                        return;
                    }
                }
                return;
            }
            case 16877: {
                parser.assertInTrackEntry(id);
                MkvTrack track = parser.currentTrack;
                int addIdType = track.blockAddIdType;
                // Config bytes are stored only for these two add-id types; other types are
                // skipped.
                if (addIdType == 1685485123 || addIdType == 1685480259) {
                    input.readFully(track.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize);
                    return;
                } else {
                    input.skipFully(contentSize);
                    return;
                }
            }
            case 16981:
                parser.assertInTrackEntry(id);
                input.readFully(parser.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
                return;
            case 18402:
                // The key id is read before the track-entry check, so the input has already moved
                // past it if the check fails.
                byte[] keyId = new byte[contentSize];
                input.readFully(keyId, 0, contentSize);
                parser.assertInTrackEntry(id);
                parser.currentTrack.cryptoData = new CryptoSettings(1, keyId, 0, 0);
                return;
            case 21419:
                Arrays.fill(seekIdScratch.getData(), (byte) 0);
                // Right-aligns up to 4 bytes in the zeroed scratch so they read as a big-endian
                // unsigned int. Content 0x1A 0x2B gives 0x00001A2B. A content size above 4 gives a
                // negative offset.
                input.readFully(seekIdScratch.getData(), 4 - contentSize, contentSize);
                seekIdScratch.setPosition(0);
                parser.seekEntryId = (int) seekIdScratch.readUnsignedInt();
                return;
            case 25506:
                parser.assertInTrackEntry(id);
                input.readFully(parser.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                return;
            case 30322:
                parser.assertInTrackEntry(id);
                input.readFully(parser.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                return;
            default:
                throw ParserException.a("Unexpected id: " + id, null);
        }
    }
    /**
     * Stores or checks one integer element. The checked elements throw ParserException for any
     * value other than the supported one named in the message.
     */
    public void parseIntegerElement(int id,long value) throws ParserException{
        MkvParser parser=(MkvParser)target;

        switch (id) {
            case 20529:
                if (value != 0) {
                    StringBuilder message = new StringBuilder();
                    message.append("ContentEncodingOrder ");
                    message.append(value);
                    message.append(" not supported");
                    throw ParserException.a(message.toString(), null);
                }
                return;
            case 20530:
                if (value != 1) {
                    StringBuilder message = new StringBuilder();
                    message.append("ContentEncodingScope ");
                    message.append(value);
                    message.append(" not supported");
                    throw ParserException.a(message.toString(), null);
                }
                return;
            case 17143:
                if (value != 1) {
                    StringBuilder message = new StringBuilder();
                    message.append("EBMLReadVersion ");
                    message.append(value);
                    message.append(" not supported");
                    throw ParserException.a(message.toString(), null);
                }
                return;
            case 17029:
                // Only versions 1 and 2 are accepted.
                if (value > 2 || value < 1) {
                    StringBuilder message = new StringBuilder();
                    message.append("DocTypeReadVersion ");
                    message.append(value);
                    message.append(" not supported");
                    throw ParserException.a(message.toString(), null);
                }
                return;
            case 131:
                parser.assertInTrackEntry(id);
                parser.currentTrack.type = (int) value;
                return;
            case 136:
                parser.assertInTrackEntry(id);
                parser.currentTrack.flagDefault = value == 1;
                return;
            case 155:
                parser.blockDurationUs = parser.scaleTimecodeToUs(value);
                return;
            case 159:
                parser.assertInTrackEntry(id);
                parser.currentTrack.channelCount = (int) value;
                return;
            case 176:
                parser.assertInTrackEntry(id);
                parser.currentTrack.width = (int) value;
                return;
            case 179:
                parser.assertInCues(id);
                parser.cueTimesUs.add(parser.scaleTimecodeToUs(value));
                return;
            case 186:
                parser.assertInTrackEntry(id);
                parser.currentTrack.height = (int) value;
                return;
            case 215:
                parser.assertInTrackEntry(id);
                parser.currentTrack.number = (int) value;
                return;
            case 231:
                parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value);
                return;
            case 238:
                parser.blockAdditionalId = (int) value;
                return;
            case 241:
                // Only the first cluster position of a cue point is kept. Later ones are ignored
                // until the flag is cleared.
                if (!parser.seenClusterPositionForCurrentCuePoint) {
                    parser.assertInCues(id);
                    parser.cueClusterPositions.add(value);
                    parser.seenClusterPositionForCurrentCuePoint = true;
                    return;
                }
                return;
            case 251:
                parser.blockHasReferenceBlock = true;
                return;
            case 16871:
                parser.assertInTrackEntry(id);
                parser.currentTrack.blockAddIdType = (int) value;
                return;
            case 16980:
                if (value != 3) {
                    StringBuilder message = new StringBuilder();
                    message.append("ContentCompAlgo ");
                    message.append(value);
                    message.append(" not supported");
                    throw ParserException.a(message.toString(), null);
                }
                return;
            case 18401:
                if (value != 5) {
                    StringBuilder message = new StringBuilder();
                    message.append("ContentEncAlgo ");
                    message.append(value);
                    message.append(" not supported");
                    throw ParserException.a(message.toString(), null);
                }
                return;
            case 18408:
                if (value != 1) {
                    StringBuilder message = new StringBuilder();
                    message.append("AESSettingsCipherMode ");
                    message.append(value);
                    message.append(" not supported");
                    throw ParserException.a(message.toString(), null);
                }
                return;
            case 21420:
                // The stored value is relative to the segment content, so the absolute position
                // adds segmentContentPosition.
                parser.seekEntryPosition = parser.segmentContentPosition + value;
                return;
            case 21432:
                int stereoMode = (int) value;
                parser.assertInTrackEntry(id);
                // Mapping: 0 gives 0, 1 gives 2, 3 gives 1 and 15 gives 3. Other values leave the
                // track's stereo mode unchanged.
                if (stereoMode == 0) {
                    parser.currentTrack.stereoMode = 0;
                    return;
                } else if (stereoMode == 1) {
                    parser.currentTrack.stereoMode = 2;
                    return;
                } else if (stereoMode == 3) {
                    parser.currentTrack.stereoMode = 1;
                    return;
                } else if (stereoMode == 15) {
                    parser.currentTrack.stereoMode = 3;
                    return;
                } else {
                    return;
                }
            case 21680:
                parser.assertInTrackEntry(id);
                parser.currentTrack.displayWidth = (int) value;
                return;
            case 21682:
                parser.assertInTrackEntry(id);
                parser.currentTrack.displayUnit = (int) value;
                return;
            case 21690:
                parser.assertInTrackEntry(id);
                parser.currentTrack.displayHeight = (int) value;
                return;
            case 21930:
                parser.assertInTrackEntry(id);
                parser.currentTrack.flagForced = value == 1;
                return;
            case 21998:
                parser.assertInTrackEntry(id);
                parser.currentTrack.maxBlockAdditionId = (int) value;
                return;
            case 22186:
                parser.assertInTrackEntry(id);
                parser.currentTrack.codecDelayNs = value;
                return;
            case 22203:
                parser.assertInTrackEntry(id);
                parser.currentTrack.seekPreRollNs = value;
                return;
            case 25188:
                parser.assertInTrackEntry(id);
                parser.currentTrack.audioBitDepth = (int) value;
                return;
            case 30114:
                parser.discardPadding = value;
                return;
            case 30321:
                parser.assertInTrackEntry(id);
                int projectionType = (int) value;
                if (projectionType == 0) {
                    parser.currentTrack.projectionType = 0;
                    return;
                } else if (projectionType == 1) {
                    parser.currentTrack.projectionType = 1;
                    return;
                } else if (projectionType == 2) {
                    parser.currentTrack.projectionType = 2;
                    return;
                } else if (projectionType == 3) {
                    parser.currentTrack.projectionType = 3;
                    return;
                } else {
                    return;
                }
            case 2352003:
                parser.assertInTrackEntry(id);
                parser.currentTrack.defaultSampleDurationNs = (int) value;
                return;
            case 2807729:
                parser.timecodeScale = value;
                return;
            default:
                // A nested switch handles the colour elements. Ids not listed in either switch are
                // ignored.
                switch (id) {
                    case 21945:
                        int colorRange = (int) value;
                        parser.assertInTrackEntry(id);
                        // Values 1 and 2 are swapped when stored; other values leave colorRange
                        // unchanged.
                        if (colorRange == 1) {
                            parser.currentTrack.colorRange = 2;
                            return;
                        } else if (colorRange == 2) {
                            parser.currentTrack.colorRange = 1;
                            return;
                        } else {
                            return;
                        }
                    case 21946:
                        int transfer = (int) value;
                        parser.assertInTrackEntry(id);
                        // 1, 6 and 7 give 3; 16 gives 6; 18 gives 7. Any other value maps to -1
                        // and leaves the stored transfer unchanged.
                        int colorTransfer = 3;
                        if (transfer != 1) {
                            if (transfer == 16) {
                                colorTransfer = 6;
                            } else if (transfer != 18) {
                                colorTransfer = (transfer == 6 || transfer == 7) ? 3 : -1;
                            } else {
                                colorTransfer = 7;
                            }
                        }
                        if (colorTransfer != -1) {
                            parser.currentTrack.colorTransfer = colorTransfer;
                            return;
                        } else {
                            return;
                        }
                    case 21947:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.hasColorInfo = true;
                        // hasColorInfo is set even when the colour space cannot be mapped.
                        int colorSpace = ColorInfo.isoColorPrimariesToColorSpace((int) value);
                        if (colorSpace != -1) {
                            parser.currentTrack.colorSpace = colorSpace;
                            return;
                        } else {
                            return;
                        }
                    case 21948:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.maxContentLuminance = (int) value;
                        return;
                    case 21949:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.maxFrameAverageLuminance = (int) value;
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Builds the message for the Trace target, recursing into each subtrace through a kind 10
     * wrapper, so nested traces become nested messages.
     */
    public TraceMessage buildTraceProto() {
        TraceMessageBuilder builder = TraceMessage.newBuilder();
        builder.setName(((Trace)target).d);
        builder.setStartTime(((Trace)target).k.a);
        Trace trace = (Trace) target;
        builder.setDuration(trace.k.c(trace.l));
        for (Counter counter : (Collection<Counter>) ((Trace)target).e.values()) {
            String counterName = counter.name;
            builder.putCounter(counter.count.get(), counterName);
        }
        ArrayList subtraces = ((Trace)target).h;
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) subtraces) {
                builder.addSubtrace(new DispatchWrapper(subtrace,10).buildTraceProto());
            }
        }
        Map<String, String> attributes = ((Trace)target).getAttributes();
        // copyOnWrite must come before the builder instance is changed directly, so the change
        // does not reach a message already built from it.
        builder.copyOnWrite();
        TraceMessage.mutableAttributes((TraceMessage) builder.instance).putAll(attributes);
        Trace sessionTrace = (Trace) target;
        List sessions;
        // The session list is copied under its own lock, with null entries dropped. Sessions are
        // added only when toMessages returns a non-null array.
        synchronized (sessionTrace.g) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (SessionRecord record : (List<SessionRecord>) sessionTrace.g) {
                if (record != null) {
                    nonNullSessions.add(record);
                }
            }
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        SessionMessage[] sessionMessages = SessionRecord.toMessages(sessions);
        if (sessionMessages != null) {
            List sessionList = Arrays.asList(sessionMessages);
            builder.copyOnWrite();
            TraceMessage.addAllSessions((TraceMessage) builder.instance, (List) sessionList);
        }
        return (TraceMessage) builder.build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original Throwable propagates as it
        // is.
        throw (T) thrown;
    }

}
