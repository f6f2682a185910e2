package events;

/** Marks a callback that the player track code can be handed. */
public interface EventCallback {
}
