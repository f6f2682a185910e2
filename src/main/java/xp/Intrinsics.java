package xp;

/** Kotlin's equality and null checks, under the short names the callers use. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Fails for a value the code has just found to be null. */
    public static void n() {
        kotlin.jvm.internal.Intrinsics.throwJavaNpe();
    }

    /** Fails when an expression that must not give null did. */
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
