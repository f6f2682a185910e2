/*
 * Wraps a value so that checks can be chained through t. Each call to t runs the condition on the
 * value. When it holds, t returns this same wrapper. When it fails, t returns a support.g_2 built
 * from the value, the message, the logger and the verification mode.
 */
package support;

import support.a_2;
import support.g_2;
import support.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatedValue extends aa.j {

    public final a_2 logger;

    public final Object value;

    public final i_2 verificationMode;

    public ValidatedValue(Object value, i_2 verificationMode, a_2 logger) {
        super();
        // value and verificationMode must be non-null, but logger is stored even when null.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
        this.value = value;
        this.verificationMode = verificationMode;
        this.logger = logger;
    }

    @Override
    public final Object f() {
        return this.value;
    }

    @Override
    public final aa.j t(String message, kotlin.jvm.functions.Function1 condition) {
        Object obj = this.value;
        if (((Boolean) condition.invoke(obj)).booleanValue()) {
            // Returning this lets a passing check feed straight into the next t call on the same
            // object.
            return this;
        }
        // The g_2 constructor takes value, message, logger and mode, an order that differs from
        // this class's constructor.
        return new g_2(obj, message, this.logger, this.verificationMode);
    }
}
