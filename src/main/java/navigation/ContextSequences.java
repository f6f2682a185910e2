package navigation;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

/** next steps from a context to the one it wraps (null at the base); mapper keeps each context as it is. */
public final class ContextSequences implements Function1<Object, Object> {
    public static final ContextSequences next = new ContextSequences(0);
    public static final ContextSequences mapper = new ContextSequences(1);

    private final int kind;

    private ContextSequences(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return value instanceof ContextWrapper ? ((ContextWrapper) value).getBaseContext() : null;
        }
        return (Context) value;
    }
}
