package support;

import kotlin.jvm.functions.Function1;

/**
 * A value that failed a check. verificationMode decides what follows: STRICT throws when the
 * value is asked for, LOG writes the message at once, QUIET only gives no value.
 */
public final class g_2 extends aa.j {

    public final Object value;

    public final String message;

    public final a_2 logger;

    public final i_2 verificationMode;

    public g_2(Object value, String message, a_2 logger, i_2 verificationMode) {
        this.value = value;
        this.message = message;
        this.logger = logger;
        this.verificationMode = verificationMode;
        if (verificationMode == i_2.LOG && logger != null) {
            logger.a(value.getClass().getSimpleName(), message + " value: " + value);
        }
    }

    @Override
    public Object f() {
        if (verificationMode == i_2.STRICT) {
            throw new IllegalStateException(message + " value: " + value);
        }
        return null;
    }

    /** Once failed, later checks change nothing. */
    @Override
    public aa.j t(String message, Function1 condition) {
        return this;
    }
}
