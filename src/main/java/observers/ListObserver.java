package observers;

/** Watches the list sources a ConfigBinder is built with. */
public interface ListObserver {
}
