package provision;

/** Makes the value it stands for each time get is called. */
public interface ValueFactory {
    Object get();
}
