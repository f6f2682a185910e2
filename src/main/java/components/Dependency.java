package components;

/** A type that a component provides or depends on. */
public interface Dependency {
}
