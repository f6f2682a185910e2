package aa;

import kotlin.jvm.functions.Function1;

/**
 * A value under check: t keeps it while the condition holds and turns it into a failed check
 * otherwise; f gives the value, or what a failed check does in its place.
 */
public abstract class j {
    public abstract Object f();

    public abstract j t(String message, Function1 condition);
}
