package hosts;

/** What a CategoryBinding registry is built for. */
public interface Host {
}
