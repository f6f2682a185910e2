/*
 * Adapts a single object to many unrelated library callbacks: Glide model loaders, fetchers and
 * pools, ExoPlayer segment indexes, a Firebase listener, a Pdfium source, a byte reader, a
 * coroutine flow and an injection provider. Each instance pairs an untyped target with an int
 * kind, and each interface method casts target to the type it needs, so calling a method whose
 * type doesn't match the target throws ClassCastException. Only build(MultiModelLoaderFactory)
 * branches on kind. The int constructor creates the target for some kinds, and the other
 * constructors take one from the caller.
 */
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




import bundles.BundleFactory;

import java.util.Objects;


import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.gms.common.internal.Preconditions;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;


import engine.EngineDeps;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import fallback.BasicStore;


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



import media.ManifestSource;
import media.SegmentIndex;



import modern.Api28Helper;

import modules.ServiceModule;

import com.google.firebase.installations.FirebaseInstallationsApi;

import pdf.PdfSource;


import platform.Api24Store;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

import kotlin.coroutines.Continuation;



import source.ErrorReporter;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

import util.Holder;


import wrapped.HolderModelLoader;

public class DispatchWrapper implements ErrorReporter, SegmentIndex, Provider, Flow, FactoryPools.Factory, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, ValueEventListener, ByteReader, PdfSource {

    /**
     * Fixed per instance; the model-loader build and the int constructor switch on it.
     */
    public final int kind;
    /**
     * Public and mutable, so it can be set or replaced after construction; it is null until then
     * when built with the (int, boolean) constructor.
     */
    public Object target;

    public DispatchWrapper(Object target,int kind){
        this.target = target;
        this.kind=kind;
    }

    public DispatchWrapper(int kind, boolean flag) {
        this.kind = kind;
    }


    public DispatchWrapper(View view, TextView textView,int kind) {
        this.kind=kind;
        // The TextView, not the View, becomes the target.
        this.target=textView;

    }

