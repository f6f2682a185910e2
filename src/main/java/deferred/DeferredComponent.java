package deferred;

/** A component that is built on first use. */
public interface DeferredComponent {
}
