package lq;

/** The sending side of a channel: i offers an element without waiting. */
public interface q_2 {
    Object i(Object element);
}
