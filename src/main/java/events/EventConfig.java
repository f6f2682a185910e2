package events;

/** Settings of the event scheduler. */
public interface EventConfig {
}