    public DispatchWrapper(ByteBuffer byteBuffer) {
        this.kind=28;
        this.target=byteBuffer;
        // order() changes the caller's buffer itself, so the big-endian setting stays in effect
        // outside this wrapper too.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }



    /**
     * Chooses the backing object by kind. Any kind not listed, for example 0, gets a ParsableByteArray
     * of size 10.
     */
    public DispatchWrapper(int type) {
        this.kind=type;
        switch (type){
            case 3:{
                // Build.VERSION_CODES.N is API 24, so API 24 and later get Api24Store and older
                // releases get BasicStore(16).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.target = new Api24Store();
                }else {
                    this.target = new BasicStore(16);
                }
                break;
            }
            case 4: {
                // Passing false as the third argument keeps entries in insertion order rather than
                // access order.
                this.target = new java.util.LinkedHashMap(5, 1.0F, false);
                break;
            }
            case 24: {
                this.target= new Holder(19);
                break;
            }
            case 12:{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.target= new Api28Helper();
                } else {
                    this.target= new LegacyHelper(22);
                }
                break;
            }
            case 21:{
                // build(MultiModelLoaderFactory) also maps kind 21 to HttpGlideUrlLoader, which
                // takes this ModelCache.
                this.target = new ModelCache(7);
                break;
            }
            default: {
                this.target= new ParsableByteArray(10);
                break;
            }
        }
    }


    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        // The result can't exceed remaining(), so the cast to int can't overflow. For example,
        // with 5 bytes left and count 8, the position moves 5 and 5 is returned. A negative count
        // moves the position back, and the call throws IllegalArgumentException if that would go
        // below zero.
        int min = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public short readByte() throws java.io.EOFException {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        if (byteBuffer.remaining() < 1) {
            throw new java.io.EOFException();
        }
        // Masking with 255 turns the signed byte into 0..255, so 0xF0 reads as 240 instead of -16.
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public int readUnsignedShort() throws java.io.EOFException {
        // Java evaluates the left operand first, so the first byte becomes the high byte: bytes
        // 0x12, 0x34 give 0x1234 = 4660. If only one byte is left, it is consumed before
        // EOFException is thrown.
        return readByte() << 8 | readByte();
    }



    /**
     * Returns what the wrapped flow's collect returns, which is the suspended marker only when
     * that flow actually suspends.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return ((Flow)target).collect(collector,continuation);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory generatorFactory) {
        switch (kind) {
            case 21:{
                // Pairs with the int constructor, where kind 21 creates ModelCache(7).
                return new HttpGlideUrlLoader((ModelCache)target);
            }
            case 22:{
                // The target must be a Resources, and the delegate loader for Uri to
                // ParcelFileDescriptor comes from the passed factory.
                return new ResourceLoader((Resources)target,
                        generatorFactory.build(Uri.class, ParcelFileDescriptor.class));
            }
            case 23: {
                // Passes this as the LocalUriFetcherFactory, so the UriLoader's fetchers come from
                // build(Uri) below, which needs a ContentResolver target.
                return new UriLoader(this);
            }
        }
        // Every other kind falls through here and needs a Holder target, such as the Holder(19)
        // that kind 24 creates.
        return new HolderModelLoader((Holder)target);
    }

    @Override
    public void teardown() {
    }

    @Override
    public Object create() {
        // Each call builds a new LoadJob from the executors, listeners and pool held in
        // EngineDeps, casting each untyped field to its concrete type.
        EngineDeps deps = (EngineDeps) target;
        return new LoadJob((GlideExecutor) deps.sourceExecutor, (GlideExecutor) deps.diskCacheExecutor,
                (GlideExecutor) deps.sourceUnlimitedExecutor, (GlideExecutor) deps.animationExecutor,
                (JobListener) deps.jobListener, (JobListener) deps.resourceListener, (Pools.Pool) deps.jobPool);
    }

    public long getBufferedPosition() {
        return 0;
    }

    /**
     * Throws through Objects.requireNonNull when the module has no service bound.
     */
    @Override
    public Object get() {
        FirebaseInstallationsApi binding = (FirebaseInstallationsApi) ((ServiceModule) target).service;
        Objects.requireNonNull(binding);
        return binding;
    }




    public long getSeekPosition(long position) {
        return 0;
    }



    public boolean isReady() {
        return false;
    }

    @Override
    public RangedUri getSegment(long index) {
        // Every index maps to the single RangedUri held as target.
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

    @Override
    public long getDefaultDuration(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public long getOffset(long first, long second) {
        // Returns the second argument unchanged.
        return second;
    }

    @Override
    public void rethrowManifestError() {
        try {
            ManifestSource manifestSource = (ManifestSource) target;
            // The loader's error is checked before the stale-manifest exception, so a loader
            // failure takes precedence when both are present.
            manifestSource.loader.maybeThrowError();
            DashManifestStaleException staleException = manifestSource.staleManifestException;
            if (staleException != null) {
                throw staleException;
            }
        } catch (Throwable thrown) {
            // Also catches the stale exception thrown just above; sneakyThrow rethrows any
            // Throwable unchanged, checked ones included, even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public long getPlaybackRate(long position) {
        return 1;
    }


    /**
     * LiveData.setValue must run on the main thread and throws otherwise.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        ((MutableLiveData) target).setValue(dataSnapshot);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }


    @Override
    public DataFetcher build(Uri model) {
        // Returns a new fetcher for each Uri, reading through the ContentResolver held as target.
        return new StreamLocalUriFetcher((ContentResolver) target, model);
    }

    @Override
    public PdfDocument openDocument(Context context, PdfiumCore pdfiumCore,String uri) throws java.io.IOException {
        // The PDF bytes come from the target array, not from the context.
        return pdfiumCore.newDocument((byte[]) target, uri);
    }


    public boolean isEnabled() {
        return true;
    }






    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast to T unchecked, so the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write "throw sneakyThrow(x)"
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
