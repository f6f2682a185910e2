/*
 * Exposes a MeasurementManager through methods that return Guava ListenableFutures instead of
 * suspending. getMeasurementApiStatus, registerSource and registerTrigger each start a coroutine
 * block that receives this object and return that work as a future. The three remaining methods
 * check their argument and then throw.
 */
package measurement;

import app.coroutine.MeasurementApiStatusBlock;
import app.coroutine.RegisterTriggerBlock;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.events.CoroutineAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each implemented call starts its block with async on a scope of Dispatchers.getDefault() and wraps
 * the Deferred with CoroutineAdapter.asListenableFuture to give the caller a ListenableFuture.
 */
public final class MeasurementFutures {

    /**
     * Set once in the constructor. The blocks receive this wrapper, not the manager, as their
     * first argument.
     */
    public final MeasurementManager delegate;

    public MeasurementFutures(MeasurementManager delegate) {
        this.delegate = delegate;
    }

    // Not implemented: always throws a NullPointerException.
    public ListenableFuture deleteRecords(androidx.privacysandbox.ads.adservices.measurement.DeletionRequest deletionRequest) {
        // The argument check runs first, so a null request fails with the parameter-name message
        // instead of reaching the bare throw.
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ListenableFuture getMeasurementApiStatus() {
        // A new scope is built for each call and is not stored, so the returned future is the
        // caller's only handle on the started work.
        return CoroutineAdapter.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasurementApiStatusBlock(this, null, 8)));
    }

    public ListenableFuture registerSource(Uri attributionSource, InputEvent event) {
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        // event may be null. Only attributionSource is checked before the block starts.
        return CoroutineAdapter.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a0.RegisterSourceBlock(this, attributionSource, event, null, 9)));
    }

    public ListenableFuture registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        // A null trigger is rejected before any coroutine is started.
        return CoroutineAdapter.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterTriggerBlock(this, trigger, null, 23)));
    }

    // Not implemented: always throws a NullPointerException.
    public ListenableFuture registerWebSources(androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    // Not implemented: always throws a NullPointerException.
    public ListenableFuture registerWebTrigger(WebTriggerRegistrationRequest request) {
        // As in the other two unimplemented methods, a non-null request still ends in the
        // NullPointerException below.
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
