package xp;

/** A reference to a class: a(cls) makes one, c() gives the class's simple name. */
public final class w_2 {
    private final Class<?> jClass;

    private w_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static w_2 a(Class<?> jClass) {
        return new w_2(jClass);
    }

    public String c() {
        return jClass.getSimpleName();
    }
}
