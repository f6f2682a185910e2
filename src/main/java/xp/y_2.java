package xp;

/** Checks before a value is cast to a function type. */
public final class y_2 {
    private y_2() {
    }

    /** Fails unless value is a function taking arity arguments. */
    public static Object d(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
