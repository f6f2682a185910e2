package factories;

/** Makes (or hands out) one instance. */
public interface InstanceFactory {
    Object get();
}
