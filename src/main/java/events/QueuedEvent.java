package events;

/** A message queued for the single consumer of a LiveRecordHolder's event channel. */
public interface QueuedEvent {
}
