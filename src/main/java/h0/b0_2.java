package h0;

import kotlin.jvm.functions.Function1;

/** Turns a scroll delta into the part of it that was consumed. */
public interface b0_2 extends Function1<Float, Float> {
}
