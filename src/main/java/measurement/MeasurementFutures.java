package measurement;

import app.coroutine.o0_2;
import app.coroutine.p0_2;

import android.net.Uri;
import android.view.InputEvent;

import fh.d_2;

import h5.c_2;
import h5.e_2;

import jq.d0_2;
import jq.m0_2;

import app.events.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each implemented call hands a block to d0_2.f on the scope from d0_2.c(m0_2.a) and wraps what it
 * returns with o_2.a to give the caller a d_2.
 */
public final class MeasurementFutures {

    public final c_2 delegate;

    public MeasurementFutures(c_2 delegate) {
        this.delegate = delegate;
    }

    // Not implemented: always throws a NullPointerException.
    public d_2 deleteRecords(h5.a_2 deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public d_2 getMeasurementApiStatus() {
        return o_2.a(d0_2.f(d0_2.c(m0_2.a), null, new o0_2(this, null, 8), 3));
    }

    public d_2 registerSource(Uri attributionSource, InputEvent event) {
        // Only attributionSource is checked here; event is passed on as given, so a null event is
        // not rejected at this point.
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return o_2.a(d0_2.f(d0_2.c(m0_2.a), null, new a0.o_2(this, attributionSource, event, null, 9), 3));
    }

    public d_2 registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return o_2.a(d0_2.f(d0_2.c(m0_2.a), null, new p0_2(this, trigger, null, 23), 3));
    }

    // Not implemented: always throws a NullPointerException.
    public d_2 registerWebSources(h5.d_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    // Not implemented: always throws a NullPointerException.
    public d_2 registerWebTrigger(e_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
