package handlers;

/** Runs download work on its own thread. */
public interface WorkHandler {
}
