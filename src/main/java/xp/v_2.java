package xp;

/** A value held by reference, so a lambda or a suspended call can change it. */
public final class v_2 {
    public Object a;
}
