package events;

public final class EventTypes {
    private EventTypes() {
    }

    /** Whether an event of type eventType is of the wanted type (types are numbered). */
    public static boolean matches(int eventType, int wanted) {
        return eventType == wanted;
    }
}
