package factories;

/** A factory registered for a type with addFactory. */
public interface ObjectFactory {
}
