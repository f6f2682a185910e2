package listener;

/** Marks the activity that hosts the test series screens; they take their host as one. */
public interface TestSeriesListener {
}
