package a5;

/** An entry of a navigation back stack: b is the destination it shows. */
public class l_2 {
    public final Object b;

    public l_2(Object destination) {
        this.b = destination;
    }
}
