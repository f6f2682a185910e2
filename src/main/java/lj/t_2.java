package lj;

/** A node of a realtime-database tree: getValue gives its plain value (a map, list, string, number or boolean). */
public interface t_2 {
    Object getValue();
}
