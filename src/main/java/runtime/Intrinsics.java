package runtime;

/** Kotlin's null and initialization checks, under the short names the callers use. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Fails for a lateinit property read before it was set. */
    public static void p(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Fails when a non-null parameter is null. */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
