package xp;

/** A float held by reference, so a suspended call can carry it across resumptions. */
public final class u_2 {
    public float a;
}
