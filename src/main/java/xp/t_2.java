package xp;

/** An int held by reference, so a callback can change it. */
public final class t_2 {
    public int a;
}
