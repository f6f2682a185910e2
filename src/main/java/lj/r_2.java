package lj;

/** A child of a database node: its key (a) and its node (b). */
public final class r_2 {
    /** The key of a child node: a holds the key string. */
    public static final class Key {
        public final String a;

        public Key(String key) {
            this.a = key;
        }
    }

    public final Key a;
    public final t_2 b;

    public r_2(Key key, t_2 node) {
        this.a = key;
        this.b = node;
    }
}
