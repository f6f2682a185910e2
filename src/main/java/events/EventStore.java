package events;

/** Where pending events are kept until they are sent. */
public interface EventStore {
}
